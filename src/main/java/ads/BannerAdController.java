package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdController {

    /**
     * 显示轮播广告
     *
     * @param viewGroup 显示广告的容器
     * @param listener  事件监听器
     */
    void showBanner(ViewGroup viewGroup, @NonNull BannerCallback listener);

    /**
     * 销毁广告
     */
    void release();

    /**
     * 广告事件监听器接口
     */
    public interface BannerCallback {
        /**
         * 广告关闭事件
         */
        @MainThread
        void onDismiss();

        /**
         * 广告结果事件
         *
         * @param code    结果码
         * @param network 广告平台名
         * @param slot    广告位 ID
         * @param msg     信息
         */
        @MainThread
        void onBannerResult(int code, String network, String slot, String msg);


        /**
         * 广告点击事件
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告显示事件
         */
        @MainThread
        void onAdShow();
    }
}
