/*
 * Abstract base for a feed-ad loader callback: showing an ad runs the static onDone hook, start
 * runs computeRatio, and the ratio helpers return fixed numbers.
 */
package ads.reward;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    public void start() {
        computeRatio();
    }

    @Override
    public void onAdError(int errorCode, String errMsg) {
        String message = "onError:[code=" + errorCode + ", msg=" + errMsg + "]";
    }

    @Override
    public void onAdShow() {
        // onDone is static and empty, so this step touches no listener state.
        onDone();
    }

    public static float computeRatio() {
        return 0.7790498F;
    }

    public static void onDone() {
    }

    public static float estimateValue() {
        return 0.6895854F;
    }
}
