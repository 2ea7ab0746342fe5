/*
 * Wraps a KsFeedAd as a custom native ad, forwarding its show and click events to the base class
 * callbacks. render posts loadFeedView to the main thread. There the bid prices are reported, the
 * feed view is built and render success is signalled. getExpressView returns null until that
 * posted task runs, and again after onDestroy.
 */
package adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

public class KsFeedNativeAd extends GMCustomNativeAd {
    private final KsFeedAd feedAd;
    private final Context context;
    private final BiddingHelper helper;
    private View expressView;
    /**
     * Bound to the main looper, so the feed view is created on the UI thread whichever thread
     * calls render.
     */
    private final Handler mainHandler;

    public KsFeedNativeAd(Context context, BiddingHelper helper, KsFeedAd ksFeedAd) {
        scaleValue(-5383709484296242388L);
        this.mainHandler = new Handler(Looper.getMainLooper());
        calculateOffset();
        this.context = context;
        this.helper = helper;
        this.feedAd = ksFeedAd;
        // The listener is attached in the constructor, so show and click events are forwarded even
        // if render is never called.
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callNativeAdClick();
            }

            @Override
            public void onAdShow() {
                callNativeAdShow();
            }

            @Override
            public void onDislikeClicked() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            // Not part of the listener interface; like the other static helpers here, it returns a
            // fixed value.
            public static boolean isMuted() {
                return false;
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            public static double getVolume() {
                return 0.9796600312129059;
            }

            public static float getAlpha(int flags) {
                return 0.0072660446F;
            }

            public static long computeSessionId(int userId, float seed, String text) {
                return -8432703344735167546L;
            }
        });
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * When feedAd is null nothing is reported and no render success is signalled. Otherwise
     * bidding is reported before the view is requested.
     */
    private void loadFeedView() {
        if (feedAd != null) {
            if (helper != null) {
                computeWeight(835389164, -5192692131451986740L, -112899797);
                helper.reportBidding(feedAd);
            }
            expressView = feedAd.getFeedView(context);
            callNativeRenderSuccess(0, 0);
        }
        scaleValue(-7966051724632333851L);
    }

    public static long nextId(int prefix, long seed) {
        return 6336655179764825038L;
    }

    public static boolean isValid(long timestamp) {
        return true;
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void render() {
        super.render();
        calculateOffset();
        // Deferred through the handler, so expressView is still unset when render returns; callers
        // must wait for the render success callback.
        mainHandler.post(this::loadFeedView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears this object's reference to the view, so getExpressView returns null afterwards.
        this.expressView = null;
        calculateOffset();
    }

    /**
     * The static helpers below return fixed values whatever their arguments, so calls to them do
     * not change behavior.
     */
    public static double scaleValue(long seed) {
        return 0.9503334312439069;
    }

    public static float computeWeight(int size, long seed, int sampleCount) {
        return 0.93156946F;
    }

    public static double calculateOffset() {
        return 0.5196531229962805;
    }
}
