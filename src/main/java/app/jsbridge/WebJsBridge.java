package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdAdapterCallback;
import ads.AdManager3;
import ads.FeedAd;
import ads.InlineAdController;
import app.ads4.AppHelper;
import app.ads4.SensorsAnalyticsHelper;
import codec.StringDecoder;
import ads.model.AdConfigResponse;
import ads.model.AdEventReporter;
import ads.model.AdRequest;
import app.ad.payload.AdInfo;
import com.adsdk.core.ad.popup.AdBrowserActivity;
import ads.dialog.AdRedirectActivity;
import ads.dialog.CaptchaActivity;
import ad.popup.RewardPopupActivity;
import com.velnelin.sdk.core.ui.fragment.WebViewFragment;
import app.support2.UiCallback;
import ad.mediation.CodeListener;
import app.notch.NotchUtil;
import app.overlay.BaseOverlay;
import overlay.LoadingManager;
import app.overlay.ProgressOverlay;
import app.ads5.AdSdkManager;
import app.device2.SymmetricCipher;
import app.device2.DeviceUtils2;
import app.util3.ToastUtil;

public class WebJsBridge {
    @JavascriptInterface
    public static String getConfig() {
        return AppHelper.getToken();
    }

    private WeakReference<UiCallback> callbackRef;
    private WeakReference<WebViewFragment> fragmentRef;

    public WebJsBridge(UiCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    // 关闭弹窗
    @JavascriptInterface
    public void closeDialog(String uid) {
        VendorUtils.dismissDialog(uid);
    }

    @JavascriptInterface
    public int getTurn() {
        return AppHelper.getTurn2();
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AppHelper.getAdTurn2();
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return VendorUtils.isConfirmPopup();
    }

    // 状态栏高度
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (NotchUtil.getInstance().hasNotch(getActivity().getWindow())) {
            return NotchUtil.getInstance().getCutoutHeight(getActivity().getWindow());
        }
        return NotchUtil.getInstance().getStatusBarHeight(getActivity().getWindow());
    }

    @JavascriptInterface
    public String formatParams(String encryptedData) {
        return SymmetricCipher.decryptWithDefaults(encryptedData);
    }

    // 获取神策
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public void showLoading(String text, String extra) {
        LoadingManager.getInstance().show(getActivity(), text);
    }

    @JavascriptInterface
    public void hideLoading() {
        LoadingManager.getInstance().hide(getActivity());
    }

    @JavascriptInterface
    public void onQfqReady() {
        if (callbackRef != null) {
            callbackRef.get().onReady();
        }
    }

