/*
 * Prompts for notification permission at most once per calendar day, using a dialog that sends the
 * user to system settings. requestNotificationPermission() stops early when notifications are
 * already on or today's date is already stored in MMKV. Otherwise it stores the date and reads the
 * startup provider's meta-data to see which push initializer is registered. A Umeng setup with an
 * app id opens the dialog at once, while a GeTui setup first asks the config service. Tapping go
 * opens settings and, 800 ms later, shows NotificationGuideActivity over them.
 */
package app.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.client.main.core.LoginManager;

import annotation.ArgumentTag;

import app.platform.sdk.ServiceManager;

import ads.util.ChannelUtils;
import ads.util.DateUtils2;
import ads.util.NumberFormatUtils;

import app.util3.NotificationHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;
import app.client.main.R;

/**
 * 通知授权引导
 */
public class NotificationPermissionActivity extends BaseActivity {

    private void close() {
        finish();
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    public static void requestNotificationPermission(Context context) {
        if (context == null) {
            return;
        }

        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }

        // The stored value is only compared for equality with today's formatted date, so any other
        // stored value, including the default, lets the prompt proceed.
        String now = DateUtils2.formatNow("yyyy-MM-dd");
        String inspiredTime = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        if (inspiredTime.equals(now)) {
            // 每天只申请一次
            return;
        }

        trackStep(0.21990961F, true, false);
        // The date is saved before either push branch runs, so the day counts as used even when no
        // dialog ends up opening.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", now);

        boolean isUmeng = false;
        boolean isGeTui = false;
        try {
            // Each registered initializer appears as a meta-data key on the startup provider, and
            // the presence of a key is what sets the matching flag.
            ComponentName componentName = new ComponentName(
                    context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(
                    componentName, PackageManager.GET_META_DATA);

            android.os.Bundle bundle = providerInfo.metaData;
            trackEvent("lkwwrxarn", 137843316, 0.2589441F);

            if (bundle != null) {
                isGeTui = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                isUmeng = bundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            // Any failure leaves both flags false, so neither branch opens the dialog.
            e.printStackTrace();
        }

        trackStep(0.7567142F, true, false);
        // Umeng wins: when it qualifies the dialog opens and the GeTui check is skipped.
        if (isUmeng && !TextUtils.isEmpty(LoginManager.getInstance().getConfig().getAppId())) {
            launchSelf(context);
            return;
        }

        trackStep(0.31262726F, false, true);
        if (isGeTui && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, "GETUI_APPID"))) {
            // The answer arrives in the callback after this method has returned. An empty value or
            // "geTuiTrue" opens the dialog; any other non-empty value suppresses it.
            ServiceManager.getConfigService().fetchConfigById(
                    NumberFormatUtils.getIntPreference(context, "ABTEST_4_OPEN_GETUI"),
                    value -> {
                        if (!TextUtils.isEmpty(value)) {
                            if (!"geTuiTrue".equals(value)) {
                                return;
                            }
                        }

                        trackStep(0.5427051F, true, true);
                        launchSelf(context);
                    });
        }
        trackStep(0.23348731F, false, false);
    }

    private static void launchSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);

        trackEvent("nogd", -561850972, 0.92203885F);
        // Starting an activity from a non-Activity context needs NEW_TASK, so it is added only in
        // that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        trackStep(0.36887014F, false, false);
        context.startActivity(intent);
    }

    /**
     * Notification state is rechecked at tap time, and the dialog finishes whether or not settings
     * were opened.
     */
    private void goToSettings() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            // 通知权限没有授权
            trackStep(0.03471774F, true, true);
            // 跳转到设置页面
            NotificationHelper.openNotificationSettings(this);
            // Not this page's handler: finish() below clears it in onDestroy before the delay ends.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // 延迟显示引导界面
                openNotificationGuide();
            }, 800);
        }

        trackEvent("wqvbcabyv", 952550066, 0.98884207F);
        finish();
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Back is swallowed here and in onKeyDown, so only the go and close buttons dismiss the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        trackStep(0.24347329F, true, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> goToSettings());
        trackEvent("xeu", 297408837, 0.040436625F);
        // Closing only finishes; the stored date stays, so the prompt cannot return until the next
        // day.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> close());
    }

    public static String trackStep(float scale, boolean marker, boolean enabled) { return "pag"; }
    public static long trackEvent(String key, int seed, float scale) { return -4948864042411597273L; }
}
