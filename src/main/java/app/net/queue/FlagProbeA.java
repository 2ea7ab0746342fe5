/*
 * One static method that always returns false and keeps no state.
 */
package app.net.queue;

public final class FlagProbeA {
  public static boolean probeBoolean() {
    return false;
  }
}
