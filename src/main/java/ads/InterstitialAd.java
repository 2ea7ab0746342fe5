package ads;

import androidx.annotation.MainThread;

public interface InterstitialAd {
    /**
     * 设置广告事件监听器
     *
     * @param listener 广告事件监听器
     */
    public void setListener(InterstitialListener listener);

    /**
     * 设置广告关闭监听器
     *
     * @param listener 广告关闭监听器
     */
    public void setCloseListener(Closer listener);

    /**
     * 广告关闭监听器接口
     */
    public interface Closer {
        /**
         * 广告关闭时的回调方法
         */
        public void onClose();
    }

    /**
     * 广告事件监听器接口
     */
    public interface InterstitialListener {
        /**
         * 广告被点击时的回调方法
         */
        @MainThread
        public void onAdClicked();

        /**
         * 广告展示时的回调方法
         */
        @MainThread
        public <T> void onAdShow(T fragment);

        /**
         * 广告错误的回调方法
         *
         * @param code 错误代码
         * @param name 错误信息
         */
        @MainThread
        void onError(int code, String name);
    }

}
