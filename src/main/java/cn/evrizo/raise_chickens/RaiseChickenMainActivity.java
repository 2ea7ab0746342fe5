/*
 * Main screen with bottom tabs, built on BaseMainActivity. When the ad manager is enabled,
 * showContent fetches an A/B group and stores the first group received in MMKV under "abtest_tab".
 * That group picks a tab JSON asset, which is parsed into ShareSettingsHolder before the base
 * content is shown. After the page is ready, onResume checks teenager-mode and anti-addiction
 * limits and shows at most one of two reusable dialog fragments. openNamedPage adds two routes
 * that apply only when the base class did not handle the URL, and onPageReady installs a tab
 * listener that logs red-packet tab views.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import config.AbTestManager;

import app.ads4.AdProvider;
import app.ads4.AppHelper;

import annotation.NonNull2;

import app.home.feed.ApiUrls;

import app.main.splash.BaseMainActivity;
import app.newcomer.checkin.CheckInManager;
import app.notification.NotificationPermissionActivity;

import callback.ABTestCallback;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.common.AppUtils;

import share.ShareSettingsHolder;

import app.sdk.core.widget.ModuleTabLayout;

import org.json.JSONObject;

import ads.model.AdConfig3;

import app.platform.sdk.ExternalPlatform;
import app.platform.sdk.ServiceManager;

import ads.util.FileUtils;
import ads.util.NumberFormatUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

import web.WebPageParams;

/**
 * APP首页（配置底部TAB信息）
 */
public class RaiseChickenMainActivity extends BaseMainActivity {

    /**
     * Both dialogs are created lazily on first need and then kept, so each later onResume reuses
     * the same instance.
     */
    private TeenagerModeTipsDialogFragment teenagerModeTipsFragment;
    private AntiAddictionTipsDialogFragment antiAddictionTipsFragment;
    /**
     * The tab listener checks this flag before logging a red-packet view; the shown code only ever
     * assigns it true.
     */
    private boolean redPacketTabSelected = true;

    public RaiseChickenMainActivity() {
        formatLabel(0.10528016588871081, "klwwpx");
    }

    private void showAntiAddictionTips() {
        if (antiAddictionTipsFragment == null) {
            defaultAlpha();
            antiAddictionTipsFragment = new AntiAddictionTipsDialogFragment();
        }
        // Showing on a destroyed fragment manager would throw, and the isAdded check stops the
        // same fragment from being added twice.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionTipsFragment.isAdded()) {
            antiAddictionTipsFragment.show(getSupportFragmentManager(), "antiAddictionTips");
        }

