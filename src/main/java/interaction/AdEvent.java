package interaction;

import app.ads.callback.AdCallbacks;
import app.newcomer.checkin2.NewcomerCheckInActivity;

/**
 * Listener of the check-in close interstitial: the check-in window exits once the interstitial
 * is over, whether it was shown, closed or failed (every end reports onResponse).
 */
public class AdEvent implements AdCallbacks.BannerListener {
    private final NewcomerCheckInActivity activity;

    public AdEvent(NewcomerCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success) {
        activity.exit(true);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String msg) {
    }
}
