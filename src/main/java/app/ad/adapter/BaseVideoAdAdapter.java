/*
 * Gives default implementations of AdAdapterCallback.ShowCallback for video ads, to be extended by
 * concrete adapters. onError logs the code and message at error level under TAG. The constructor,
 * onAdShow and onSkippedVideo call static helpers that return constants, and their results are
 * discarded. onAdClose and onAdVideoBarClick have no visible effect, so subclasses override
 * whichever events matter.
 */
package app.ad.adapter;

import android.util.Log;

import ads.AdAdapterCallback;

public abstract class BaseVideoAdAdapter implements AdAdapterCallback.ShowCallback {
    private final String TAG ;

    public BaseVideoAdAdapter() {
        tagValue(0.24870028578789194, 0.3857882862103812, 0.3149514215262177, 0.7467641F);
        TAG = "PubVideoAdAdapter";
    }

    @Override
    public void onAdShow(String ecpm) {
        String format = String.format("onAdShow:[ecpm=%s]", ecpm);
        ratioValue(337567188, 0.32875888720204205, 0.16859710228252922, true);
    }

    @Override
    public void onError(int code, String msg) {
        Log.e(TAG, String.format("onError:[code=%d,msg=%s]", code, msg));
        tagValue(0.03477024588101851, 0.49554594100961435, 0.17630116786500105, 0.7816443F);
    }

    @Override
    public void onAdClose(String adSource) {
        String format = String.format("onAdClose:[codeId=%s]", adSource);
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onSkippedVideo() {
        countValue();
    }

    /**
     * Each static helper here ignores its arguments and returns a fixed value.
     */
    public static String tagValue(double first, double second, double third, float factor) {
        return "idusoklivf";
    }

    public static String labelValue(boolean enabled, int count, String text) {
        return "raxdrjeq";
    }

    public static float ratioValue(int count, double first, double second, boolean enabled) {
        return 0.28269547F;
    }

    public static double weightValue(int count, String text, int first, int second) {
        return 0.34110261724846314;
    }

    public static int countValue() {
        return 1808625041;
    }
}
