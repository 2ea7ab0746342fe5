/*
 * Static methods that ignore their arguments and return constants: two ints, two floats, and an
 * empty string from probeString.
 */
package app.net.queue;

public final class IntProbeA {
  public static float probeFloat(int arg0) {
    return 0.068941414f;
  }

  public static int probeInt(long arg0, double arg1, int arg2) {
    return -1854469444;
  }

  public static float probeFloat(int arg0, String arg1, int arg2) {
    return 0.67720735f;
  }

  public static String probeString(int arg0, float arg1) {
    return "";
  }

  public static int probeInt() {
    return -1950425393;
  }
}
