/*
 * Hosts a web page in a WebBatteryActivity and connects it to native actions through a JavaScript
 * bridge registered as "DRQFQ". Page calls become auth binding, ad display, back-interception
 * switches or script execution on this activity. A back press or the back key first walks the
 * WebView history and only then reaches the base class, while postBackPressed skips that step.
 * Location requests go through the PermissionHelper singleton, where request codes 10010, 10011
 * and 10012 chain permission and GPS checks before startLocation runs. showAdvert swaps banner or
 * feed ad views inside the content root under a shared lock.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import advert.model.AdvertInfo;

import app.redpacket.bridge.RedPacketGroupJsBridge;

import app.support.AuthAction;

import app.util3.NavigationBarFixer;

import app.client.core.ui.web.battery.WebBatteryActivity;

import annotation.NonNull2;

import config.ABTestClient;

import permission.PermissionHelper;

@Deprecated
public class RedPacketGroupWebViewActivity extends WebBatteryActivity {

    /**
     * Holds the banner view attached to the content root, or null. showAdvert removes it before
     * adding a replacement, so at most one banner is attached at a time.
     */
    private BannerAdvertView bannerAdvert;
    private FeedAdvertView feedAdvert;
    private boolean fromWeb = false;
    /**
     * Main-thread handler created in onCreate and cleared in onDestroy; postBackPressed depends on
     * it.
     */
    private Handler backPressHandler;
    /**
     * Attached in onCreate and released in onDestroy.
     */
    private NavigationBarFixer navigationBarFixer;

    /**
     * Guards both ad fields so that two showAdvert calls cannot interleave their remove and add
     * steps.
     */
    private Object advertLock = new Object();


    /**
     * Callers reach this only after the permission check and, where needed, the GPS check have
     * passed.
     */
    private void startLocation() {
        PermissionHelper.getInstance().requestLocation(this);
    }

    // 10010: location permission, 10011: GPS setting, 10012: permission and GPS
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outcome is read from the current permission and GPS state; resultCode is not used. A
        // failed check reports PERMISSION_DENIED or GPS_DENIED instead of starting location.
        switch (requestCode) {
            case 10010:
                  if (!PermissionHelper.getInstance().hasPermission(this)) {
                    PermissionHelper.getInstance().reportError("PERMISSION_DENIED");
                } else {
                    startLocation();
                }
                break;
            case 10011:
                    if (!PermissionHelper.getInstance().isGpsEnabled(this)) {
                    PermissionHelper.getInstance().reportError("GPS_DENIED");
                    return;
                }
                startLocation();
                break;
            // Permission is checked before GPS, so with both missing only PERMISSION_DENIED is
            // reported.
            case 10012:
                  if (!PermissionHelper.getInstance().hasPermission(this)) {
                    PermissionHelper.getInstance().reportError("PERMISSION_DENIED");
                    return;
                }
                  if (!PermissionHelper.getInstance().isGpsEnabled(this)) {
                    PermissionHelper.getInstance().reportError("GPS_DENIED");
                    return;
                }
                startLocation();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
          // While the page has history, goBack keeps the activity open. The base back behaviour
          // runs only when there is no WebView or no history.
          if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
          super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          // Bound to the main looper, so a posted back press runs on the UI thread whichever
          // thread calls postBackPressed.
          this.backPressHandler = new Handler(Looper.getMainLooper());

        if (getIntent() != null) {
            // Defaults to false when the extra is absent; the null check guards getIntent.
            this.fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }
        this.navigationBarFixer = NavigationBarFixer.attach(this);
    }

    @Override
    public void onDestroy() {
          if (this.backPressHandler != null) {
            // Dropping pending callbacks stops a queued back press from running after destruction.
            this.backPressHandler.removeCallbacksAndMessages(null);
        }
        if (this.navigationBarFixer != null) {
            this.navigationBarFixer.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after goBack consumes the key, so the same press does not also reach
        // onBackPressed. Other keys go straight to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = getWebView();
            if (webView != null) {
                  if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
          return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NonNull2 String[] permissions, @NonNull @NonNull2 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
          // Handles only 10010 and 10012; 10011 is completed in onActivityResult.
          switch (requestCode) {
            case 10010:
                if (!PermissionHelper.getInstance().hasPermission(this)) {
                    PermissionHelper.getInstance().reportError("PERMISSION_DENIED");
                } else {
                    startLocation();
                }
                break;
            case 10012:
                    if (!PermissionHelper.getInstance().hasPermission(this)) {
                    PermissionHelper.getInstance().reportError("PERMISSION_DENIED");
                    return;
                }
                  if (!PermissionHelper.getInstance().isGpsEnabled(this)) {
                    // GPS is off: ask for it, the result comes back as 10011
                    PermissionHelper.getInstance().requestPermission(this, 10011);
                    return;
                }
                startLocation();
        }
    }


    @Override
    public void runJavascript(String javascript) {
        // Only strings using the javascript: scheme are loaded; null, empty or other strings are
        // ignored. Posting to the view defers loadUrl onto the view's thread.
        if (!TextUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
            WebView view = getWebView();
              if (view != null) {
                view.post(() -> view.loadUrl(javascript));
            }
        }
    }

    /**
     * A type of banner or feed picks the slot to replace; any other type changes nothing. The old
     * view is always removed first, so a client with hidden set just clears that slot. For
     * example, a hidden banner after a visible one leaves no banner.
     */
    public void showAdvert(ABTestClient client) {
        synchronized (advertLock) {
              ViewGroup container = findViewById(android.R.id.content);
            // android.R.id.content is the activity's content root, where both ad views are added.
            if (container == null) {
                return;
            }
            switch (client.type) {
                case "banner":
                    if (this.bannerAdvert != null) {
                          container.removeView(bannerAdvert);
                        this.bannerAdvert = null;
                    }
                      if (!client.hidden) {
                        bannerAdvert = new BannerAdvertView(this, client);
                        container.addView(bannerAdvert);
                    }
                    break;
                    case "feed":
                      if (feedAdvert != null) {
                        container.removeView(feedAdvert);
                        feedAdvert = null;
                    }
                    if (!client.hidden) {
                          feedAdvert = new FeedAdvertView(this, client);
                        container.addView(feedAdvert);
                    }
                    break;
            }
        }
    }

    /**
     * Runs the base back behaviour on the main handler and skips the WebView history step in
     * onBackPressed.
     */
    public void postBackPressed() {
          // backPressHandler is created in onCreate, so this must not be called before then.
          backPressHandler.post(() -> superBackPressed());
    }

    /**
     * Calls the superclass method, bypassing this class's onBackPressed override.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs the base registration first, then adds the bridge. Each AuthAction callback maps to one
     * action: setThirdAppId to startAuthBind, setCallback to showAdView, release to
     * disableBackInterception, reset to enableBackInterception, setPid to runJavascript.
     */
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
          getWebView().addJavascriptInterface(new RedPacketGroupJsBridge(this, new AuthAction() {
            @Override
            public void setThirdAppId(String appId) {
                  startAuthBind(appId);
            }

            @Override
            public void setCallback(AdvertInfo advertInfo) {
                RedPacketGroupWebViewActivity.forwardLocation(RedPacketGroupWebViewActivity.this, advertInfo);
            }

            @Override
            public void release() {
                RedPacketGroupWebViewActivity.forwardRefresh(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void reset() {
                RedPacketGroupWebViewActivity.forwardClose(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void setPid(String code) {
                  runJavascript(code);
            }
        }), "DRQFQ");
    }

    /**
     * Turns back interception on; the bridge's reset callback routes here.
     */
    public static void forwardClose(RedPacketGroupWebViewActivity activity) {
        activity.enableBackInterception();
    }

    /**
     * Turns back interception off; reached from the bridge's release callback.
     */
    public static void forwardRefresh(RedPacketGroupWebViewActivity activity) {
        activity.disableBackInterception();
    }

    /**
     * Shows the advert described by advertInfo through showAdView; reached from the bridge's
     * setCallback.
     */
    public static void forwardLocation(RedPacketGroupWebViewActivity activity, AdvertInfo advertInfo) {
        activity.showAdView(advertInfo);
    }
}
