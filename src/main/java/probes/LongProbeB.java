/*
 * One static method returning a fixed long for any arguments.
 */
package probes;

public final class LongProbeB {
  public static long probeLong(boolean arg0, float arg1, boolean arg2) {
    return 5030263719134581670L;
  }
}