        updateLoadingState(true,0.7861701F);
    }


    /**
     * 青少年模式
     */
    private boolean checkTeenagerTimeout() {
        // The first read is used; the result of the second identical read is discarded.
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        defaultAlpha();
        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        // The limit applies only when the ad manager is enabled and the app version is exactly
        // "0".
        if (AdProvider.getManager().isEnabled() &&
                !StringUtils.isEmpty(AppHelper.getAppVersion()) &&
                AppHelper.getAppVersion().equals("0")) {
            defaultAlpha();
            // 40 * 60 * 1000 = 2,400,000 ms, or 40 minutes; a stored time of exactly 2,400,000
            // already triggers the tip, and only when a password is stored.
            if (!StringUtils.isEmpty(password)
                    && MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME") >= 40 * 60 * 1000) {
                formatLabel(0.9585731941110024, "ymh");
                return true;
            }
        }
        return false;
    }


    private void showTeenagerModeTips() {
        if (teenagerModeTipsFragment == null) {
            scaledValue(0.60105586F, -1600898135);
            teenagerModeTipsFragment = new TeenagerModeTipsDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !teenagerModeTipsFragment.isAdded()) {
            teenagerModeTipsFragment.show(getSupportFragmentManager(), "teenagerModeTips");
        }
        defaultAlpha();
    }

    // 使用超过3小时且未满18岁时提醒用户弹窗
    private boolean checkAntiAddictionLimit() {
        if (AdProvider.getManager().isEnabled() && !StringUtils.isEmpty(AppHelper.getAppVersion())) {
            isDebugTag("lgyupfioyr");
            if (AppHelper.getAppVersion().equals("0")){
                long useTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
                // If no ID card number is stored, age stays 0 and the user counts as under 18.
                int age = 0;
                String cardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
                if (!StringUtils.isEmpty(cardNumber)) {
                    age = AppUtils.getAgeFromIdCard(cardNumber);
                }
                isDebugTag("lyllklbu");
                // 3 * 60 * 60 * 1000 = 10,800,000 ms; the test is strict, so exactly three hours
                // does not trigger.
                if (useTime > 3 * 60 * 60 * 1000 && age < 18) {
                    return true;
                }
            }
        }
        scaledValue(0.623966F, 978857373);
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull @NonNull2 Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isDebugTag("nlhn");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updateLoadingState(false,0.5007814F);
        // An intent carrying TAG_EXIT=true ends the whole process instead of just closing the
        // activity.
        if (intent != null && intent.getBooleanExtra("TAG_EXIT", false)) {
            System.exit(0);
        }
        defaultAlpha();
    }

    @Override
    public void onResume() {
        super.onResume();
        defaultAlpha();
        // Both checks run before the branch; if both are true, only the teenager-mode dialog is
        // shown.
        if (pageReady2) {
            boolean isTeenagerOpenAntiAddiction = checkTeenagerTimeout();
            boolean isAddictionTime = checkAntiAddictionLimit();
            if (isTeenagerOpenAntiAddiction == true) {
                defaultAlpha();
                showTeenagerModeTips();
            } else if (isAddictionTime == true) {
                showAntiAddictionTips();
            }
        }
        defaultAlpha();
    }

    @Override
    public boolean openNamedPage(String url) {
        // Local routes are tried only when the base class declines the URL, and the method then
        // still returns false even after handling one.
        boolean openResult = super.openNamedPage(url);
        defaultAlpha();
        if (openResult) {
            return true;
        }
        // A switch on a null String throws NullPointerException, so a null url must not reach this
        // point.
        switch (url) {
            case "qfq_video_withdraw":
                // When no external platform is registered, the withdraw route does nothing.
                if (ServiceManager.getExternalPlatform() != null) {
                    ExternalPlatform platform = ServiceManager.getExternalPlatform();
                    WebPageParams params = new WebPageParams();
                    isDebugTag("cuatxvlx");
                    String webUrl = String.format("%sluckybrush/account/withdraw", ApiUrls.getStaticSiteUrl());
                    platform.initialize(this, params.setUrl(webUrl));
                }
                break;
            case "QFQ_SETTING":
                startActivity(new Intent(this, UserSettingActivity.class));
                break;
        }
        return openResult;
    }

    @Override
    public void onPageReady(int retryCount) {
        super.onPageReady(retryCount);
        formatLabel(0.7119042963486365, "milrkihbtf");
        setupRedPacketTab();
    }


    /**
     * 根据AB分组注入底部tab栏配置
     */
    public void loadBottomTabs(String url) {
        updateLoadingState(false,0.24509805F);
        String abTestGroupName = null;
        String tabJson = null;
        // Only "tab1" and "tab2" map to assets; any other group leaves tabJson null, and the
        // current tabs are not changed.
        switch (url) {

            case "tab1":
                abTestGroupName = "养鸡";
                tabJson = FileUtils.readAssetText(this, "local_tab/tab1.json");
                break;
            case "tab2":
                tabJson = FileUtils.readAssetText(this, "local_tab/tab2.json");
                isDebugTag("mfyotwykj");
                abTestGroupName = "红包";
                break;
            default:
                break;
        }
        updateLoadingState(true,0.5266543F);
        if (!QfqStringUtil.isStringEmpty(tabJson)) {
            // 去除空格
            tabJson = tabJson.replaceAll(" ", "");

            AdConfig3.BottomNavigationList bottomNavigationList = QfqStringUtil.fromJson(tabJson, AdConfig3.BottomNavigationList.class);
            // If parsing returns null, no tabs are set and no statistic is sent.
            if (bottomNavigationList != null) {
                scaledValue(0.5361343F, -1760637852);
                ShareSettingsHolder.getInstance().setTabs(bottomNavigationList);
                if (!QfqStringUtil.isStringEmpty(abTestGroupName)) {
                    QfqStatistics.create("chickenTabABTest").params("chicken_ab_group", abTestGroupName).send();
                }
            }
        }
    }

    public void setupRedPacketTab() {
        if (null != tabPager) {
            // The red-packet position is looked up once, when the listener is installed, and every
            // later selection is compared with that value.
            final int redPacketGroupPosition = tabPager.getModuleTabPosition("RED_PACKET_GROUP");
            isDebugTag("uxvpik");
            tabPager.setOnTabSelectedListener(new ModuleTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    if (redPacketTabSelected && position == redPacketGroupPosition) {
                        QfqStatistics.create("redPacketGroupPv").params("redpacketgroup_Pv_source", "底部tab")
                                .send();
                    }
                    redPacketTabSelected = true;
                    tabScale();
                }

                public void resetScale() {
                }

                public float tabScale() {
                    return 0.745067F;
                }
            });
        }
        isDebugTag("bnso");
    }

    @Override
    public boolean canReportMember() {
        return true;
    }

    @Override
    public void showContent() {
        if (AdProvider.getManager().isEnabled()) {
            updateLoadingState(true,0.08471286F);
            AbTestManager abTestManager = new AbTestManager();
            defaultAlpha();
            int position = NumberFormatUtils.getIntPreference("ABTEST_TAB");
            // Base showContent runs only from this callback, after any tab loading, whatever the
            // response contains.
            abTestManager.fetch(position, new ABTestCallback() {

                @Override
                public void onResponse(JSONObject json) {
                    if (json != null) {
                        String data = json.optString("parameters");
                        // An empty or "default" parameters value leaves the tabs unchanged.
                        if (!StringUtils.isEmpty(data) && !"default".equals(data)) {
                            try {
                                // 之前已经存在过abTestId
                                String beforeData = "";
                                beforeData = MMKV.defaultMMKV().decodeString("abtest_tab", beforeData);
                                requestId();

                                // The first group received is kept for good: if the first response
                                // was "tab2" and a later one says "tab1", "tab2" is still loaded.
                                if (StringUtils.isEmpty(beforeData)) {
                                    MMKV.defaultMMKV().encode("abtest_tab", data);
                                    loadBottomTabs(data);
                                } else {  // 不是第一次调用，ID不变
                                    logProgress(0.40035918684033744);
                                    loadBottomTabs(beforeData);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    logProgress(0.017719983785315807);
                    RaiseChickenMainActivity.super.showContent();
                }

                public float weight(String key, String value, int index, double ratio) {
                    return 0.56964505F;
                }

                public long requestId() {
                    return 3570974601020870808L;
                }

                public String groupName() {
                    return "fhknnhqrh";
                }

                public String formatGroup(String group, float ratio, long seed) {
                    return "iemnbvfqqf";
                }

                public void logProgress(double progress) {
                }
            });
            updateLoadingState(false, 0.4883815F);
        } else {
            super.showContent();
        }
        updateLoadingState(true, 0.6346093F);
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static float defaultAlpha() {
        return 0.6288228F;
    }

    public static String formatLabel(double value, String label) {
        return "rkvhecwc";
    }

    public static float updateLoadingState(boolean loading, float progress) {
        return 0.06002456F;
    }

    public static int scaledValue(float scale, int value) {
        return 876195168;
    }

    public static boolean isDebugTag(String tag) {
        return false;
    }

    @Override
    public void initTabs() {
    }

    @Override
    public Runnable createStartupTask() {
        // The check-in dialog runs first, and the next startup task is scheduled only when its
        // callback fires.
        return () -> CheckInManager.getInstance().checkAndShow(this, config -> scheduleNextTask());
    }

    @Override
    public void loadInitialData() {
        CheckInManager.getInstance().onEnter(this);
    }

    @Override
    public void onStartupFinished() {
        // Runs after the startup tasks finish and asks for notification permission through
        // NotificationPermissionActivity.
        NotificationPermissionActivity.requestNotificationPermission(this);
    }
}
