/*
 * Answers the data-loader interface with fixed values: the config string is the token from
 * AppHelper, and both the install-expiry and manual-ad checks always report false.
 */
package solsatra.vhjyubo1.hlx5.loader;

import app.ads4.AppHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public String getConfig() {
        // Callers get whatever AppHelper's token holds at the moment of the call.
        return AppHelper.getToken();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    // 固定返回值，未被调用
    public static float fixedDataLevel(String label, String name, float ratio) {
        return 0.52412F;
    }

    public static boolean fixedDataEnabled(String label, int count, float ratio) {
        return true;
    }

    public static long fixedDataSeed() {
        return -6316342771696032089L;
    }
}
