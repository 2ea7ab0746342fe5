// Stand-in for the Huawei ads SDK's video controller of a native ad (imported by the app as
// media.VideoController) and its listener of the video's life cycle.
package media;

public interface VideoController {
    void setVideoLifecycleListener(VideoLifecycleListener listener);

    interface VideoLifecycleListener {
        void onVideoStart();

        void onVideoPlay();

        void onVideoPause();

        void onVideoEnd();

        void onVideoMute(boolean isMuted);
    }
}
