package app.device2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import java.util.List;

import ad.popup.BrowserActivity;
import app.ad.payload.JsBridgeRequest;
import com.adsdk.core.ad.popup.AdBrowserActivity;
import task.AdHelperUtil;

/**
 * 网页询问某应用自 timestamp（秒）起是否运行过：没有“使用情况访问权限”时先打开设置页（请求码 17，返回后页面再次调用），
 * 有权限时把结果 1/0 回调给网页的 callback 函数
 */
public class UsageAccessHelper {
    public static final int REQUEST_CODE = 17;

    public static void checkUsageAccess(JsBridgeRequest request, Activity activity) {
        if (request == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE);
            return;
        }
        int ran = hasRunSince(activity, request.pkgName, request.timestamp * 1000L) ? 1 : 0;
        View webView = null;
        if (activity instanceof BrowserActivity) {
            webView = ((BrowserActivity) activity).getWebView();
        } else if (activity instanceof AdBrowserActivity) {
            webView = ((AdBrowserActivity) activity).getWebView();
        }
        if (webView != null && !DeviceUtils2.isNullOrEmpty(request.callback)) {
            AdHelperUtil.evaluate(webView, "javascript:" + request.callback + "(" + ran + ")");
        }
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (manager == null) {
            return false;
        }
        int mode = manager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRunSince(Context context, String packageName, long since) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || DeviceUtils2.isNullOrEmpty(packageName)) {
            return false;
        }
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, since, System.currentTimeMillis());
        if (stats == null) {
            return false;
        }
        for (UsageStats item : stats) {
            if (packageName.equals(item.getPackageName()) && item.getLastTimeUsed() >= since) {
                return true;
            }
        }
        return false;
    }
}
