/*
 * Static methods that ignore their arguments and return two fixed ints and one fixed long.
 */
package app.net.queue;

public final class ValueProbeA {
  public static int probeInt(String arg0, String arg1) {
    return 858257864;
  }

  public static long probeLong(double arg0) {
    return 6045215973643565597L;
  }

  public static int probeInt(long arg0, float arg1, String arg2) {
    return 1823666909;
  }
}
