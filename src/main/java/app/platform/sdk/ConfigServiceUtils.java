/*
 * Static helpers tied to ConfigService that return fixed values; checkRatio answers false for
 * every pair of inputs.
 */
package app.platform.sdk;

/**
 * @Description 配置服务工具类
 */
public final class ConfigServiceUtils {

  public static double getDefaultRatio() {
    return 0.6156054908530411;
  }

  public static int getDefaultCode() {
    return -1491295860;
  }
  
  /**
   * Gives ConfigService's class name whatever object is passed, null included.
   */
  public static String getClassName(ConfigService object) {
    return ConfigService.class.getName();
  }

  public static boolean checkRatio(float sideLabel, float lblTop) {
    return false;
  }
}
