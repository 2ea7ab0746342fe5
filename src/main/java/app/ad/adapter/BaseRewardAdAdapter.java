/*
 * Supplies default handling for every callback of FeedAd.RewardAdCallback, so concrete subclasses
 * override only the events they care about. Errors are written to the Android log under TAG. The
 * other events pass fixed arguments to the static helpers at the bottom and ignore what they
 * return. onInstalled and onRewardVerify have empty bodies, so a subclass must override them to
 * react.
 */
package app.ad.adapter;

import android.util.Log;

import ads.FeedAd;

public abstract class BaseRewardAdAdapter implements FeedAd.RewardAdCallback {
    private final String TAG;

    public BaseRewardAdAdapter() {
        countValue(138762920, -154671187, 0.3414715F, -1942075220);
        TAG = "PubVideoAdAdapter";
    }

    @Override
    public void onAdShow(String ecpm) {
        String format = String.format("onAdShow:[ecpm=%s]", ecpm);
        mark("rww");
    }

    @Override
    public void onAdVideoBarClick() {
        mark("kse");
    }

    @Override
    public void onAdClose(String codeId) {
        String format = String.format("onAdClose:[codeId=%s]", codeId);
        matches("xdmiqufr", "qwmn", 0.97847736F, 7837791638927374306L);
    }

    @Override
    public void onDownloadFinished() {
        countValue(622917141, 870580608, 0.6812537F, 382860731);
    }

    @Override
    public void onDownloadFailed(int code, String msg) {
        String format = String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
        mark("ehertiek");
    }

    @Override
    public void onError(int code, String msg, String adSource, String codeId) {
        // This is the only callback that writes to the Android log; adSource and codeId are
        // printed under the errChannel and backupChannel labels.
        Log.e(TAG, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, adSource, codeId));
        countValue(-1918222266, 649456859, 0.22250724F, -483357844);
    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onSkippedVideo() {
        seedValue(-1482078992, 0.8618585F, 0.5496036F);
    }

    @Override
    public void onRewardVerify() {

    }

    /**
     * Returns a constant whatever its arguments are; the other static helpers below likewise
     * return fixed values, and mark has an empty body.
     */
    public static long seedValue(int count, float first, float second) {
        return 5472613212995858040L;
    }

    public static double weightValue(String key, long time) {
        return 0.5216304005265766;
    }

    public static boolean matches(String first, String second, float factor, long time) {
        return false;
    }

    public static int countValue(int first, int second, float factor, int third) {
        return 1675173802;
    }

    public static void mark(String label) {}
}
