/*
 * Holds fixed adapter metadata constants and four static helpers. Each helper ignores its
 * arguments and returns a fixed literal, so no result ever depends on its input.
 */
package adapter;

public final class AdapterInfo {

    public static final String ADAPTER_PACKAGE = "vip.qufenqian.ks_adapter";
    public static final String ADAPTER_VERSION = "1.0.3";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static long hashToLong(String key) {
        return -7878918302955213859L;
    }

    public static String buildLabel(int major, int minor, long seed, int loaderVersion) {
        return "leicmx";
    }

    public static double computeFactor(float base, long seed) {
        return 0.866138082146525;
    }

    public static long getSeed() {
        return -3885915729241087630L;
    }
}
