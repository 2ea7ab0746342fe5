package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {
    /**
     * 显示轮播广告
     *
     * @param adContainer    包含轮播广告的视图组
     * @param adListener     广告监听器
     * @param forceOverride  是否强制覆盖
     */
    void showBannerAd(ViewGroup adContainer,
                      @NonNull BannerAd.BannerListener adListener,
                      boolean forceOverride);

    /**
     * 销毁广告
     */
    void destroy();

    /**
     * 加载轮播广告
     */
    void loadBanner(ViewGroup adContainer,
                    @NonNull BannerAd.BannerListener adListener);

    /**
     * 轮播广告事件监听器接口
     */
    public interface BannerListener {
        /**
         * 广告错误时的回调
         *
         * @param errorCode 错误代码
         * @param adId      广告ID
         * @param message   错误信息
         */
        @MainThread
        void onBannerError(int errorCode, String adId, String message);

        /**
         * 广告被点击时的回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告展示时的回调
         */
        @MainThread
        void onBannerShow();

        /**
         * 超时的回调
         */
        void onTimeout();

        /**
         * 广告结果回调
         */
        @MainThread
        void onBannerResult(String isFulled, String message);
    }
}
