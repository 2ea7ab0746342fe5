/*
 * Lets a web page shown in either a red-packet fragment or a red-packet activity call into native
 * code for sharing, ads, navigation, location permissions and calendar entries. Each constructor
 * fills exactly one of two weak host references, and every method works out which host is present
 * before acting, usually trying the fragment first. Ad show and close requests are posted to the
 * UI thread before they reach the host. Location work goes through PermissionHelper. A calendar
 * event waiting on permission is kept in pendingCalendarEvent until the permission callback clears
 * it.
 */
package app.redpacket.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import java.lang.ref.WeakReference;

import app.client.main.core.LoginManager;

import app.support.AuthAction;

import config.ABTestClient;
import model.CalendarEvent;

import calendar.CalendarUtils;

import app.ads4.AppHelper;

import app.wxshare.WeChatShare;

import permission.PermissionHelper;

import app.jsbridge2.AdJsBridge;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * js交互类
 */
@Deprecated
public class RedPacketGroupJsBridge extends AdJsBridge {

    /**
     * Only one of these two references is ever non-null for an instance, so the null checks below
     * tell which kind of host built the bridge; the weak references do not keep the host alive.
     */
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef;
    private WeakReference<RedPacketGroupWebViewActivity> activityRef;

    public RedPacketGroupJsBridge(RedPacketGroupWebViewFragment fragment, AuthAction authAction) {
        super(fragment, authAction);
        fragmentRef = new WeakReference<>(fragment);
    }

    public RedPacketGroupJsBridge(RedPacketGroupWebViewActivity activity, AuthAction authAction) {
        super(activity, authAction);
        activityRef = new WeakReference<>(activity);
    }

    @Override

