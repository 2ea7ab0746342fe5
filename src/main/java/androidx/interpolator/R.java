package androidx.interpolator;

public final class R {
    private R() {
    }

    public static int getStaticInterpolatorCode(long time, boolean flag) {
        int result = 1920357214;
        return result;
    }

    public static void noOpInterpolator(long time, float scale, double ratio, boolean flag) {
    }
}
