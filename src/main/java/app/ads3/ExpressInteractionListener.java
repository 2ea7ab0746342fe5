/*
 * Handles the click, show and render callbacks of an express ad and places the rendered view into
 * the container held by ExpressLoadListener. A click is reported and forwarded to the caller's
 * listener, and a render failure is reported and forwarded as error 2000. After a successful
 * render the view is shown at once, or later when the container carries a PopupConfig tag.
 */
package app.ads3;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.popup.reward.PopupConfig;

public  class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressLoadListener loadListener;
    public ExpressInteractionListener(ExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.dialogManager.reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                ByteText.decode(new byte[]{}, new byte[]{}), "");
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.dialogManager.reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                ByteText.decode(new byte[]{}, new byte[]{}),
                ByteText.decode(new byte[]{}, new byte[]{}));
        loadListener.listener.onError(2000, ByteText.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRenderSuccess(View view, float w, float h) {
        // The container tag must be a PopupConfig or null; a tag of any other type makes this cast
        // throw ClassCastException.
        PopupConfig config = (PopupConfig) loadListener.group.getTag();
        if (config != null) {
            // 按配置的延迟秒数展示
            DialogManager.getTracker(loadListener.dialogManager).postDelayed(new DelayedShowRunnable(this, view), config.delay * 1000L);
        } else {
            // Shows the view at once with the same steps as ShowViewRunnable: clear the container,
            // add the view, report, notify the listener, log the channel.
            loadListener.group.removeAllViews();
            loadListener.group.addView(view);
            loadListener.dialogManager.reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                    ByteText.decode(new byte[]{}, new byte[]{}), "");
            loadListener.listener.onAdShow();
            loadListener.dialogManager.logError(loadListener.dialogManager.getAdConfig().getChannel(), 0);
        }
    }
}
