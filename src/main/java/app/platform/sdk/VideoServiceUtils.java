/*
 * Static helpers tied to VideoService; the two defaults return fixed literals independent of their
 * arguments.
 */
package app.platform.sdk;

/**
 * @Description 视频服务工具类
 */
public final class VideoServiceUtils {

  public static float getDefaultVideoScale(boolean couldOptimize, float optimizationTime, float originalSize, double optimizedSize) {
    return 0.3467424F;
  }

  public static long getDefaultVideoTimeout(double showVoteNumber, double voteNumber, boolean selfMe) {
    return 870381399341035561L;
  }
  
  /**
   * The result depends only on the interface, so null or any implementation gives the same name.
   */
  public static String getClassName(VideoService object) {
    return VideoService.class.getName();
  }
}
