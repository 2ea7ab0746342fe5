package ad;

import android.app.Activity;

import ads.InlineAdController;
import app.ads.manager.AdManager2;

/**
 * The one-time full-screen "new feed" of the newcomer/check-in flow: a full-screen interaction ad
 * on the new-feed code, whose end (closed, or failed) is reported to the callback.
 */
public class AdHelper2 {
    public static final String NEW_FEED_CODE = "np_newfeed";
    private static final AdHelper2 HELPER = new AdHelper2();

    public interface FeedCallback {
        void onResult(boolean closed, int rewardAmount, String trsInfo);
    }

    public static AdHelper2 getHelper() {
        return HELPER;
    }

    public void showFeedWithCallback(Activity activity, FeedCallback callback) {
        AdManager2.loadInteractionAd(activity, 1, NEW_FEED_CODE, false, new InlineAdController.InlineListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
                callback.onResult(true, 0, null);
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onResult(false, 0, message);
            }
        });
    }
}
