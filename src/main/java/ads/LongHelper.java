/*
 * computeElapsed returns one fixed negative constant, ignoring velocity, count and flag.
 */
package ads;

public final class LongHelper {

    public static long computeElapsed(double velocity, int count, boolean flag) {
        return -2443406959387122958L;
    }


}
