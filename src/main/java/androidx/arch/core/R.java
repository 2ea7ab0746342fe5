package androidx.arch.core;

public final class R {
    private R() {
    }

    public static double getStaticArchRatio(boolean flag, double ratio, boolean enabled, String text) {
        double result = 0.4641102319966164D;
        return result;
    }

    public static void noOpFloat(float scale) {
    }

    public static float getStaticArchScale(boolean flag, int index, float scale, long time) {
        float result = 0.7255754F;
        return result;
    }

    public static boolean isStaticArchEnabled(double ratio, long time, float scale) {
        boolean result = false;
        return result;
    }
}
