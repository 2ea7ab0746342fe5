/*
 * Contract for a native ad placed in a caller-supplied ViewGroup: loadNativeAd and showNativeAd
 * take the container and a non-null NativeAdListener, and destroyAd destroys the ad. The listener
 * gets error, click and show events on the main thread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdController {

    /**
     * 显示原生广告
     *
     * @param viewGroup 显示广告的容器
     * @param listener  事件监听器
     */
    void showNativeAd(ViewGroup viewGroup, @NonNull NativeAdController.NativeAdListener listener, boolean forceReload);

    /**
     * 销毁广告
     */
    void destroyAd();

    void loadNativeAd(ViewGroup viewGroup, @NonNull NativeAdController.NativeAdListener listener);

    /** 带超时参数的展示（超时由加载器自行处理） */
    default void showNativeAd(ViewGroup viewGroup, @NonNull NativeAdController.NativeAdListener listener, long timeout) {
        // The timeout is dropped and forceReload is always false; for example showNativeAd(group,
        // listener, 5000L) runs exactly like showNativeAd(group, listener, false).
        showNativeAd(viewGroup, listener, false);
    }

    /**
     * 原生广告事件监听器接口
     */
    public interface NativeAdListener {
        /**
         * 广告错误时的回调
         *
         * @param error  错误码
         * @param msg    错误信息
         */
        @MainThread
        public void onError(int error, String msg);

        /**
         * 广告被点击时的回调
         */
        @MainThread
        public void onAdClicked();

        /**
         * 广告展示时的回调
         */
        @MainThread
        public void onAdShow();
    }
}
