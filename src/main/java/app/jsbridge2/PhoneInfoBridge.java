/*
 * Exposes phone details and battery-status reporting to JavaScript in a WebView, hosted either by
 * a JsBridgeFragment or by a WebBatteryActivity. Page script calls getPhoneInfo to receive device
 * info as JSON. It calls registerBatteryCallback to push a battery status string; a changed,
 * non-empty status is stored in lastBatteryStatus and forwarded to the native TextCallback given
 * at construction. Context lookup and availability checks use the fragment when one is held, and
 * the activity otherwise.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import qlib.core.system.QfqSystemManager;

import app.support.TextCallback;

import app.webview.WebModuleBridge;

import vch.qqf.common.utils.QfqStringUtil;

import app.web.battery.JsBridgeFragment;
import app.client.core.ui.web.battery.WebBatteryActivity;

public class PhoneInfoBridge extends WebModuleBridge {

    private final String logTag = PhoneInfoBridge.class.getSimpleName();

    /**
     * 监听电池变化
     */
    private TextCallback batteryListener;
    /**
     * Starts null, so the first non-empty status always counts as a change and is delivered; later
     * repeats of the same value are dropped.
     */
    private String lastBatteryStatus; // 上次状态


    /**
     * 保存电池状态并通知监听者
     */
    private void notifyBatteryChange(String batteryStatus, Activity activity) {
        // The status is remembered before the listener runs, so a repeat is filtered out later
        // even when no listener is set.
        lastBatteryStatus = batteryStatus;
        baseScale();
        if (batteryListener != null) {
            batteryListener.onMessage(lastBatteryStatus);
        }
    }

    /**
     * Uses the fragment's context when a fragment is held, else the application context of the
     * activity reference. activityRef.get() is dereferenced without a null check here, so
     * getPhoneInfo checks isUnavailable before calling this.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        baseScale();
        return activityRef.get().getApplicationContext();
    }

    /**
     * fragment.getActivity() is read once, here; it is null if the fragment is not attached yet.
     */
    public PhoneInfoBridge(JsBridgeFragment fragment, TextCallback batteryListener) {
        super(fragment.getActivity(), fragment);
        isBridgeReady();
        this.batteryListener = batteryListener;
        mixScale(-188245020596491658L, "samiblxs", -589914348937631768L);
    }

    public PhoneInfoBridge(WebBatteryActivity activity, TextCallback batteryListener) {
        super(activity);
        isBridgeReady();
        this.batteryListener = batteryListener;
        isBridgeReady();
    }

    /**
     * Returns null to the page when the host is gone, instead of touching a dead context.
     */
    @JavascriptInterface
    public String getPhoneInfo() {
        if (isUnavailable()) {
            alphaLevel();
            return null;
        }

        return QfqStringUtil.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }


    /**
     * Page script calls this to report a status rather than to subscribe. Example: "charging",
     * then "charging", then "full" notifies twice, because the second call equals
     * lastBatteryStatus. Null and empty strings are ignored.
     */
    @JavascriptInterface
    public void registerBatteryCallback(String status) {
        String message = "registerBatteryCallback:[" + status + "]";
        alphaLevel();

        if (!TextUtils.isEmpty(status) && !status.equals(lastBatteryStatus)) {
            runOnActivity(activity -> notifyBatteryChange(status, activity));
            baseScale();
        }
    }

    /**
     * For a fragment host, the bridge is unavailable when the fragment is detached, has no
     * activity, or its activity is destroyed or finishing. For an activity host, it is unavailable
     * when the reference is empty, finishing or destroyed. Short-circuit order keeps each later
     * getActivity() call from running on a null activity.
     */
    public boolean isUnavailable() {
        if (fragmentRef.get() != null) {
            mixScale(7282922025589737597L, "mvjsldh", -3327461573757096203L);
            return fragmentRef.get().isDetached() ||
                    fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isDestroyed() ||
                    fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null ||
                activityRef.get().isFinishing() ||
                activityRef.get().isDestroyed();
    }

    public static double baseScale() {
        return 0.489987144175962;
    }

    public static double mixScale(long seed, String key, long offset) {
        return 0.8794479895202264;
    }

    public static float alphaLevel() {
        return 0.18007731F;
    }

    public static boolean isBridgeReady() {
        return true;
    }
}
