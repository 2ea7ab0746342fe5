/*
 * Abstract base for ad show callbacks that gives the show, close, video-bar click, skip and error
 * events empty bodies, so a subclass overrides only what it handles.
 */
package ads.reward;

import ads.AdAdapterCallback;

public abstract class AdEventAdapter implements AdAdapterCallback.ShowCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String costEcpm) {
        String message = "onAdShow ecpm:" + costEcpm;
    }

    @Override
    public void onAdClose(String adCode) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
    }
}
