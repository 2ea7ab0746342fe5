// Stand-in for the vivo ad SDK's internal base of one network's video ad in a mixed-bidding position
// (imported by the app as app.ad.AdCallbacks2): a bound material is ready on the next main-loop turn
// and reported to the loader; it needs nothing fetched, so a preload reports the video cached at
// once; a show covers the screen with a plain placeholder and removes it on the next main-loop turn.
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.b;

import app.ads.bean.AdReadyInfo;
import app.ads.core.AdLoader;
import app.ads.core.AdRequest;

public class AdCallbacks2 {
    private final AdRequest request;
    private final int adType;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AdLoader loader;
    private String adId;
    private String slotId;
    private String token;
    private ABTestClient client;
    private AdHelper2.VideoListener videoListener;
    private long loadTime;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;
    private View placeholder;
    private long showTime;

    protected AdCallbacks2(Context context, AdRequest request, int adType) {
        this.request = request;
        this.adType = adType;
    }

    public void setLoader(AdLoader loader) {
        this.loader = loader;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setClient(ABTestClient client) {
        this.client = client;
    }

    public void setVideoListener(AdHelper2.VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    /** Loads the material the server answered with for this network. */
    public void bind(b info, long time) {
        loadTime = time;
        handler.post(() -> {
            if (loader != null) {
                AdReadyInfo ready = new AdReadyInfo();
                ready.requestId = slotId;
                ready.adType = adType;
                ready.ownerId = adId;
                ready.slotName = request.getAdId();
                loader.onAdLoaded(adType, ready);
            }
        });
    }

    /** The ad won the bidding; the placeholder needs nothing more before its preload. */
    public void start() {
    }

    public void preload() {
        if (videoListener != null) {
            videoListener.onVideoCached();
        }
    }

    public void show(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        View view = new View(activity);
        view.setBackgroundColor(Color.DKGRAY);
        parent.addView(view, new ViewGroup.LayoutParams(width, height));
        placeholder = view;
        showTime = SystemClock.elapsedRealtime();
        handler.post(this::removePlaceholder);
    }

    /** Milliseconds played; 0 while the placeholder is not shown. */
    public int getPosition() {
        return placeholder == null ? 0 : (int) (SystemClock.elapsedRealtime() - showTime);
    }

    /** The placeholder plays no sound. */
    public void setVolume(int volume) {
    }

    public String getAdTag() {
        return token == null ? "" : token;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        removePlaceholder();
        loader = null;
        client = null;
        videoListener = null;
    }

    private void removePlaceholder() {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }
}
