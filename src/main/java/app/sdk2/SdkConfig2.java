package app.sdk2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.config2.AppInfo;

/**
 * SDK配置：init 时记下应用 id，并从安装包读出包名与版本；init 之前各项为空，isReady 为 false
 */
public class SdkConfig2 implements AppInfo<String> {

    private String appId;
    private String packageName;
    private String versionName;
    private String versionCode;

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public String getVersionCode() {
        return versionCode;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean isReady() {
        return packageName != null;
    }

    @Override
    public void init(Context context, String config) {
        appId = config;
        packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
