/*
 * Lists the UI operations a page host implements: page reload and config setup, loading dismissal,
 * ad-close, captcha and reward-video events, and access to the host Activity. onReady has an empty
 * default, so implementers may leave it out.
 */
package app.support2;

import android.app.Activity;

public interface UiCallback {

    void reloadPage();

    void dismissLoading();

    void setupPageConfig(String configJson);

    void onAdClosed(String closedName, String shownName);

    void onCaptchaResult(boolean success, String message);

    void onRewardVideoDone();

    void pullVideoWithDialog(int dialogType, String json);

    // 获取Activity
    Activity getActivity();

    // 页面就绪（H5 调用 onQfqReady）
    default void onReady() {
    }
}
