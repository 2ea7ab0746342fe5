package callback;

import advert.model.AdvertInfo;
import app.support.AuthAction;

/**
 * 网页 JS 事件回调（MyWebViewActivity / MyWebViewFragment 实现），
 * 同时作为 AdJsBridge 的 AuthAction 使用。
 */
public interface EventCallback extends AuthAction {

    /**
     * 页面开始拦截返回键
     */
    void onShow();

    /**
     * 页面关闭（隐藏加载）
     */
    void onDismiss();

    void onExtra();

    void onAdvert(AdvertInfo info);

    void onMessage(String data);

    /**
     * 页面停止拦截返回键
     */
    void onRefresh();

    void onVideoClose(String videoAdId, boolean isAward);

    /**
     * 执行一段 js
     */
    void onCallback(String js);

    /**
     * 执行默认的返回
     */
    default void onReady() {
    }

    default void onAdvertEvent(AdvertInfo info) {
        onAdvert(info);
    }

    default void onBack() {
        onReady();
    }

    default void onClosed() {
        onDismiss();
    }

    @Override
    default void reset() {
        onShow();
    }

    @Override
    default void release() {
        onRefresh();
    }

    @Override
    default void setCallback(AdvertInfo advertInfo) {
        onAdvert(advertInfo);
    }

    @Override
    default void setThirdAppId(String thirdAppId) {
        onMessage(thirdAppId);
    }

    @Override
    default void setPid(String pid) {
        onCallback(pid);
    }
}
