/*
 * Two static methods returning fixed float and int constants, with no state.
 */
package app.net.queue;

public final class FloatProbeC {
  public static float probeFloat(double arg0) {
    return 0.61436003f;
  }

  public static int probeInt() {
    return -866262471;
  }
}
