// Stand-in for the Huawei ads (openalliance) SDK class of the same name: the video of a native ad.
// The stand-in plays nothing, so no video events are reported.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeVideoView extends FrameLayout {
    public NativeVideoView(Context context) {
        super(context);
    }

    public void setVideoEventListener(VideoEventListener listener) {
    }

    public interface VideoEventListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoStop();

        void onVideoComplete();

        void onVideoMute(boolean isMuted);

        void onControlPanelShow(boolean alwaysShowMediaState, int controlPanelScene);

        void onControlPanelHide(boolean alwaysShowMediaState, int controlPanelScene);
    }
}
