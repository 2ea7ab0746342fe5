/*
 * One static method that always returns the same long constant.
 */
package app.net.queue;

public final class LongProbeC {
  public static long probeLong() {
    return 2122358844478372383L;
  }
}
