package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static long getStaticLiveDataId(float scale, boolean flag) {
        long result = -7478276485168757368L;
        return result;
    }
}
