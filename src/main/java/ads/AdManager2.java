package ads;

import ads.model.EcpmResult;

public interface AdManager2 {

    /**
     * 判断是否过期
     *
     * @param tag 标识符
     * @return 是否过期
     */
    boolean isExpired(String tag);

    /**
     * 检查是否可以显示
     *
     * @param tag 标识符
     * @return 是否可以显示
     */
    boolean canShow(String tag);

    /**
     * 检查广告是否准备就绪
     *
     * @param tag 广告的标识符
     * @return 广告是否准备就绪
     */
    boolean isReady(String tag);

    /**
     * 异步展示广告
     *
     * @param tag      广告的标识符
     * @param listener 结果监听器
     * @return 当前的AdManager实例，用于链式调用
     */
    AdManager2 showAdAsync(String tag, ManagerCallback listener);

    /**
     * 加载广告
     *
     * @param tag      广告的标识符
     * @param listener 结果监听器
     * @return 当前的AdManager实例，用于链式调用
     */
    AdManager2 loadAdWithRetry(String tag, boolean reloadOnComplete, ManagerCallback listener);

    /**
     * 判断广告是否已被屏蔽
     * @param tag 标识符
     * @return 是否已被屏蔽
     */
    boolean isBlocked(String tag);

    /**
     * 预加载广告
     *
     * @param tag      广告的标识符
     * @param listener 结果监听器
     * @return 当前的AdManager实例，用于链式调用
     */
    AdManager2 preloadAd(String tag, ManagerCallback listener);

    /**
     * 刷新广告
     *
     * @param tag      广告的标识符
     * @param listener 结果监听器
     */
    AdManager2 refreshAd(String tag, ManagerCallback listener);

    /**
     * 检查广告是否已加载
     *
     * @param tag 广告的标识符
     * @return 是否已加载
     */
    boolean isLoaded(String tag);

    /**
     * 判断是否已缓存
     *
     * @param tag 标识符
     * @return 是否已缓存
     */
    boolean isCached(String tag);

    /**
     * 获取广告信息
     *
     * @param type 类型
     * @param tag  标识符
     * @return 广告信息
     */
    EcpmResult getAdInfo(int type, String tag);

    /**
     * 检查广告是否存在
     *
     * @param tag 广告的标识符
     * @return 广告是否存在
     */
    boolean hasAd(String tag);

    /**
     * 获取广告
     *
     * @param placementId 广告的标识符
     * @param callback    结果回调
     * @return 当前的AdManager实例，用于链式调用
     */
    AdManager2 fetchAd(String placementId, ManagerCallback callback);

    /**
     * 加载插屏广告
     *
     * @param type      广告的类型
     * @param listener  结果监听器
     */
    AdManager2 loadInterstitial(String type, ManagerCallback listener);

    /**
     * 请求广告
     *
     * @param tag      广告的类型
     * @param listener 结果监听器
     */
    AdManager2 requestAd(String tag, ManagerCallback listener);

    /**
     * 请求插屏广告
     *
     * @param tag      广告的类型
     * @param listener 结果监听器
     * @return 当前的AdManager实例，用于链式调用
     */
    AdManager2 requestInterstitial(String tag, ManagerCallback listener);



    public static interface ManagerCallback {
        /**
         * 成功回调
         */
        void onSuccess();

        /**
         * 失败回调
         *
         * @param errorCode 错误码
         * @param msg       错误信息
         */
        void onError(int errorCode, String msg);


    }
}
