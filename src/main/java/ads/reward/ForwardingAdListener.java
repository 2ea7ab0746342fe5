/*
 * Relays every NativeAdListener event unchanged to a wrapped AdClickListenerBase that is fixed at
 * construction.
 */
package ads.reward;

import ads.NativeAdController;

public class ForwardingAdListener implements NativeAdController.NativeAdListener {

    private final AdClickListenerBase delegate;

    public ForwardingAdListener(AdClickListenerBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        // A null delegate is allowed; each callback then does nothing instead of throwing
        // NullPointerException.
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (delegate != null) {
            delegate.onError(code, message);
        }
    }
}
