package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static int getStaticCursorCode(String text) {
        int result = 147195010;
        return result;
    }
}
