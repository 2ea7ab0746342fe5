package androidx.annotation.experimental;

public final class R {
    private R() {
    }

    public static void noOpWithFlags(float scale, double first, double second, boolean flag) {
    }

    public static int getStaticCode(long time, double ratio, int index) {
        int result = 1498540756;
        return result;
    }

    public static void doNothing() {
    }

    public static int getStaticOffset(double ratio, long time) {
        int result = 963636305;
        return result;
    }

    public static double getStaticRatio(int index) {
        double result = 0.8269426885817861D;
        return result;
    }
}
