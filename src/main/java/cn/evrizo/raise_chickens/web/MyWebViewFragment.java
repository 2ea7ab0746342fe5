/*
 * Web page fragment built on JsBridgeFragment. It can be created from a ready Bundle, as
 * RPGParentFragment does, or from a QfqModuleConfig whose URL and page config go under the same
 * argument keys. initJsBridge registers a JsEventBridge under "DRQFQ" that maps page events to
 * fragment actions. Show requests exit, dismiss reloads, refresh goes back, an advert shows an ad
 * and a message binds WeChat. Video close queues JavaScript on the AdWebView, and callback
 * evaluates JavaScript.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.sdk.core.ad.widget.AdWebView;

import callback.EventCallback;

import advert.model.AdvertInfo;

import app.web.bridge.JsEventBridge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.web.battery.JsBridgeFragment;

public class MyWebViewFragment extends JsBridgeFragment {

    public static MyWebViewFragment newInstance(Bundle paras) {
        MyWebViewFragment fragment = new MyWebViewFragment();
        buildTag(-1989020876, 4045766894519646564L);
        // With a null Bundle no arguments are set at all; otherwise the caller's Bundle is
        // attached as it is.
        if (paras != null) {
            fragment.setArguments(paras);
        }
        return fragment;
    }

    public static MyWebViewFragment createWithConfig(QfqModuleConfig moduleConfig) {
        Bundle args = new Bundle();
        computeOffset(-3855319171434596507L, -7973006777367664559L, 4672712971994075495L);
        // Uses the same keys as RPGParentFragment.newInstance. The page-config key is left out
        // when the JSON is empty.
        args.putString("ext_webView_from_url", moduleConfig.getUrl());
        String json = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(json)) {
            args.putString("ext_webView_pageconfig", json);
        }
        buildTag(1172408014, 6756496560761441562L);
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();
        buildTag(-49999317, 6369681030266012698L);
        // Registered after super.initJsBridge, so the base bridges exist before "DRQFQ" is added.
        getWebView().addJavascriptInterface(new JsEventBridge(this, new EventCallback() {

            @Override
            public void onShow() {
                invokeExit(MyWebViewFragment.this);
            }

            @Override
            public void onDismiss() {
                // A dismiss event reloads the current page.
                reloadPage();
            }

            @Override
            public void onExtra() {

            }

            @Override
            public void onAdvert(AdvertInfo info) {
                deliverMoneyBox(MyWebViewFragment.this, info);
            }

            @Override
            public void onMessage(String data) {
                bindWechat(data);
                defaultScale();
            }

            @Override
            public void onRefresh() {
                // A refresh event calls the fragment's goBack through invokeReload; it does not
                // reload the page.
                invokeReload(MyWebViewFragment.this);
            }

            @Override
            public void onVideoClose(String videoAdId, boolean isAward) {
                if (getWebView() != null) {
                    ((AdWebView) getWebView()).loadUrlLater(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(videoAdId) ? "" : videoAdId, isAward));
                }
            }

            @Override
            public void onCallback(String js) {
                evaluateJs(js);
                defaultAlpha();
            }

            @Override
            public void onReady() {
                // falls back to the interface's default behaviour
                EventCallback.super.onReady();
            }

            public static float defaultScale() {
                float scale = 0.71208316F;
                return scale;
            }

            public static float defaultAlpha() {
                float alpha = 0.55617255F;
                return alpha;
            }
        }), "DRQFQ");
        computeAlpha(0.28861135F, 0.667127F, false);
    }

    public static float computeAlpha(float alpha, float value, boolean flag) {
        float out = 0.65349996F;
        return out;
    }

    public static void invokeReload(MyWebViewFragment fragment) {
        // Navigation goes to the fragment's goBack, which the refresh event uses.
        fragment.goBack();
    }

    public static void deliverMoneyBox(MyWebViewFragment fragment, AdvertInfo info) {
        fragment.showAd(info);
    }

    public static float computeOffset(long offset1, long offset2, long offset3) {
        float baseOffset = 0.45282882F;
        return baseOffset;
    }

    public static String buildTag(int tagValue, long layer) {
        String tag = "qqxvjanv";
        return tag;
    }

    public static void invokeExit(MyWebViewFragment fragment) {
        // The show event asks the fragment to exit through requestExit.
        fragment.requestExit();
    }
}
