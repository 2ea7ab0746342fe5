/*
 * Static helpers tied to SdkInfo that return fixed values; getClassName gives SdkInfo's name for
 * any argument, null included.
 */
package app.platform.sdk;

/**
 * @Description SDK 信息工具类
 */
public final class SdkInfoUtils {

  public static float getDefaultSdkFactor(float cardBase) {
    return 0.23430598F;
  }

  public static double getDefaultSdkRatio(long rate) {
    return 0.3267968656791371;
  }
  
  public static String getClassName(SdkInfo object) {
    return SdkInfo.class.getName();
  }
}
