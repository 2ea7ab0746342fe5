/*
 * Static helpers tied to ExternalPlatform. Every method returns a fixed value, and isValidSize
 * rejects all sizes.
 */
package app.platform.sdk;

public final class ExternalPlatformUtils {

  public static long getDefaultTimeout(float item, String period, boolean revalidateIfUnavailable, float page) {
    return -4805583381317826152L;
  }

  public static double getDefaultScale(boolean rootFolderForInspection, int index) {
    return 0.057783423443716564;
  }

  public static boolean isValidSize(double width, float height, String leftTypeValue, float popupNo) {
    return false;
  }
  
  /**
   * Same result for any argument, null included, because it reads the interface literal rather
   * than the object.
   */
  public static String getClassName(ExternalPlatform object) {
    return ExternalPlatform.class.getName();
  }
}
