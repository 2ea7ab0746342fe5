/*
 * Runs the same red-packet web page as a JsBridgeFragment whose WebView comes from
 * com.tencent.smtt.sdk. newInstance packs the page URL and the JSON-encoded extras into the
 * arguments. initJsBridge keeps a bridge registered as "DRQFQ" whose callbacks exit, go back, show
 * ads, bind an app id or run scripts. subscribeLocation registers an observer on the main thread,
 * and each address it receives is passed to the page's getLocationAddress function. Request codes
 * 10010 to 10012 chain permission and GPS checks before requestLocation, and ads are added to the
 * parent fragment's root view rather than this fragment's own.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.Locale;

import advert.model.AdvertInfo;

import app.redpacket.bridge.RedPacketGroupJsBridge;

import app.support.AuthAction;

import app.web.battery.JsBridgeFragment;

import annotation.NonNull2;

import config.ABTestClient;

import permission.PermissionHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@Deprecated
public class RedPacketGroupWebViewFragment extends JsBridgeFragment {

    /**
     * Set by initJsBridge, which also registers it with the WebView.
     */
    private RedPacketGroupJsBridge jsBridge;
    /**
     * Created in onCreate; subscribeLocation posts to it, so subscribeLocation must not run before
     * onCreate.
     */
    private Handler mainHandler4;
    /**
     * Serializes showAdvert so that the remove-then-add steps on the ad fields cannot interleave.
     */
    private Object lock3 = new Object();
    private FeedAdvertView feedAdvert;
    private BannerAdvertView bannerAdvert;
    /**
     * Created lazily by subscribeLocation. A non-null value means registration is already
     * scheduled, so later calls do nothing.
     */
    private Observer<String> locationObserver;


    /**
     * Observer target that forwards each address it receives to the page.
     */
    private void onAddressChanged(String address) {
          callJsAddress(address);
    }

    /**
     * Exits the fragment through requestExit; reached from the bridge's reset callback.
     */
    public static void forwardExit(RedPacketGroupWebViewFragment fragment) {
        fragment.requestExit();
    }

    /**
     * Shows the advert described by advertInfo through showAd; reached from the bridge's
     * setCallback.
     */
    public static void forwardLocation(RedPacketGroupWebViewFragment fragment, AdvertInfo advertInfo) {
        fragment.showAd(advertInfo);
    }

    /**
     * The URL is always stored under ext_webView_from_url. The extras are added only when their
     * JSON form is non-empty, so readers must handle that key being absent.
     */
    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig pageConfig) {
          Bundle args = new Bundle();

        args.putString("ext_webView_from_url", pageConfig.getUrl());
          String ext = QfqStringUtil.toJson(pageConfig.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString("ext_webView_pageconfig", ext);
        }
        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls goBack on the fragment; reached from the bridge's release callback.
     */
    public static void forwardRefresh(RedPacketGroupWebViewFragment fragment) {
        fragment.goBack();
    }

    private void registerLocationObserver() {
          PermissionHelper.getInstance().observe(this, locationObserver);
    }

    // Hands the resolved address to the page's getLocationAddress function
    private void callJsAddress(String address) {
          // Null or empty addresses are dropped. JSONObject.quote escapes and wraps the text, so
          // Main "A" becomes javascript:getLocationAddress("Main \"A\""); and embedded quotes
          // cannot break the call. The format uses only %s, so the locale does not change the
          // result.
          if (!TextUtils.isEmpty(address)) {
            WebView webView = getWebView();
            if (webView != null) {
                  String url = String.format(Locale.getDefault(), "javascript:%s(%s);", "getLocationAddress", JSONObject.quote(address));
                webView.post(() -> {
                    webView.loadUrl(url);
                });
            }
        }
    }

    private void requestLocation() {
          PermissionHelper.getInstance().requestLocation(getContext());
    }

    // 10010: location permission, 10011: GPS setting, 10012: permission and GPS
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
          // The outcome is read from the current permission and GPS state, not from resultCode.
          // Code 10012 checks permission before GPS, so only the first failure is reported.
          switch (requestCode) {
            case 10010:
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    PermissionHelper.getInstance().reportError("PERMISSION_DENIED");
                } else {
                    requestLocation();
                }
                break;
            case 10011:
                if (!PermissionHelper.getInstance().isGpsEnabled(getContext())) {
                    PermissionHelper.getInstance().reportError("GPS_DENIED");
                    return;
                }
                requestLocation();
                break;
            case 10012:
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    PermissionHelper.getInstance().reportError("PERMISSION_DENIED");
                    return;
                }
                if (!PermissionHelper.getInstance().isGpsEnabled(getContext())) {
                    PermissionHelper.getInstance().reportError("GPS_DENIED");
                    return;
                }
                requestLocation();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          // Binding to the main looper means the registration posted by subscribeLocation runs on
          // the UI thread.
          mainHandler4 = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
          // Unregistering from the helper and then clearing the handler drops both an active
          // observer and a registration still waiting in the queue.
          PermissionHelper.getInstance().unregister(this);
        if (mainHandler4 != null) {
            mainHandler4.removeCallbacksAndMessages(null);
        }
          super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NonNull2 String[] permissions, @NonNull @NonNull2 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
          // Handles only 10010 and 10012; 10011 is completed in onActivityResult.
          switch (requestCode) {
            case 10010:
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    PermissionHelper.getInstance().reportError("PERMISSION_DENIED");
                } else {
                    requestLocation();
                }
                break;
            case 10012:
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    PermissionHelper.getInstance().reportError("PERMISSION_DENIED");
                    return;
                }
                if (!PermissionHelper.getInstance().isGpsEnabled(getContext())) {
                    // GPS is off: ask for it, the result comes back as 10011
                    PermissionHelper.getInstance().requestPermissionFromFragment(RedPacketGroupWebViewFragment.this, 10011);
                    return;
                }
                requestLocation();
                break;
        }
    }

    @Override
    public void evaluateJs(String jsCode) {
          // Only strings using the javascript: scheme run, posted onto the WebView's thread; null
          // or empty input is ignored.
          if (!TextUtils.isEmpty(jsCode) && jsCode.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> {
                    webView.loadUrl(jsCode);
                });
            }
        }
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();
          // The callbacks map as follows: reset exits via forwardExit, setCallback shows an ad via
          // forwardLocation, setThirdAppId calls bindWechat, release goes back via forwardRefresh,
          // and setPid runs the code through evaluateJs.
          jsBridge = new RedPacketGroupJsBridge(this, new AuthAction() {
            @Override
            public void reset() {
                RedPacketGroupWebViewFragment.forwardExit(RedPacketGroupWebViewFragment.this);
            }

            @Override
            public void setCallback(AdvertInfo advertInfo) {
                RedPacketGroupWebViewFragment.forwardLocation(RedPacketGroupWebViewFragment.this, advertInfo);
            }

            @Override
            public void setThirdAppId(String appId) {
                bindWechat(appId);
            }

            @Override
            public void release() {
                RedPacketGroupWebViewFragment.forwardRefresh(RedPacketGroupWebViewFragment.this);
            }

            @Override
            public void setPid(String code) {
                  evaluateJs(code);
            }
        });
          // getWebView is used here without a null check, so the view must exist when initJsBridge
          // runs.
          getWebView().addJavascriptInterface(jsBridge, "DRQFQ");
    }

    /**
     * Calls the page's global onBack function on the view's thread; does nothing when the WebView
     * is null.
     */
    public void notifyWebBack() {
        WebView webView = getWebView();
          if (webView != null) {
            webView.post(() -> {
                webView.loadUrl("javascript:onBack();");
            });
        }
    }

    /**
     * Returns without change when there is no parent fragment or its root view is not a ViewGroup.
     * Otherwise the banner or feed slot is swapped: the old view is removed first, a new one is
     * added only when hidden is false, and other types are ignored.
     */
    public void showAdvert(ABTestClient client) {
        synchronized (lock3) {
              if (getParentFragment() == null) {
                return;
            }
            ViewGroup container;
            {
                View view = getParentFragment().getView();
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else {
                    container = null;
                }
            }
              if (container == null) {
                return;
            }
            switch (client.type) {
                case "banner":
                      if (bannerAdvert != null) {
                        container.removeView(bannerAdvert);
                        bannerAdvert = null;
                    }
                    if (!client.hidden) {
                        // getActivity supplies the context for the new view.
                        bannerAdvert = new BannerAdvertView(getActivity(), client);
                        container.addView(bannerAdvert);
                    }
                    break;
                case "feed":
                    if (feedAdvert != null) {
                        container.removeView(feedAdvert);
                        feedAdvert = null;
                    }
                    if (!client.hidden) {
                        feedAdvert = new FeedAdvertView(getActivity(), client);
                        container.addView(feedAdvert);
                    }
                    break;
            }
        }
    }

    public void subscribeLocation() {
        // Only the first call creates the observer and posts its registration, so repeated calls
        // never register twice.
        if (locationObserver == null) {
                locationObserver = (String s) -> {
                RedPacketGroupWebViewFragment.this.onAddressChanged(s);
            };
              mainHandler4.post(() -> {
                registerLocationObserver();
            });
        }
    }

}
