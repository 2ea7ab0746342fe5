/*
 * Plain data holder for a bridge request with public callback, opt, package-name and int timestamp
 * fields, plus static helpers that return fixed values and read no fields.
 */
package app.ad.payload;

public class JsBridgeRequest {

    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;

    public static double computeWeight() {
        return 0.776935010778822d;
    }

    public static int computeLevel() {
        return 1003515312;
    }

    public static int computeLength(String str, double d) {
        return -733346250;
    }

    public static long computeStamp() {
        return 7045005484499411131L;
    }

    public static boolean isInRange(int i, int i2) {
        return true;
    }

}