    public Activity getActivity() {
        // For a fragment host this returns the activity the fragment is attached to, not the
        // fragment.
        if (fragmentRef!=null){
            return fragmentRef.get().getActivity();
        }
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    @Override

    public Context getContext() {

        if (fragmentRef!=null){
            return fragmentRef.get().getContext();
        }

        if (activityRef != null) {
            // An activity host yields its application context, while a fragment host yields the
            // fragment's own context.
            return activityRef.get().getApplicationContext();
        }
        return null;
    }

    @SuppressWarnings("all")
    @Override
    public void startActivity(Intent intent) {
        // Activity or Fragment
        if (activityRef!=null){
            // The activity is checked first here, unlike in getActivity, but since only one
            // reference is set the order does not change the result.
            activityRef.get().startActivity(intent);
        } else if (fragmentRef!=null){
            fragmentRef.get().startActivity(intent);
        }
    }

    @Override

    public boolean isActivityGone() {
        // With neither host reference set, the bridge treats the page as gone and callers return
        // early.
        if (fragmentRef == null && activityRef == null) {
            return true;
        }
        // A fragment host counts as gone once it has been collected, has lost its activity, is
        // detached or is being removed.
        if (fragmentRef != null
                && (fragmentRef.get() == null
                || fragmentRef.get().getActivity() == null
                || fragmentRef.get().isDetached()
                || fragmentRef.get().isRemoving())) {
            return true;
        }
        // For a fragment host activityRef is null, so this returns false and the fragment checks
        // above decide alone.
        return activityRef != null
                && (activityRef.get() == null
                || activityRef.get().isDestroyed()
                || activityRef.get().isFinishing());
    }

    @SuppressWarnings("all")
    @JavascriptInterface
    public void share(String type, String title, String content, String url, String iconUrl, String rewardType, String rewardAmount) {
        // Only "wechat" and "moment" go to the share SDK; every other type falls through to the
        // share board screen.
        switch (type) {
            case "wechat":
            case "moment":
                // "wechat" becomes scene 100 and "moment" becomes 200; only those two cases reach
                // this call.
                WeChatShare.getInstance().share(
                        getContext(),
                        LoginManager.getInstance().getWeChatAppId(getContext()),
                        "wechat".equals(type) ? 100 : "moment".equals(type) ? 200 : 0,
                        title,
                        content,
                        url,
                        iconUrl);
                break;
            default:
                // Content, title, URL and icon URL are passed to the share board as intent extras.
                Intent oldShareIntent = new Intent(getContext(), ShareBoardActivity.class);
                oldShareIntent.putExtra("SHARE_MSG", content);
                oldShareIntent.putExtra("SHARE_TITLE", title);
                oldShareIntent.putExtra("SHARE_URL", url);
                oldShareIntent.putExtra("SHARE_CoinUrl", iconUrl);
                startActivity(oldShareIntent);
        }
    }

    /**
     * Builds a close request (flag true plus product type) and gives it to the fragment if it is
     * still alive, otherwise to the activity. It does nothing when the remaining host has been
     * collected.
     */
    private void dispatchAdvertClose(String producetype) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().showAdvert(new ABTestClient(true, producetype));
            return;
        }
        if (activityRef == null) {
            return;
        }
        if (activityRef.get() != null) {
            activityRef.get().showAdvert(new ABTestClient(true, producetype));
        }
    }

    /**
     * Turns a pipe-separated slotids string into three integers and sends them to the host as a
     * show request. For example, "3|10|1.7" gives dailyone 3, dailyall 10 and index 1. Any missing
     * or non-numeric part stays 0, because the index or parse exception is caught. An empty
     * argument means nothing is shown.
     */
    private void showAdvertData(String slotids, String producetype, String slots) {
        if (TextUtils.isEmpty(slotids)
                || TextUtils.isEmpty(producetype)
                || TextUtils.isEmpty(slots)) {
            return;
        }
        if (!TextUtils.isEmpty(slotids)
                && !TextUtils.isEmpty(producetype)
                && !TextUtils.isEmpty(slots)) {
            // The pipe must be escaped because split takes a regex, and a bare "|" would match the
            // empty string and split between every character.
            String[] idsArray = slotids.split("\\|");
            int dailyone = 0;
            int dailyall = 0;
            int index = 0;
            try {
                // Parsing as float first accepts values such as "2.0", and intValue then truncates
                // toward zero.
                dailyone = Float.valueOf(idsArray[0]).intValue();
            } catch (Exception e) {
                // keep the default value
            }
            try {
                dailyall = Float.valueOf(idsArray[1]).intValue();
            } catch (Exception e) {
                // keep the default value
            }
            try {
                index = Float.valueOf(idsArray[2]).intValue();
            } catch (Exception e) {
                // keep the default value
            }
            if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().showAdvert(new ABTestClient(dailyone, dailyall, index, producetype, slots));
                return;
            }
            if (activityRef == null) {
                return;
            }
            if (activityRef.get() != null) {
                activityRef.get().showAdvert(new ABTestClient(dailyone, dailyall, index, producetype, slots));
            }
        }
    }

    /**
     * 断言不对在子线程交互
     *
     * @param slotids
     * @param producetype
     * @param slots
     */
    @JavascriptInterface
    public void showAdverView2(String slotids, String producetype, String slots) {
        // JavascriptInterface methods run on a WebView background thread, so the work is posted to
        // the main thread before the fragment or activity is touched.
        ThreadUtils.runOnUiThread(() -> showAdvertData(slotids, producetype, slots));
    }

    @JavascriptInterface
    public void showAdvertView(String slotids, String producetype) {
        // Same as showAdverView2, with slots fixed to "feed".
        showAdverView2(slotids, producetype, "feed");
    }

    @JavascriptInterface
    public void closeAdvertView() {
        // Same as closeAdvertView2, with the product type fixed to "feed".
        closeAdvertView2("feed");
    }

    @JavascriptInterface
    public void closeAdvertView2(String producetype) {
        ThreadUtils.runOnUiThread(() -> dispatchAdvertClose(producetype));
    }

    @JavascriptInterface
    public void onKeyBackPress(String flag) {
        if (isActivityGone()) {
            return;
        }
        // Only the exact string "1" asks for a back press; any other value, including null, is
        // ignored.
        boolean enabled = "1".equals(flag);
        // Only an activity host acts on this; for a fragment host the call has no effect.
        if (activityRef != null && enabled) {
            activityRef.get().postBackPressed();
        }
    }

    @Override
    @JavascriptInterface
    public void openActivity(String name, String params) {
        // Only "moneybox" is recognised. Other names do nothing, and any exception while starting
        // the screen is swallowed.
        if (isActivityGone() || TextUtils.isEmpty(name)) {
            return;
        }
        try {
            switch (name) {

                case "moneybox":
                    startActivity(new Intent(getContext(), MoneyBoxActivity.class));
                    break;
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Holds the event to write while the calendar permission request is pending. It is cleared on
     * grant, on deny and at the start of each new request.
     */
    public CalendarEvent pendingCalendarEvent;

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String content) {
        if (isActivityGone()) {
            return;
        }
        // 普通webview
        if (type == 0) {
            // Type 0 opens another instance of this web activity with the URL, the optional page
            // config and a "fromweb" flag. Every other type is handed to AppHelper.showTip.
            Intent intent = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(content)) {
                intent.putExtra("ext_webView_pageconfig", content);
            }
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(getActivity(), intent);
        } else {
            // 跳转自己的
            AppHelper.showTip(type, url, content, getActivity());
        }
    }

    @JavascriptInterface
    public String getLocationAddress() {
        if (isActivityGone()) return "";
        // A saved first address is preferred, and a fresh lookup runs only when none is stored.
        String address = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (TextUtils.isEmpty(address)) {
            address = PermissionHelper.getInstance().fetchLocationAddress(getContext());
        }
        // The sentinel strings are still returned to the page so it can react. In that case a
        // fragment host also subscribes to location updates, so a later call may get a real
        // address.
        if (TextUtils.isEmpty(address)
                || "NO_PERMISSION".equals(address)
                || "NO_GPS".equals(address)) {
            try {
                if (fragmentRef != null && fragmentRef.get() != null) {
                    fragmentRef.get().subscribeLocation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return address;
    }

    @JavascriptInterface
    public void openPermission(String permissionName) {
        if (isActivityGone()) return;

        // Three permission names are handled; any other name is ignored.
        switch (permissionName) {
            case "location":

                // The break inside this block stops an activity request from also being made once
                // the fragment path has been taken.
                if (fragmentRef != null && fragmentRef.get() != null) {
                    PermissionHelper.getInstance().requestPermissionForFragment(
                            fragmentRef.get(),
                            10010, new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    // The address lookup on grant is not returned to the page from
                                    // here; only denial is reported directly.
                                    PermissionHelper.getInstance().fetchLocationAddress(fragmentRef.get().getContext());
                                }

                                @Override
                                public void onDenied() {
                                    PermissionHelper.getInstance().reportResult("PERMISSION_DENIED");
                                }
                            });
                    break;
                }
                if (activityRef != null && activityRef.get() != null) {
                    // 申请定位权限
                    PermissionHelper.getInstance().requestPermissionForActivity(activityRef.get(), 10010, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionHelper.getInstance().fetchLocationAddress(activityRef.get());
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.getInstance().reportResult("PERMISSION_DENIED");
                        }
                    });
                }
                break;
            case "gps":
                // 申请gps
                if (fragmentRef != null && fragmentRef.get() != null) {
                    PermissionHelper.getInstance().requestGpsFromFragment(fragmentRef.get(), 10011);
                    break;
                }
                if (activityRef != null && activityRef.get() != null) {
                    PermissionHelper.getInstance().requestGpsFromActivity(activityRef.get(), 10011);
                }
                break;
            // After the permission is granted, GPS is checked. If GPS is off, it is requested with
            // the same code as the "gps" case and the address fetch is skipped; the address is
            // fetched only when GPS is already on.
            case "locationAndGps":
                // 同时申请
                // 申请定位权限
                if (fragmentRef != null && fragmentRef.get() != null) {
                    PermissionHelper.getInstance().requestPermissionForFragment(
                            fragmentRef.get(),
                            10012, new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    // 是否有GPS
                                    if (!PermissionHelper.getInstance().isGpsEnabled(fragmentRef.get().getContext())) {
                                        PermissionHelper.getInstance().requestGpsFromFragment(fragmentRef.get(), 10011);
                                        return;
                                    }
                                    PermissionHelper.getInstance().fetchLocationAddress(fragmentRef.get().getContext());
                                }

                                @Override
                                public void onDenied() {
                                    PermissionHelper.getInstance().reportResult("PERMISSION_DENIED");
                                }
                            });
                    break;
                }
                if (activityRef != null && activityRef.get() != null) {
                    // 申请定位权限
                    PermissionHelper.getInstance().requestPermissionForActivity(activityRef.get(), 10012, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // 是否有GPS
                            if (!PermissionHelper.getInstance().isGpsEnabled(activityRef.get())) {
                                PermissionHelper.getInstance().requestGpsFromActivity(activityRef.get(), 10011);
                                return;
                            }
                            PermissionHelper.getInstance().fetchLocationAddress(activityRef.get());
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.getInstance().reportResult("PERMISSION_DENIED");
                        }
                    });
                }
                break;
        }
    }

    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        // Always reports true to the page.
        return true;
    }

    @JavascriptInterface
    public void addFeedCount(int count) {

    }

    /**
     * 提现流程入口
     */
    @JavascriptInterface
    public void navToWithdraw() {

    }

    /**
     * Writes the event at once when the calendar is usable. Otherwise it stores the event and asks
     * for calendar permission, then writes the event only if permission is granted.
     */
    @JavascriptInterface
    public void addCalendarSchedule(String title, long startTime, long endTime) {
        if (TextUtils.isEmpty(title) || isActivityGone()) {
            return;
        }
        // Drops any event left from an earlier call before this request decides whether to store a
        // new one.
        pendingCalendarEvent = null;
        if (CalendarUtils.isAvailable(getContext())) {
            CalendarUtils.addEvent(getContext(), new CalendarEvent(title, startTime, endTime));
        } else {
            pendingCalendarEvent = new CalendarEvent(title, startTime, endTime);
            PermissionUtils.permission("CALENDAR")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The callback reads the field rather than a local value, so a later
                            // addCalendarSchedule call made before this one resolves replaces the
                            // event that gets written.
                            CalendarUtils.addEvent(getActivity(), pendingCalendarEvent);
                            pendingCalendarEvent = null;
                        }

                        @Override
                        public void onDenied() {
                            pendingCalendarEvent = null;
                        }
                    })
                    .request();
        }
    }

    @JavascriptInterface
    public String getFlavorName() {
        // Always returns null to the page.
        return null;
    }
}
