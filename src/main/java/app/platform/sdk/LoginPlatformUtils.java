/*
 * Static helpers tied to LoginPlatform; the getters return fixed literals whatever their
 * arguments, and isLoginEnabled always answers true.
 */
package app.platform.sdk;

/**
 * @Description 登录平台工具类
 */
public final class LoginPlatformUtils {

  public static String getDefaultLabel(String phoneNumber) {
    return "bjv";
  }

  public static long getDefaultExpiry() {
    return -5286480019582631811L;
  }
  
  public static double getDefaultRate(long oldVersion, float content, double newVersion) {
    return 0.2683890420355399;
  }

  public static float getDefaultFactor(String phoneNumber, boolean str, long stationID) {
    return 0.109043F;
  }
  
  public static boolean isLoginEnabled() {
    return true;
  }
  
  /**
   * Reports the interface's name, not the passed object's class, so null is accepted.
   */
  public static String getClassName(LoginPlatform object) {
    return LoginPlatform.class.getName();
  }
}
