package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static String getStaticProcessLabel(double ratio, int index, long time, float scale) {
        String result = "ocrwel";
        return result;
    }

    public static int getStaticProcessId(String first, boolean flag, long time, String second) {
        int result = 154891010;
        return result;
    }

    public static String getStaticProcessName(String first, double ratio, String second) {
        String result = "xqeukmnek";
        return result;
    }

    public static int getStaticProcessOffset() {
        int result = -801279925;
        return result;
    }
}
