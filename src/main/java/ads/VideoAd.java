package ads;

import ads.model.AdCacheState;

public interface VideoAd {

    /**
     * 设置视频广告监听器
     */
    void setVideoListener(VideoListener videoListener);

    /**
     * 显示视频广告
     *
     * @param videoListener     视频广告监听器
     * @param forceReload       强制重新加载广告
     */
    void showVideo(VideoListener videoListener, boolean forceReload);

    /** 带超时参数的展示（超时由加载器自行处理） */
    default void showVideo(VideoListener videoListener, long timeout) {
        showVideo(videoListener, false);
    }

    /**
     * 视频广告事件监听器接口
     */
    public interface VideoListener {
        /**
         * 广告关闭事件
         */
        void onAdClose(AdCacheState adCacheState);

        /**
         * 广告点击事件
         */
        void onClick();

        /**
         * 广告显示事件
         *
         * @param adLocation 广告位置
         */
        void onAdShow(String adLocation);

        /**
         * 广告发生错误
         *
         * @param code    错误代码
         * @param message 错误信息
         */
        void onError(int code, String message);

        /**
         * 跳过视频事件
         */
        void onSkippedVideo();
    }
}
