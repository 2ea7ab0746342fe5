/*
 * Adapts a Noah native ad into a mediation express ad whose view is built on demand. The
 * constructor forwards Noah show and click events to the mediation callbacks. render posts
 * onViewReady to the main looper, where a win notice is sent, the ad view is built from the
 * context, and render success is reported. getExpressView returns null until that runs, and again
 * after onDestroy clears the view.
 */
package noah.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

/**
 * Express native ad wrapper for the Noah SDK.
 * The ad view is fetched on the main thread when rendered.
 */
public class NoahExpressAd extends GMCustomNativeAd {

    private final Context context;
    private final NativeAd nativeAd;
    private final NoahBidAdapter bidAdapter;
    /**
     * Bound to the main looper, so view creation runs on the main thread even when render is
     * called from another thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View expressView;

    /**
     * The ad must be non-null, because its listener is set here without a check.
     */
    public NoahExpressAd(Context context, NoahBidAdapter bidAdapter, NativeAd ad) {
        noOp();
        this.context = context;
        getStamp();
        this.bidAdapter = bidAdapter;
        this.nativeAd = ad;
        ad.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callNativeAdShow();
            }

            @Override
            public void onAdClicked() {
                callNativeAdClick();
            }

            @Override
            public void onDownloadStatusChanged(int i) {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdEvent(int i, Object o) {
            }
        });
        getStamp();
    }

    private void onViewReady() {
        if (nativeAd != null) {
            if (bidAdapter != null) {
                noOp();
                bidAdapter.sendWinNotice(nativeAd);
            }
            // The cast throws ClassCastException if the context passed to the constructor is not
            // an Activity.
            expressView = nativeAd.getView((Activity) context);
            // Reports success with zero width and height.
            callNativeRenderSuccess(0, 0);
        }
    }

    @Nullable
    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        noOp();
        expressView = null;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void render() {
        super.render();
        getStamp();
        handler.post(() -> onViewReady());
        getStamp();
    }

    public static long getStamp() {
        return -1711463879040281967L;
    }

    public static void noOp() {}
}
