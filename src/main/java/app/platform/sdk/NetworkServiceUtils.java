/*
 * Static helpers tied to NetworkService: isSupported and checkRange always return false, and
 * getDefaultId returns a fixed value.
 */
package app.platform.sdk;

/**
 * @Description 网络服务工具类
 */
public final class NetworkServiceUtils {

  public static boolean isSupported() {
    return false;
  }

  public static boolean checkRange(float inLat, float inLng) {
    return false;
  }
  
  /**
   * Uses the interface literal, so the object passed, even null, does not affect the result.
   */
  public static String getClassName(NetworkService object) {
    return NetworkService.class.getName();
  }

  public static long getDefaultId(float inLat, boolean inNet, long inLng) {
    return -5580137075048129211L;
  }
}
