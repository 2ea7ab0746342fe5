/*
 * Declares four string getters, a readiness flag, and init taking a Context plus a config of type
 * T.
 */
package app.config2;

import android.content.Context;

/**
 * 应用配置信息接口
 */
public interface AppInfo<T> {
    public String getAppId();
    public String getVersionName();
    public String getVersionCode();
    public String getPackageName();
    public boolean isReady();
    public void init(Context context, T config);
}
