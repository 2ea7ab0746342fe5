package androidx.documentfile;

public final class R {
    private R() {
    }

    public static long getStaticDocumentId(long time) {
        long result = 2001974868980499020L;
        return result;
    }

    public static int getStaticDocumentCode(double ratio) {
        int result = 1488238494;
        return result;
    }

    public static double getStaticDocumentRatio(long time) {
        double result = 0.38416134251047207D;
        return result;
    }
}
