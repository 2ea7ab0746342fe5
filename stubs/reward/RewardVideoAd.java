// Stand-in for the vivo unified-ad SDK reward video (imported by the app as reward.RewardVideoAd):
// a load is ready at once; a show covers the screen with a plain placeholder, reports it shown, and on
// the next main-loop turn removes it, grants the reward and reports it closed.
package reward;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import params.AdRequestParams;

public class RewardVideoAd {
    private final Activity activity;
    private final AdRequestParams params;
    private final ABTestClient listener;

    public RewardVideoAd(Activity activity, AdRequestParams params, ABTestClient listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdReady();
    }

    public void show(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.DKGRAY);
        parent.addView(placeholder, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).post(() -> {
            parent.removeView(placeholder);
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    /** Bid price of the loaded ad (none for the placeholder). */
    public int getPrice() {
        return 0;
    }
}
