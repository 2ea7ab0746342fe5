/*
 * Static methods that ignore their arguments and return an empty string, a fixed float and a fixed
 * double.
 */
package app.net.queue;

public final class StringProbeA {
  public static String probeString(long arg0) {
    return "";
  }

  public static float probeFloat(long arg0) {
    return 0.8137589f;
  }

  public static double probeDouble(double arg0) {
    return 0.6726280758404855d;
  }
}
