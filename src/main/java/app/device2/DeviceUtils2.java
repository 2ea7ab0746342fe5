package app.device2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.UUID;

import ad.mediation.CodeListener;
import ads.model.AdModuleInfo;
import app.ads5.AdSdkManager;

/**
 * 广告与设备的通用工具：字符串判空、广告平台名、设备标识、状态栏样式、键值存储
 */
public class DeviceUtils2 {

    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    /**
     * 聚合平台返回的平台名；自定义平台（名称为空或 "-1"）时取自定义平台名
     */
    public static String normalizeValue(String platform, String customPlatform) {
        if (isNullOrEmpty(platform) || "-1".equals(platform)) {
            return isNullOrEmpty(customPlatform) ? "" : customPlatform;
        }
        return platform;
    }

    /**
     * TopOn 的 networkFirmId 转为与聚合平台相同的平台名
     */
    public static String getCodeName(int firmId) {
        switch (firmId) {
            case 2:
                return "admob";
            case 6:
                return "mintegral";
            case 8:
                return "gdt";
            case 12:
                return "unity";
            case 15:
                return "pangle";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                return String.valueOf(firmId);
        }
    }

    /**
     * 广告类型（与平台配置的字段对应）
     */
    public static String getTypeName(int adType) {
        switch (adType) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interactionfull";
            default:
                return String.valueOf(adType);
        }
    }

    /**
     * 广告总开关
     */
    public static boolean isAdTurnOn() {
        return AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    public static boolean isValid(AdModuleInfo info) {
        return info != null && !isNullOrEmpty(info.getAdId()) && !isNullOrEmpty(info.getChannel());
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return androidId == null ? "" : androidId;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 设备 IMEI：系统不再向应用提供，总是空串
     */
    public static String getEmptyString(Context context) {
        return "";
    }

    public static String getVersionName(Context context) {
        return app.util3.AppUtils.getVersionName(context);
    }

    public static String getCarrierName(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = manager == null ? null : manager.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 网络类型：WIFI、MOBILE 或 NONE
     */
    public static String getNetworkType2(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
        } catch (Throwable e) {
            return "NONE";
        }
    }

    /**
     * 无效的 OAID（空或全零）
     */
    public static boolean isInBlacklist(Context context, String oaid) {
        return isNullOrEmpty(oaid) || oaid.replace("0", "").replace("-", "").length() == 0;
    }

    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Throwable e) {
            return "";
        }
    }

    public static PackageInfo getApkPackageInfo(Context context, String path) {
        if (context == null || isNullOrEmpty(path)) {
            return null;
        }
        return context.getPackageManager().getPackageArchiveInfo(path, 0);
    }

    /**
     * 状态栏样式：penetrable 时内容延伸到透明状态栏下，dark 为深色图标；否则使用 color 作为状态栏颜色
     */
    public static void setStatusBarStyle(Activity activity, boolean penetrable, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        if (penetrable) {
            StatusBarUtil.setStatusBarAlpha(activity, 0);
        } else if (!isNullOrEmpty(color)) {
            try {
                StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(color), 0);
            } catch (IllegalArgumentException ignored) {
            }
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static String getMmkvValue(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static void putMmkvValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 写入 null 即删除该键
     */
    public static void removeMmkvValue(String key) {
        MMKV.defaultMMKV().encode(key, (String) null);
    }

    /**
     * 安装已下载的安装包：params 为安装包路径，文件不存在时回调 -1，开始安装回调 0
     */
    public static void installApk(Activity activity, String params, CodeListener listener) {
        File apk = isNullOrEmpty(params) ? null : new File(params);
        if (activity == null || apk == null || !apk.exists()) {
            if (listener != null) {
                listener.onCode(-1);
            }
            return;
        }
        AppUtils.installApp(apk);
        if (listener != null) {
            listener.onCode(0);
        }
    }

    public static String generateRandomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
