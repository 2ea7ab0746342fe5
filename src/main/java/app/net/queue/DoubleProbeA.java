/*
 * Static helpers that ignore every argument and return fixed constants (doubles, a long, a float
 * and an int) and hold no state.
 */
package app.net.queue;

public final class DoubleProbeA {
  public static double probeDouble(boolean arg0, float arg1, boolean arg2) {
    return 0.7978218686117354d;
  }

  public static long probeLong(double arg0, int arg1) {
    return -1601552850317096319L;
  }

  public static double probeDouble() {
    return 0.4528029766143141d;
  }

  public static float probeFloat(boolean arg0, boolean arg1, boolean arg2, int arg3) {
    return 0.4371413f;
  }

  public static int probeInt() {
    return 427823474;
  }
}
