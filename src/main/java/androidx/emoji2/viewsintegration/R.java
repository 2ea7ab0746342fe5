package androidx.emoji2.viewsintegration;

public final class R {
    private R() {
    }

    public static long getStaticViewsId(double ratio, int index, boolean flag, long time) {
        long id = 358574639034142527L;
        return id;
    }

    public static boolean isStaticViewsEnabled(String first, int index, double ratio, String second) {
        boolean flagViews = true;
        return flagViews;
    }

    public static float getStaticViewsScale(boolean flag, int index, long time, double ratio) {
        float scaleViews = 0.8658086F;
        return scaleViews;
    }

    public static void noOpViewsLabel(long time, String first, String second) {
    }
}
