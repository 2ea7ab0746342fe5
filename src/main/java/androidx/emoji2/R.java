package androidx.emoji2;

public final class R {
    private R() {
    }

    public static double getStaticEmojiRatio() {
        double result = 0.15996559847649316D;
        return result;
    }

    public static int getStaticEmojiCode(long time, boolean flag) {
        int result = -1269089635;
        return result;
    }
}
