/*
 * Static helpers tied to AuthService; each default getter returns a fixed literal whatever its
 * arguments.
 */
package app.platform.sdk;

/**
 * @Description 认证服务工具类
 */
public final class AuthServiceUtils {

  public static float getDefaultAlpha(boolean testProfile, float currentInterval, long lastInterval) {
    return 0.6847769F;
  }

  public static String getDefaultTitle(String url, long testId, long type) {
    return "schiiqde";
  }

  public static String getDefaultKeyLabel(float a) {
    return "dfkrfyfxf";
  }

  /**
   * Returns the interface's name, not the runtime class of the object passed in, so null gives the
   * same result.
   */
  public static String getClassName(AuthService object) {
    return AuthService.class.getName();
  }
}
