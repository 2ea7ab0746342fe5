/*
 * Static methods returning true, a fixed long and an empty string, whatever the arguments.
 */
package app.net.queue;

public final class StringProbeB {
  public static boolean probeBoolean(long arg0, String arg1, int arg2) {
    return true;
  }

  public static long probeLong() {
    return 5200858657221496548L;
  }

  public static String probeString(String arg0, double arg1) {
    return "";
  }
}
