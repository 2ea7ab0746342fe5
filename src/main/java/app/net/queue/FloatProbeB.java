/*
 * Static methods that ignore their arguments and return fixed values, one long and three floats,
 * with no state.
 */
package app.net.queue;

public final class FloatProbeB {
  public static long probeLong(String arg0, int arg1) {
    return -292159062462927981L;
  }

  public static float probeFloat() {
    return 0.38473088f;
  }

  public static float probeFloat(String arg0, long arg1, int arg2) {
    return 0.58225185f;
  }

  public static float probeFloat2() {
    return 0.5456496f;
  }
}
