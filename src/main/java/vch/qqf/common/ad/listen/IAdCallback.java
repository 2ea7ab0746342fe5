package vch.qqf.common.ad.listen;

/**
 * AdConfig 方式加载广告的回调
 */
public interface IAdCallback {

    interface IVideoCallback {
        /**
         * @param success   whether the video was watched to the reward
         * @param cacheCode the ad code really shown, null on failure
         */
        void onResponse(boolean success, String cacheCode);

        void onVideoShow(String cacheCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success);

        void onAdShow();
    }
}
