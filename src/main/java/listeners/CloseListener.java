package listeners;

import app.ads.callback.AdCallbacks;
import app.checkin.NewcomerRewardDialog;

/**
 * Listener of the newcomer close interstitial: once it is over (every end reports onResponse) the
 * dialog is dismissed as closed by the close button.
 */
public class CloseListener implements AdCallbacks.BannerListener {
    private final NewcomerRewardDialog dialog;

    public CloseListener(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success) {
        dialog.dismiss(true);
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
