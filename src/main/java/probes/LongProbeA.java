/*
 * Two static overloads that always return false, whatever their arguments.
 */
package probes;

public final class LongProbeA {
  public static boolean probeBoolean(long arg0, long arg1) {
    return false;
  }

  public static boolean probeBoolean(double arg0, double arg1, float arg2, boolean arg3) {
    return false;
  }
}
