package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static float getStaticBroadcastScale() {
        float result = 0.04947716F;
        return result;
    }

    public static int getStaticBroadcastCode() {
        int result = 1884449172;
        return result;
    }

    public static double getStaticBroadcastRatio(boolean flag) {
        double broadcastRatio = 0.4530565546835611D;
        return broadcastRatio;
    }

    public static boolean isStaticBroadcastEnabled(int index) {
        boolean local = false;
        return local;
    }

    public static int getStaticBroadcastOffset(int index, long first, long second) {
        int result = -2002987291;
        return result;
    }
}
