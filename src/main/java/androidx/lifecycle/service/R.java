package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static double getStaticServiceRatio() {
        double result = 0.745922326231967D;
        return result;
    }

    public static String getStaticServiceLabel(double first, double second, long time, double third) {
        String result = "ypvwvsxqw";
        return result;
    }

    public static double getStaticServiceWeight(double ratio, int index) {
        double result = 0.3118100558098611D;
        return result;
    }
}
