/*
 * Adapts rewarded-video ad events to the app. Each video lifecycle callback passes this instance
 * to a static VideoCallbacks handler. The final response result goes to the CheckinResultDialog's
 * onFullscreenAdClosed, tagged with the placement given at construction.
 */
package app.ads;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoCallbacks;

import app.reward.dialog.newcomer.CheckinResultDialog;

/**
 * 激励视频回调实现。
 *
 */
public final class RewardAdCallback implements AdCallbacks.VideoListener {

    /**
     * Receives the ad outcome in onResponse, so a null dialog here makes that call throw.
     */
    private final CheckinResultDialog listener;
    private final String placement;

    public RewardAdCallback(CheckinResultDialog listener, String placement) {
        this.listener = listener;
        this.placement = placement;
    }

    @Override
    public void onVideoShow(String thirdAdId) {
        VideoCallbacks.handleVideoShow(this, thirdAdId);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoCallbacks.handleShow(this);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbacks.handleComplete(this);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbacks.handleClick(this);
    }

    @Override
    public final void onResponse(boolean ok, String error) {
        listener.onFullscreenAdClosed(placement, ok, error);
    }
}
