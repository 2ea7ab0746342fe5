/*
 * Adapts the SDK's MediaView to the app's VideoController interface by forwarding the video
 * lifecycle listener to the NativeVideoAdBinder that the view returns. The listener and the view
 * can be supplied in either order: whichever call comes second completes the hookup, because each
 * one checks whether the other is already present.
 */
package app.ad.nativevideo;

import com.huawei.hms.ads.nativead.MediaView;

import media.MediaOptions;
import media.VideoController;

public class MediaViewAdapter implements VideoController {
    private NativeVideoAdBinder binder;
    private MediaView mediaView;
    private MediaOptions config;
    private VideoController.VideoLifecycleListener callback;
    private boolean autoPlay = false;

    /**
     * When no options are given, autoPlay stays false.
     */
    public MediaViewAdapter(MediaOptions config) {
        this.config = config;
        if (config != null) {
            autoPlay = config.isAutoPlay();
        }
    }

    @Override
    public final void setVideoLifecycleListener(VideoController.VideoLifecycleListener callback) {
        this.callback = callback;
        if (binder != null) {
            binder.setVideoCallback(callback);
        }
    }

    public final void attachMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
        this.binder = mediaView.getMediaViewAdapter();
        if (callback != null) {
            setVideoLifecycleListener(callback);
        }
    }
}
