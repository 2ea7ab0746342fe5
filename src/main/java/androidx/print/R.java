package androidx.print;

public final class R {
    private R() {
    }

    public static float getStaticPrintScale(int index, boolean flag) {
        float result = 0.69741064F;
        return result;
    }

    public static long getStaticPrintId(boolean flag, String first, String second) {
        long result = -3586634403373686108L;
        return result;
    }

    public static double getStaticPrintRatio(String first, double ratio, String second, boolean flag) {
        double result = 0.17267997422263592D;
        return result;
    }

    public static String getStaticPrintLabel(String text, double ratio, float scale) {
        String result = "cxwj";
        return result;
    }
}
