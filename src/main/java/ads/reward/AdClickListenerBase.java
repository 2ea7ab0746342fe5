/*
 * Base NativeAdListener whose show, click and error callbacks do nothing, so a subclass overrides
 * only the events it needs to handle.
 */
package ads.reward;

import ads.NativeAdController;

public abstract class AdClickListenerBase implements NativeAdController.NativeAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
        String text = "onError:[code=" + code + ", msg=" + message + "]";
    }
}
