/*
 * Describes an external platform integration. It is initialized with a Context and WebPageParams,
 * then exposes string properties such as the token, scheme and share data, plus a target class. It
 * also receives Activity lifecycle events forwarded by its host, including onFinish and onBack
 * alongside the standard ones.
 */
package app.platform.sdk;

import android.app.Activity;
import android.content.Context;

import web.WebPageParams;

public interface ExternalPlatform extends PluginInfo {
    /**
     * 平台名称、标识
     */
    @Override
    String getName();

    /**
     * Builds a URL from the given suffix; the base the suffix is joined to is chosen by the
     * implementation.
     */
    String buildUrl(String suffix);

    void initialize(Context context, WebPageParams webPageParams);

    /**
     * 获取 token 信息
     */
    String getToken();

    /**
     * 应用标识/包名
     */
    String getPackageName();

    String getScheme();

    String getAction();

    String getTitle();

    String getDescription();

    String getImageUrl();

    String getShareUrl();

    String getAppServiceUrl();

    /**
     * Raw Class type, so callers get no compile-time check of which class comes back.
     */
    Class getTargetClass();

    // 生命周期方法
    void onNewIntent(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStart(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onFinish(Activity activity);

    void onBack(Activity activity);
}