    @JavascriptInterface
    public void reinstallApk(String params, String stepId, String adId) {
        reportCall(adId, StringDecoder.decode(new byte[]{}, new byte[]{}), params, -1);
        boolean processResult = (getActivity() instanceof AdBrowserActivity);
        DeviceUtils2.installApk(
                processResult ? getActivity() : getWebFragment().getActivity(),
                params,
                new CodeListener() {
                    @Override
                    public void onCode(int status) {
                        if (processResult) {
                            ((AdBrowserActivity) getActivity()).getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + stepId + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else
                            getWebFragment().getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + stepId + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
    }

    @JavascriptInterface
    public void setupWebPageConfig(String paramsJson) {
        if (callbackRef != null) {
            callbackRef.get().setupPageConfig(paramsJson);
        }
    }

    // 弹窗显示
    @JavascriptInterface
    public void openDialogWithType(int type, String dialogJson, String uid) {
        VendorUtils.openDialog(type, dialogJson, getActivity(), uid);
    }

    //网页展示模块
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        VendorUtils.openWebModule(type, url, null, getActivity());
    }

    //网页展示模块
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String key) {
        VendorUtils.openWebModule(type, url, key, getActivity());
    }

    //Feed广告模块
    @JavascriptInterface
    public void showVideoAdWithType(int type, String showJson, String adExtraJson) {
        if (!DeviceUtils2.isAdTurnOn()) {
            if (callbackRef != null) {
                callbackRef.get().onAdClosed(null, null);
            }
            return;
        }
        handleVideoAd(type, showJson, adExtraJson);
    }

    // 打开半屏广告弹窗
    @JavascriptInterface
    public void openInteractionDialog(String id, int type, String extraJson) {

        // 解析 extraJson
        boolean payloadEmpty = DeviceUtils2.isNullOrEmpty(extraJson);
        String accessChallengeId = "", accessChallengeSignature = "";
        boolean allowClickThrough = true;
        if (!payloadEmpty) {
            try {
                JSONObject obj = new JSONObject(extraJson);
                accessChallengeId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                accessChallengeSignature = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                allowClickThrough = obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 跳转
        if (allowClickThrough) {
            Intent viewIntent = new Intent();
            viewIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            viewIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            viewIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), accessChallengeId);
            viewIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), accessChallengeSignature);
            viewIntent.setClass(getActivity(), AdRedirectActivity.class);
            getActivity().startActivity(viewIntent);
        }

        // 直接加载展示
        else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 获取插屏实例
                    AdRequest slotRequest = new AdRequest.Builder()
                            // 设置插屏广告ID
                            .adCode(id)
                            // 设置插屏类型
                            .interactionType(type)
                            .build();
                    InlineAdController interController = AdManager3.getInstance().getInlineAd(slotRequest,
                            getActivity());
                    if (interController == null) {
                        return;
                    }
                    // 加载并展示广告
                    interController.showInline(null, new InlineAdController.InlineListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onError(int code, String msg) {
                            InlineAdController interController = AdManager3.getInstance().getBackupInlineAd(slotRequest,
                                    getActivity());
                            if (interController == null) {
                                return;
                            }
                            interController.showInline(null, new InlineAdController.InlineListener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        }
                    });
                }
            });
        }
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int errCode, String uid) {
        if (callbackRef != null) {
            callbackRef.get().pullVideoWithDialog(errCode, uid);
        }
    }

    //调用Native刷新
    @JavascriptInterface
    public void pullToRefreshNative(boolean isG) {
        if (!isG) {
            if (getActivity() != null) {
                if (getActivity() instanceof AdBrowserActivity) {
                    final AdBrowserActivity webPageActivity = (AdBrowserActivity) getActivity();
                    if (webPageActivity.getWebView() != null) {
                        webPageActivity.getWebView().post(new Runnable() {
                            @Override
                            public void run() {
                                webPageActivity.getWebView().reload();
                            }
                        });
                    }
                }
            }
            if (getWebFragment() != null) {
                if (getWebFragment().getWebView() != null) {
                    getWebFragment().getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            getWebFragment().getWebView().reload();
                        }
                    });

                }
            }
        }
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        // 常规AdBrowserActivity
        if (getActivity() instanceof AdBrowserActivity) {
            AdBrowserActivity webPageActivity = (AdBrowserActivity) getActivity();
            if (webPageActivity.getRefreshLayout() != null) {
                webPageActivity.runOnUiThread(() -> webPageActivity.getRefreshLayout().setRefreshing(false));
            }
        }
        // Fragment
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof WebViewFragment) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewFragment webPageActivity = fragmentRef.get();
                        if (webPageActivity.getRefreshLayout() != null) {
                            webPageActivity.getRefreshLayout().setRefreshing(false);
                        }
                    }
                });
            }
        }
    }

    //打开验证码弹窗
    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaActivity.start(getActivity(), (success, msg) -> {
            onCaptchaResult(success, msg);
        });
    }

    @JavascriptInterface
    public void showToastWithType(int type, String text) {
        switch (type) {
            case 1:
                ToastUtil.showShortToast(getActivity(), "" + text);
                break;
            case 2:
            case 3:
                ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (decorView == null) {
                    return;
                }
                BaseOverlay baseToast = new ProgressOverlay();
                baseToast.attach(decorView);
                baseToast.updateState(type);
                decorView.postDelayed(baseToast::dismiss, 2000L);
                break;
        }
    }

    private Activity getActivity() {
        if (callbackRef != null) {
            return callbackRef.get().getActivity();
        }
        return null;
    }

    private void handleVideoAd(int type, String adId, String extJson) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 4) { //信息流广告
                        loadFeedAd(adId, extJson);
                    } else if (type == 5) { //Adapter
                        loadAdWithParams(adId, extJson);
                    }
                }
            });

        }
    }

    private void loadAdWithParams(String adId, String extJson) {
        String actionId = "", taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(extJson)) {
            try {
                JSONObject obj = new JSONObject(extJson);
                actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequest request = new AdRequest.Builder()
                // 当前广告位ID
                .adCode(adId)
                // 广告View的宽高
                .adViewAcceptedSize(1080, 1920)
                // 用户id，用于区分用户
                .userId(AdSdkManager.getInstance().getModelId())
                // 用户行为id
                .actionId(actionId)
                // 任务id
                .taskId(taskId)
                .build();

        // 加载广告
        AdAdapterCallback adapterCallback = AdManager3.getInstance().getAdapterCallbackForAd(request,
                getActivity());
        if (adapterCallback == null) {
            return;
        }
        adapterCallback.setShowCallback(new AdAdapterCallback.ShowCallback() {

            String adShowResult = null;

            @Override
            public void onAdShow(String name) {
                adShowResult = name;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose(String name) {
                if (callbackRef != null) {
                    callbackRef.get().onAdClosed(name, adShowResult);
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int code, String msg) {
                // 失败时切换到备用广告
                showAdapterAd(request);
            }
        });
    }

    private void showAdapterAd(AdRequest request) {
        // 加载广告
        AdAdapterCallback adapterCallback = AdManager3.getInstance().getAdapterCallback(request,
                getActivity());
        if (adapterCallback == null) {
            if (callbackRef != null) {
                callbackRef.get().dismissLoading();
            }
            return;
        }
        adapterCallback.setShowCallback(new AdAdapterCallback.ShowCallback() {

            String adShowResult = null;

            @Override
            public void onAdShow(String name) {
                adShowResult = name;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose(String name) {
                if (callbackRef != null) {
                    callbackRef.get().onAdClosed(name, adShowResult);
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int code, String msg) {
                if (callbackRef != null) {
                    callbackRef.get().dismissLoading();
                }
            }
        });
    }


    private WebViewFragment getWebFragment() {
        if (callbackRef != null) {
            if (callbackRef.get() instanceof WebViewFragment) {
                return (WebViewFragment) callbackRef.get();
            }
        }
        return null;
    }

    public void setFragment(WebViewFragment webPageActivity) {
        this.fragmentRef = new WeakReference<>(webPageActivity);
    }

    private void loadFeedAd(String adId, String extJson) {
        String actionId = "", taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(extJson)) {
            try {
                JSONObject obj = new JSONObject(extJson);
                actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 设置信息流广告参数
        final AdRequest request = new AdRequest.Builder()
                // 设置信息流广告ID
                .adCode(adId)
                // 设置容器大小
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // 获取广告实例

        FeedAd feedAd = AdManager3.getInstance().loadFeedAd(request,
                getActivity());
        if (feedAd == null) {
            if (callbackRef != null) {
                callbackRef.get().dismissLoading();
            }
            return;
        }
        feedAd.setListener(new FeedAd.Listener() {

            @Override
            public void onAdEvent(int i, String s) {

            }

            String adShowResult = null;

            @Override
            public void onAdShow(String pos) {
                adShowResult = pos;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose(String pos) {
                if (callbackRef != null) {
                    callbackRef.get().onAdClosed(pos, adShowResult);
                }
            }

            @Override
            public void onError(int i, String s, String adId, String taskId) {
                loadFeedAdWithIds(request, adId, taskId);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }

    private void onCaptchaResult(boolean match, String message) {
        if (callbackRef != null) {
            UiCallback viewInstance = callbackRef.get();
            if (viewInstance != null) {
                viewInstance.onCaptchaResult(match, message);
            }
        }
    }

    private void loadFeedAdWithIds(AdRequest request, String adId, String taskId) {
        FeedAd feedAd = AdManager3.getInstance().loadFeedAdWithParams(request, adId, taskId,
                getActivity());
        if (feedAd == null) {
            if (callbackRef != null) {
                callbackRef.get().dismissLoading();
            }
            return;
        }

        feedAd.setListener(new FeedAd.Listener() {
            @Override
            public void onAdEvent(int i, String s) {

            }

            String adShowResult = null;

            @Override
            public void onAdShow(String pos) {
                adShowResult = pos;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose(String s) {
                if (callbackRef != null) {
                    callbackRef.get().onAdClosed(s, adShowResult);
                }
            }

            @Override
            public void onError(int i, String s, String st2, String sdr) {
                if (callbackRef != null) {
                    callbackRef.get().dismissLoading();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }
        });

    }

    // 收集WebView调用的数据
    public void reportCall(String jsonData, String action, String resultMsg, int code) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            AdEventReporter.create()
                    // 用户行为id
                    .actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" :
                            jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    // 任务id
                    .taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" :
                            jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    // 广告id
                    .code(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" :
                            jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(action)
                    .paramValue(resultMsg)
                    .returnValue(code >= 0 ? code > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}):"")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void track(String var, String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            if (config != null && config.getTurn() > 0) {
                SensorsAnalyticsHelper.trackEvent2(var, new JSONObject(value));
            }

        } catch (Throwable ignored) {
        }
    }

    @JavascriptInterface
    public void trackStrict(String var, JSONObject jsonObject) {
        try {
            SensorsAnalyticsHelper.trackEventInternal(var, jsonObject, true);
        } catch (Exception e) {
        }

    }

    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String extra) {
        try {
            JSONObject jsonObject = new JSONObject(extra);
            AdInfo expPopParams = new AdInfo();
            expPopParams.jsonToObject(jsonObject);
            expPopParams.fromUrl = fromUrl;
            Intent viewIntent = new Intent();
            viewIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), expPopParams);
            viewIntent.setClass(getActivity(), RewardPopupActivity.class);
            getActivity().startActivity(viewIntent);
        } catch (Exception e) {
        }
    }
}
