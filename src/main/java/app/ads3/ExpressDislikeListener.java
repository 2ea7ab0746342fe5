/*
 * Clears the ad container when the user picks a dislike reason for an express ad, which removes
 * the ad view; cancel and show events are ignored.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class ExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressLoadListener loadListener;

    public ExpressDislikeListener(ExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        loadListener.group.removeAllViews();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }

}
