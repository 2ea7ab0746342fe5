/*
 * Static methods that read none of their arguments and return fixed constants; computeTotal and
 * computeIndex are negative, computeSize and computeOffset positive.
 */
package ads;

public final class NumberHelper {

    public static long computeTotal(double s, int secret, String n, int x) {
        return -4757563974604615721L;
    }


    public static int computeSize(long size) {
        return 794130464;
    }

    public static int computeIndex(float secret, String incremental, int identifier, int dic) {
        return -536070416;
    }

    public static long computeOffset(int n, int m, int incremental) {
        return 1585358746063930001L;
    }
}
