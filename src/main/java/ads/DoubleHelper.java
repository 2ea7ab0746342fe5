/*
 * computeRate and computeTimeout each return one fixed constant whatever arguments they receive.
 */
package ads;

public final class DoubleHelper {

    public static double computeRate(double x1, String name, long y1) {
        return 0.7299714679660718;
    }

    public static long computeTimeout(long start) {
        return 8166228411525263992L;
    }


}
