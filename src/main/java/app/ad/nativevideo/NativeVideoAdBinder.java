/*
 * Switches a native ad between the SDK's video view and image window, and relays playback events
 * to an app listener. setAdSource unwraps a NativeAdSource and stores its INativeAd together with
 * the video info and render settings. It then shows exactly one of the two views according to the
 * creative type, and getAdView later returns that same view. setVideoCallback installs a listener
 * on the video view that turns player events into start, play, pause, end and mute calls.
 */
package app.ad.nativevideo;

import android.view.View;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.NativeWindowImageView;

import media.NativeAdSource;
import media.VideoController;
import media.VideoSettings;

public class NativeVideoAdBinder {
    private INativeAd nativeAd;
    private VideoInfo videoInfo;
    private AdSource adSource;
    private NativeAdConfiguration adConfiguration;
    private VideoSettings renderConfig;

    private NativeVideoView videoView;
    private NativeWindowImageView imageView;

    public NativeVideoAdBinder(NativeVideoView nativeVideoView, NativeWindowImageView imageView) {
        this.videoView = nativeVideoView;
        this.imageView = imageView;
    }

    /**
     * A null ad is ignored and leaves earlier state and visibility untouched. The configuration
     * and render settings are read only when the ad is an instance of e; otherwise those fields
     * keep their previous values.
     */
    private void bindNativeAd(INativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }
        this.nativeAd = nativeAd;
        videoInfo = nativeAd.getVideoInfo();
        if (this.nativeAd instanceof e) {
            this.adConfiguration = ((e) this.nativeAd).h();
            if (this.adConfiguration != null) {
                this.renderConfig = this.adConfiguration.ۆ();
            }
        }
        if (isVideoCreative()) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }
    }

    // 创意类型 13 / 113 使用图片窗口展示
    private boolean isVideoCreative() {
        // Reads nativeAd without a null check, so it must run only after bindNativeAd has stored
        // an ad; getAdView tests for that first.
        return nativeAd.getCreativeType() == 13
                || nativeAd.getCreativeType() == 113;
    }

    public void setAdSource(AdSource adSource) {
        this.adSource = adSource;
        if (adSource instanceof NativeAdSource) {
            bindNativeAd(((NativeAdSource) adSource).getNativeAd());
        }
    }

    public void setVideoCallback(final VideoController.VideoLifecycleListener callback){
        videoView.setVideoEventListener(new NativeVideoView.VideoEventListener() {
            // True until the first onVideoStart and again after each completion, so onVideoStart
            // fires once per playthrough while onVideoPlay fires on every start. For example, the
            // events start, pause, start, complete are reported as start, play, pause, play, end.
            public boolean videoStarted = true;
            @Override
            public void onVideoStart() {
                if (videoStarted) {
                    callback.onVideoStart();
                    videoStarted = false;
                }
                callback.onVideoPlay();
            }

            @Override
            public void onVideoStop() {

            }

            @Override
            public void onVideoPause() {
                callback.onVideoPause();
            }

            @Override
            public void onVideoComplete() {
                videoStarted = true;
                callback.onVideoEnd();
            }

            @Override
            public void onVideoMute(boolean isMuted) {
                callback.onVideoMute(isMuted);
            }

            @Override
            public void onControlPanelShow(boolean alwaysShowMediaState, int controlPanelScene) {

            }

            @Override
            public void onControlPanelHide(boolean alwaysShowMediaState, int controlPanelScene) {

            }
        });
    }

    public View getAdView() {
        if (nativeAd == null) {
            return null;
        }
        return isVideoCreative() ? imageView : videoView;
    }
}
