package app.device2;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

/**
 * 设备信息上报中的安装信息：首次安装与最近更新时间
 */
public class PackageInfoHelper {

    public static void fillInstallInfo(Context context, JSONObject json) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("firstInstallTime", info.firstInstallTime);
            json.put("lastUpdateTime", info.lastUpdateTime);
        } catch (Exception e) {
            // 取不到包信息时不写入
        }
    }
}
