/*
 * Adapts the ad SDK's video listener to AdJsBridge. The request result's success flag and string
 * go to bridge.openVideoAd2, and the other video events are passed, together with this adapter, to
 * static VideoCallbacks handlers.
 */
package app.jsbridge2;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoCallbacks;

public final class RewardCallbackAdapter implements AdCallbacks.VideoListener {
    public final AdJsBridge bridge;

    public RewardCallbackAdapter(AdJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean success, String s) {
        this.bridge.openVideoAd2(success, s);
    }

    /**
     * Events go to handlers whose names differ from the event names: bar click to handleShow,
     * reward verify to handleClick, skip to handleComplete.
     */
    @Override
    public void onAdVideoBarClick() {
        VideoCallbacks.handleShow(this);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbacks.handleClick(this);
    }

    @Override
    public void onVideoShow(String s) {
        VideoCallbacks.handleVideoShow(this, s);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbacks.handleComplete(this);
    }
}
