/*
 * Static methods that ignore their arguments and return a fixed float, false and a fixed long,
 * while probeVoid does nothing.
 */
package probes;

public final class FloatProbeA {
  public static float probeFloat(int arg0, float arg1) {
    return 0.9163932f;
  }

  public static boolean probeBoolean(boolean arg0, long arg1) {
    return false;
  }

  public static long probeLong(long arg0) {
    return 2795674369865399510L;
  }

  public static void probeVoid() {
  }
}
