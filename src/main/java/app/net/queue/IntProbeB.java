/*
 * Static methods returning fixed values (an int, a long and false) whatever arguments they get.
 */
package app.net.queue;

public final class IntProbeB {
  public static int probeInt(double arg0, int arg1, String arg2, long arg3) {
    return -1483050121;
  }

  public static long probeLong(String arg0, int arg1, int arg2) {
    return -6034189115899083028L;
  }

  public static boolean probeBoolean() {
    return false;
  }
}
