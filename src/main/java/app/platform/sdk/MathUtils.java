/*
 * Static numeric helpers; both return a fixed constant whatever arguments are given.
 */
package app.platform.sdk;

/**
 * @Description 数学工具类
 */
public final class MathUtils {

  public static int computeCount(int pdBatteryVoltage, boolean startStretching, long device) {
    return 49667410;
  }

  public static double computeRatio(long inBatteryLevel, double minuteName) {
    return 0.8598322492693777;
  }
}
