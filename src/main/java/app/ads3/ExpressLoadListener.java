/*
 * Receives the result of an express ad request, stores the first ad on DialogManager and wires its
 * callbacks before asking the SDK to render it. Dislike handling is added only when the
 * container's context is an Activity, and a download listener only for download-type ads. The
 * render result arrives later through ExpressInteractionListener. Load errors and empty results
 * are reported and sent to the caller as code 2000, without the SDK's own code.
 */
package app.ads3;

import ads.NativeAdController;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Public so that the dislike, download and interaction listeners can read the manager, the
     * caller's listener and the container directly.
     */
    public final DialogManager dialogManager;
    public final NativeAdController.NativeAdListener listener;
    public final ViewGroup group;

    public ExpressLoadListener(DialogManager dialogManager, NativeAdController.NativeAdListener listener, ViewGroup group) {
        this.dialogManager = dialogManager;
        this.listener = listener;
        this.group = group;
    }

    @Override
    public void onError(int code, String msg) {
        dialogManager.reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                ByteText.decode(new byte[]{}, new byte[]{}), msg);
        listener.onError(2000, ByteText.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null && ads.size() > 0) {
            // Stored first so that destroyAd can release it and the calls below read it through
            // getExpressAd.
            DialogManager.setExpressAd(dialogManager, ads.get(0));
            // 容器的上下文为Activity时
            Context context = group.getContext();
            // setDislikeCallback needs an Activity, so a container built on another Context gets
            // no dislike handling.
            if (context instanceof Activity) {
                // 设置关闭的监听
                DialogManager.getExpressAd(dialogManager).setDislikeCallback((Activity) context, new ExpressDislikeListener(this));
            }
            DialogManager.getExpressAd(dialogManager).setExpressInteractionListener(new ExpressInteractionListener(this));
            if (DialogManager.getExpressAd(dialogManager).getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                DialogManager.getExpressAd(dialogManager).setDownloadListener(new ExpressDownloadListener(this));
            }
            // The listeners are set before render, so the render result reaches
            // ExpressInteractionListener.
            DialogManager.getExpressAd(dialogManager).render();
        } else {
            dialogManager.reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                    ByteText.decode(new byte[]{}, new byte[]{}),
                    ByteText.decode(new byte[]{}, new byte[]{}));
            listener.onError(2000, ByteText.decode(new byte[]{}, new byte[]{}));
        }
    }

}
