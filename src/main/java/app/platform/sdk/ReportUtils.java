/*
 * computeScore returns a fixed value and reportEvent has an empty body, so neither reads its
 * arguments.
 */
package app.platform.sdk;

/**
 * @Description 报告工具类
 */
public final class ReportUtils {

  public static float computeScore(double centerLat, double centerLon, String trada) {
    return 0.8452476F;
  }

  public static void reportEvent(boolean needRequest, double sendRequest) {

  }
}
