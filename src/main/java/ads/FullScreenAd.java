package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface FullScreenAd {

    /**
     * 在视图中显示广告
     *
     * @param adContainer 显示广告的容器
     * @param listener    广告事件监听器
     */
    public void showInView(ViewGroup adContainer, FullScreenListener listener);

    /**
     * 释放广告资源
     */
    void release();

    /**
     * 广告事件监听器接口
     */
    public interface FullScreenListener {
        /**
         * 广告关闭事件
         */
        @MainThread
        void onAdClose();

        /**
         * 广告显示事件
         */
        @MainThread
        void onAdShow();

        /**
         * 广告点击事件
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告释放事件
         */
        @MainThread
        void onRelease();

        /**
         * 广告错误事件
         *
         * @param errorCode 错误码
         * @param message   错误信息
         */
        @MainThread
        void onError(int errorCode, String message);
    }
}
