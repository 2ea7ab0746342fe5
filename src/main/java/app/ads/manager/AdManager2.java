/*
 * Static entry point that turns ad codes or AdSlotConfig objects into AdRequest objects, asks
 * AdManager3 for a matching loader, and passes that loader's events on to the caller's callback
 * for banner, feed, interstitial, rewarded, full-screen, splash and content-feed ads. Most loaders
 * that come back null are reported as failures. Several error handlers call their own load method
 * again when the slot config's isShowProgress() is true. Popup dialogs share three static maps
 * that are cleared per activity class. On a ComponentActivity, a lifecycle observer releases
 * loaders and cached dialogs on ON_DESTROY.
 */
package app.ads.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.model.AdRequest;

import ads.AdAdapterCallback;
import ads.AdController;
import ads.AdManager3;
import ads.BannerAdController;
import ads.FeedAd;
import ads.FullScreenAd;
import ads.InlineAdController;
import ads.InterstitialAd;
import ads.NativeAdController;
import ads.RewardAdController;
import ads.BannerAd;

import app.ads4.AppHelper;

import ads.reward.AdClickListenerBase;
import ads.reward.AdEventAdapter;
import ads.reward.AdListener2;
import ads.reward.AdListenerAdapter;
import ads.reward.AdResponseListener;
import ads.reward.AdSlotConfig;
import ads.reward.ErrorReporter;
import ads.reward.FeedAdListener;
import ads.reward.ForwardingAdListener;
import ads.reward.NativeAdBinder;
import ads.reward.ResponseCallback;
import ads.reward.RewardDialogConfig;
import ads.reward.VideoShowListener;

import app.home.feed.UserCenterViewModel;

import app.util3.ScreenStatusChecker;
import app.util3.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

public class AdManager2 {

    /**
     * Tag string that the nested listeners read through getTag().
     */
    private static final String TAG = "tqfw3";
    /**
     * Cached dialog controllers, keyed by the activity's class name followed by the popup key; the
     * destroy observer in loadPopWindow removes every entry whose key starts with that class name.
     */
    private static Map<String, RewardAdController> dialogLoaders = new HashMap<>();
    /**
     * Reporters waiting for a dialog outcome, keyed by popup key plus the hash of the dialog
     * config string; each is removed after its first report, so a dialog's close and result events
     * report only once between them.
     */
    private static Map<String, ErrorReporter> callbacks = new HashMap<>();
    /**
     * Used only as a set of activity class names that already have a destroy observer for popups;
     * the values are always empty strings.
     */
    private static Map<String, String> popupKeys = new HashMap<>();

    //加载横幅-常驻
    public static void loadBannerAd(Activity activity, String code, ViewGroup container, FullScreenAd.FullScreenListener listener) {
        // The width is the full screen width and the height is 0, so only the width is fixed for
        // the banner.
        AdRequest.Builder b = new AdRequest.Builder();
        AdRequest request = b.adCode(code)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AppHelper.getAppId())
                .build();
        FullScreenAd ad = AdManager3.getInstance().loadFullScreenAd(request, activity);
        // A null loader is reported to the listener as error 404 and nothing is shown or observed.
        if (ad == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // Shown before the observer is added; on an activity that is not a ComponentActivity no
        // observer is added, so this method never releases the ad.
        ad.showInView(container, listener);
        //监听当前activity的生命周期，退出activity的时候，移除对应的横幅
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before releasing, so release() runs once per
                        // banner.
                        source.getLifecycle().removeObserver(this);
                        ad.release();
                    }
                }
            });
        }
    }

    //加载激励视频 根据代码位
    public static void loadRewardedVideoByCode(Activity activity, String adCode, ResponseCallback callback) {
        // The ad code travels in the slot config's label, which loadRewardedVideo reads back with
        // getLabel().
        loadRewardedVideo(activity, new AdSlotConfig().setLabel(adCode), callback);
    }

    /**
     * Returns the live static map without copying it, so callers and the destroy observer all
     * change the same data.
     */
    public static Map getPopupKeys() {
        return popupKeys;
    }

    public static Map getCallbacks() {
        return callbacks;
    }

    public static Map getDialogLoaders() {
        return dialogLoaders;
    }

    public static String getTag() {
        return TAG;
    }

    //加载全屏视频 根据代码位
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, ResponseCallback callback) {
        loadFullScreenVideo(activity, new AdSlotConfig().setLabel(adCode), callback);
    }

    //加载信息流广告 默认宽度计算
    public static void loadFeedAd(Activity activity, int adType, ViewGroup container, boolean needRemove, String adPlacementId, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height of 0 make loadFeedInternal compute the default size.
        loadFeedInternal(activity, adType, container, needRemove, 0, 0, adPlacementId, callback);
    }

    //加载信息流广告 指定宽高 点击后移除
    public static void loadFeedAdWithSize(Activity activity, int adType, ViewGroup container, int width, int height, String adPlacementId, QfqAdLoader.QfqFeedCallback callback) {
        // Always removes the ad views on click; the needRemove choice exists only on loadFeedAd
        // and loadFeedAdWithRemoveAndHeight.
        loadFeedInternal(activity, adType, container, true, width, height, adPlacementId, callback);
    }

    //加载信息流广告 默认宽高 点击后移除
    public static void loadFeedAdAutoSize(Activity activity, int adType, ViewGroup container, String adPlacementId, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, adType, container, 0, 0, adPlacementId, callback);
    }

    //显示指定key的对话框
    public static void showPopWindow(Activity activity, String key, RewardDialogConfig config, ErrorReporter callback) {
        // config.toString() is both the dialog content and the input to the callback key hash, so
        // two configs with the same string share a reporter slot for the same key.
        AdManager2.loadPopWindow(activity, key, config.getDialogType(), config.toString(), callback);
    }

    //显示对话框 按key缓存对话框加载器
    public static void loadPopWindow(Activity activity, String key, int dialogType, String dialogConfig, ErrorReporter errorReporter) {
        RewardAdController dialogLoader;
        // Example: class "com.x.MainActivity" with key "sign" gives loader key
        // "com.x.MainActivitysign".
        String className = activity.getClass().getName();
        String loaderKey = className + key;
        // An empty or null key never reuses or caches a loader, so each unkeyed call gets a fresh
        // controller from AppHelper.createLoader().
        if (!TextUtils.isEmpty(key) && dialogLoaders.containsKey(loaderKey)) {
            dialogLoader = dialogLoaders.get(loaderKey);
        } else {
            dialogLoader = AppHelper.createLoader();
        }
        // Only keyed dialogs are cached and tied to the activity's destroy observer.
        if (!TextUtils.isEmpty(key)) {
            if (!dialogLoaders.containsKey(loaderKey)) {
                dialogLoaders.put(loaderKey, dialogLoader);
            }

            // The observer is added once per activity class, the first time a keyed popup is shown
            // there; popupKeys marks that it is in place.
            if (!popupKeys.containsKey(className) && activity instanceof ComponentActivity) {
                popupKeys.put(className, "");
                //当关闭当前activity的时候
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            // The class is removed from popupKeys so the next keyed popup after
                            // recreation adds a new observer.
                            popupKeys.remove(className);
                            // Going through the iterator is needed to remove entries while
                            // looping; calling the map's remove here would throw
                            // ConcurrentModificationException.
                            Iterator<Map.Entry<String, RewardAdController>> iterator = getDialogLoaders().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, RewardAdController> entry = iterator.next();
                                if (entry.getKey().startsWith(className)) {
                                    // Each cached dialog for this activity is dismissed before its
                                    // entry is dropped.
                                    entry.getValue().dismiss();
                                    iterator.remove();
                                }
                            }
                            String msg = "loadPopWindow ON_DESTROY:" + getDialogLoaders().size();
                        }
                    }
                });
            }
        }
        // String concatenation turns a null key into "null", so with key "sign" and hash 12345 the
        // key is "sign12345", and with a null key it is "null12345".
        String callbackKey = key + dialogConfig.hashCode();
        // If a reporter is already waiting under this key, the earlier one stays and the new one
        // is never called.
        if (errorReporter != null && !callbacks.containsKey(callbackKey)) {
            callbacks.put(callbackKey, errorReporter);
        }
        // Both callbacks look the reporter up by callbackKey at event time, so whichever of close
        // or result comes first reports and removes it.
        dialogLoader.showDialog(activity, dialogType, dialogConfig, new RewardAdController.Callback() {
            @Override
            public void onDialogClose() {
                if (getCallbacks().containsKey(callbackKey)) {
                    ((ErrorReporter) getCallbacks().get(callbackKey)).report("");
                    getCallbacks().remove(callbackKey);
                }
                // Unkeyed controllers are not cached anywhere, so they are dismissed here; keyed
                // ones stay until the activity's destroy observer runs.
                if (TextUtils.isEmpty(key)) {
                    if (dialogLoader != null) {
                        dialogLoader.dismiss();
                    }
                }
                String tag = AdManager2.getTag();
                String msg = "============onDialogClose: key:" + callbackKey;
            }

            @Override
            public void onDialogResult(String json, String error) {
                // The result JSON is passed to AppHelper.cacheData before any reporter runs, even
                // when no reporter is registered.
                AppHelper.cacheData(json);
                if (getCallbacks().containsKey(callbackKey)) {
                    ((ErrorReporter) getCallbacks().get(callbackKey)).report(TextUtils.isEmpty(error) ? "" : error);
                    getCallbacks().remove(callbackKey);
                }
                String tag = AdManager2.getTag();
                String msg = "============onDialogButtonClick:" + error+ " key:"+callbackKey;
            }
        });
    }

    //加载视频 已判断是否全屏视频
    public static void loadVideoAd(Activity activity, AdSlotConfig adSlotConfig, ResponseCallback callback) {
        // Layout type 5 selects the full-screen path; any other value loads a rewarded video,
        // matching loadVideoByType's test on 5.
        if (adSlotConfig.getLayoutType() == 5) {
            loadFullScreenVideo(activity, adSlotConfig, callback);
        } else {
            loadRewardedVideo(activity, adSlotConfig, callback);
        }
    }

    //显示简单的对话框
    public static void showPopWindowSimple(Activity activity, RewardDialogConfig config) {
        // With a null key and null reporter, a new controller is created, dismissed on close, and
        // nothing is reported.
        showPopWindow(activity, null, config, null);
    }

    //加载信息流广告 指定高度 点击后移除
    public static void loadFeedAdWithHeight(Activity activity, int adType, ViewGroup container, int height, String adPlacementId, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, adType, container, 0, height, adPlacementId, callback);
    }

    //加载信息流广告 指定高度
    public static void loadFeedAdWithRemoveAndHeight(Activity activity, int adType, ViewGroup container, boolean needRemove, int height, String adPlacementId, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, adType, container, needRemove, 0, height, adPlacementId, callback);
    }

    //加载cpu广告
    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        // Passes 1022 as the adNum argument of loadCpuAd.
        loadCpuAd(activity, container, adCode, 1022, callback);
    }

    //加载全屏插屏广告
    public static void loadFullInteractionAd(Activity activity, AdSlotConfig adSlotConfig, AdResponseListener callback) {
        // A missing activity or config is reported as onResponse(false) right away.
        if (activity == null || adSlotConfig == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        String adCode = adSlotConfig.getLabel();
        String msg = "loadFullInteraction:" + adCode;
        AdRequest.Builder b = new AdRequest.Builder().adCode(adCode);
        // The request uses a fixed 1080x1920 size, not the screen size.
        AdRequest request = b.adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getAppId())
                .build();
        BannerAdController loader = AdManager3.getInstance().loadBannerController(request, activity);
        if (loader == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        // The ad is shown in the container carried by the slot config; dismiss reports true, a
        // banner result reports false, and clicks are ignored.
        loader.showBanner(adSlotConfig.getContainer(), new BannerAdController.BannerCallback() {
            @Override
            public void onAdShow() {
                String tag = AdManager2.getTag();
                String msg = "loadFullInteraction onAdShow:" + adCode;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                String tag = AdManager2.getTag();
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onBannerResult(int error, String msg, String rewards, String json1) {
                String tag = AdManager2.getTag();
                String msg2 = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", error, msg);
                if (callback != null) {
                    callback.onResponse(false);
                }
            }
        });
    }

    //加载插屏广告 代码位
    public static void loadInteractionAd(Activity activity, int interactionType, String code, boolean useNotice, InlineAdController.InlineListener listener) {
        String msg = "loadInteractionAd:" + code;
        // When useNotice is true, AppHelper.openNotice takes over and the listener is never
        // called.
        if (useNotice) {
            AppHelper.openNotice(activity, interactionType, code);
        } else {
            AdSlotConfig config = new AdSlotConfig().setLabel(code);
            loadInteractionAdByType(activity, interactionType, config, listener);
        }
    }

    //加载插屏广告 不处理回调
    public static void loadInteractionAdSimple(Activity activity, int interactionType, String adCode, boolean useNotice) {
        // The listener only builds log strings, so callers of this method receive no outcome.
        loadInteractionAd(activity, interactionType, adCode, useNotice, new InlineAdController.InlineListener() {
            @Override
            public void onError(int error, String msg) {
                String tag = TAG;
                String msg2 = "onError: code=" + error + " msg:" + msg;
            }

            @Override
            public void onAdShow() {
                String tag = TAG;
            }

            @Override
            public void onAdClicked() {
                String tag = TAG;
            }

            @Override
            public void onDismiss() {
                String tag = TAG;
            }
        });
    }

    //预缓存广告 代码位
    public static void preloadAd(Activity activity, String code, boolean needCache) {
        // Uses AdManager3.getSharedInstance() rather than getInstance(), and passes true as the
        // third argument.
        AdManager3.getSharedInstance().preload(activity, code, true);
    }

    //判断广告位标志加载视频
    public static void loadVideoByType(Activity activity, int videoType, String adCode, ResponseCallback callback) {
        // Video type 5 means full screen, the same test that loadVideoAd applies to the layout
        // type.
        loadVideoByFlag(activity, videoType == 5, adCode, callback);
    }

    public static void loadVideoByFlag(Activity activity, boolean isFullScreen, String adCode, ResponseCallback callback) {
        if (isFullScreen) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    //对话框带两段文本
    public static void loadVideoWithText(Activity activity, int adType, String adCode, String left, String right, ResponseCallback callback) {
        // Dialog type 2 carries two text fields; the description, number and unit are left empty.
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, left, right, callback);
    }

    //对话框带描述、数量和单位
    public static void loadVideoWithUnit(Activity activity, int adType, String adCode, String preDesc, int number, String unit, ResponseCallback callback) {
        // Dialog type 1 carries the description, number and unit; the two text fields are null.
        loadVideoWithDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, callback);
    }

    //显示视频奖励对话框
    private static void loadVideoWithDialog(Activity activity, int dialogType, int adType, String adCode, String preDesc, int number, String unit, String left, String right, ResponseCallback callback) {
        String msg = "loadVideoWithDialog:" + adCode;
        // A null activity fails at once with onResponse(false, null).
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Built JSON: {"adConfig":{"time":3,"adType":…,"adCode":…}, then textInfo or text1/text2
        // by dialog type, then "accountInfo":{"accountDesc":…}}.
        JsonObject jsonObject = new JsonObject();

        JsonObject adConfig = new JsonObject();

        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        jsonObject.add("adConfig", adConfig);

        // Any dialog type other than 1 or 2 gets only adConfig and accountInfo.
        if (dialogType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            jsonObject.add("textInfo", textInfo);
        }

        if (dialogType == 2) {
            jsonObject.addProperty("text1", left);
            jsonObject.addProperty("text2", right);
        }

        JsonObject accountInfo = new JsonObject();
        int coin = UserCenterViewModel.getInstance().getCoin();
        // Locale.ENGLISH keeps the decimal point a dot; for example coin 12345 gives 12345 /
        // 10000f = 1.2345, formatted as "12345≈1.2元".
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f));
        jsonObject.add("accountInfo", accountInfo);

        // The controller is final so both listener methods can dismiss the same instance.
        final AdController controller = AppHelper.createAdListener();
        controller.showDialog(activity, dialogType, jsonObject.toString(), new AdController.DialogListener() {
            @Override
            public void onDialogClose() {
                String tag = AdManager2.getTag();
                // The dialog is dismissed before the callback runs; a close reports true with no
                // price, and an error reports false.
                controller.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                String tag = AdManager2.getTag();
                String msg2 = "onDialogError:[msg=" + msg + "]";
                controller.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    //加载插屏广告 失败时按配置重试
    public static void loadInteractionAdByType(Activity activity, int interactionType, AdSlotConfig adSlotConfig, InlineAdController.InlineListener listener) {
        String adCode = adSlotConfig.getLabel();
        AdRequest request = new AdRequest.Builder().adCode(adCode)
                .interactionType(interactionType)
                .build();
        InlineAdController loader;
        // When isSecondaryEnabled() is true this calls loadInlineAdPrimary, and otherwise
        // loadInlineAdSecondary.
        if (adSlotConfig.isSecondaryEnabled()) {
            loader = AdManager3.getInstance().loadInlineAdPrimary(request, activity);
        } else {
            loader = AdManager3.getInstance().loadInlineAdSecondary(request, activity);
        }
        // A missing loader becomes error 404 on the listener, without the retry that a show error
        // would get.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        // Passes null as the container, so the inline ad is shown without a host view from this
        // class.
        loader.showInline(null, new InlineAdController.InlineListener() {
            @Override
            public void onError(int error, String msg) {
                // On failure, if isShowProgress() is still true, the config is reset and the whole
                // load runs again with the same listener; the retries go on for as long as that
                // flag stays true at each failure.
                if (adSlotConfig.isShowProgress()) {
                    adSlotConfig.reset();
                    loadInteractionAdByType(activity, interactionType, adSlotConfig, listener);
                } else {
                    if (listener != null) {
                        listener.onError(error, msg);
                    }
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    //在指定容器中加载信息流广告
    public static void loadFeedInContainer(Activity activity, ViewGroup container, String adCode, AdClickListenerBase adapterListener) {
        // setContainer and setLabel both return the config, so the chained result carries both the
        // container and the code.
        AdSlotConfig config = new AdSlotConfig().setContainer(container);
        loadFeed(activity, config.setLabel(adCode), adapterListener);
    }

    public static void loadFeed(Activity activity, AdSlotConfig adSlotConfig, final AdClickListenerBase adapterListener) {
        // A null config, missing container, or null or finishing activity returns silently without
        // notifying the listener.
        ViewGroup container = adSlotConfig == null ? null : adSlotConfig.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String adCode = adSlotConfig.getLabel();
        String msg = "loadFeed:" + adCode;
        // An empty code falls back to the activity's simple class name, for example
        // "MainActivity".
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        AdRequest.Builder b = new AdRequest.Builder();
        // The width is the screen width minus 76 dp; for example, if dpToPx gives 228 on a 1080-px
        // screen, the request width is 852, with height 0.
        AdRequest request = b.adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F), 0)
                .userId(AppHelper.getAppId())
                .build();
        NativeAdController loader;
        // isSecondaryEnabled() true picks loadNativeAd; false picks loadFeedAdapter.
        if (adSlotConfig.isSecondaryEnabled()) {
            loader = AdManager3.getInstance().loadNativeAd(request, activity);
        } else {
            loader = AdManager3.getInstance().loadFeedAdapter(request, activity);
        }
        // Wraps the caller's listener: clicks are forwarded and then clear the container when
        // isShowClose() is true, and errors either retry or are forwarded.
        ForwardingAdListener listener = new ForwardingAdListener(adapterListener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (adSlotConfig.isShowClose()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int error, String msg) {
                // Retries by resetting the config and calling loadFeed again, which also adds
                // another destroy observer for the new loader.
                if (adSlotConfig.isShowProgress()) {
                    adSlotConfig.reset();
                    loadFeed(activity, adSlotConfig, adapterListener);
                } else {
                    super.onError(error, msg);
                }
            }
        };
        // A null loader is routed through the wrapping listener, so the retry rule applies to it
        // as well.
        if (loader == null) {
            listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // isVisible() from the config is passed through to the show call.
        loader.showNativeAd(container, listener, adSlotConfig.isVisible());
        // The container is registered with ScreenStatusChecker after the ad is placed in it.
        ScreenStatusChecker.attachView(container);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroyAd(), so each loader is
                        // destroyed once.
                        source.getLifecycle().removeObserver(this);
                        loader.destroyAd();
                    }
                }
            });
        }
    }

    //显示cpu广告
    public static void loadCpuAd(Activity activity, ViewGroup adContainer, String slotId, int adNum, QfqAdLoader.QfqCpuAdCallback callback) {
        // A new random ID is made on every call: the UUID loses its dashes and is cut to its first
        // 16 hex characters, and that string becomes the custom user ID.
        String mUid = UUID.randomUUID().toString();
        mUid = mUid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR);//详情页面内的字体大小设置
        CPUWebAdRequestParam mRequest = builder.setCustomUserId(mUid)//设置用户自定义信息（UID）
                .build();
        // Only loadDataError, reported as onAdError(0, reason), and onAdImpression, reported as
        // onAdShow(), reach the callback; the other events only build log strings.
        CpuAdView mCpuAdView = new CpuAdView(activity, slotId, adNum, mRequest, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String reason) {
                if (callback != null) {
                    callback.onAdError(0, reason);
                }
                String tag = AdManager2.getTag();
                String msg = "loadDataError: " + reason;
            }

            @Override
            public void onAdClick() {
                String tag = AdManager2.getTag();
            }

            @Override
            public void onContentClick() {
                String tag = AdManager2.getTag();
            }

            @Override
            public void onLpContentStatus(Map<String, Object> content) {
                // Each key is added to the summary only if its value has the expected type,
                // Strings for type, contentId and act, and Integers for the rest, so missing or
                // differently typed entries are left out.
                if (null != content) {
                    Object type = content.get("type");
                    Object contentId = content.get("contentId");
                    Object act = content.get("act");
                    Object vduration = content.get("vduration");
                    Object vprogress = content.get("vprogress");
                    Object webContentH = content.get("webContentH");
                    Object webScroolY = content.get("webScroolY");
                    StringBuilder info = new StringBuilder();
                    if (type instanceof String) {
                        info.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        info.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        info.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        info.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        info.append(",vprogress = ").append(vprogress);
                    }

                    if (webContentH instanceof Integer) {
                        info.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        info.append(",webScroolY = ").append(webScroolY);
                    }
                    String tag = AdManager2.getTag();
                    String msg = "onLpCustomEventCallBack: " + info.toString();
                }
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                String tag = AdManager2.getTag();
                String msg = "onContentImpression: impressionContentNums = " + impressionContentNums;
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String tag = AdManager2.getTag();
                String msg = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void onExitLp() {
                String tag = AdManager2.getTag();
            }
        });
        // Data is requested before the view is attached; the container is cleared first so this
        // view ends up as its only child.
        mCpuAdView.requestData();
        adContainer.removeAllViews();
        adContainer.addView(mCpuAdView);
    }

    public static void loadFeedInternal(Activity activity, int adType, ViewGroup container, boolean needRemove, int width, int height, String adPlacementId, QfqAdLoader.QfqFeedCallback callback) {
        // A null or finishing activity returns without notifying the callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A width of 0 or less becomes the screen width minus 76 dp.
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        }
        // A height of 0 or less becomes half the width; for example, width 852 gives height 426.
        if (height <= 0) {
            height = width / 2;
        }
        // An empty placement ID falls back to the activity's simple class name.
        if (TextUtils.isEmpty(adPlacementId)) {
            adPlacementId = activity.getClass().getSimpleName();
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.adCode(adPlacementId)
                .adViewAcceptedSize(width, height)
                .userId(AppHelper.getAppId())
                .build();

        InterstitialAd loader = AdManager3.getInstance().loadInterstitialAd(request, activity);
        if (loader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // The interstitial listener is attached only when the close listener runs, so show, click
        // and error events are handled only after that callback has fired.
        loader.setCloseListener(() -> {
            loader.setListener(new InterstitialAd.InterstitialListener() {
                @Override
                public <T> void onAdShow(T data) {
                    // The container is made visible before the native view is bound into it.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    // The event data is cast to GMNativeAd; a different type would throw
                    // ClassCastException here.
                    NativeAdBinder.bindNativeAd(activity, adType, container, (GMNativeAd) data, callback);
                    callback.onAdShow();
                    // QfqNativeFeedCallback implementations also receive the raw ad data after the
                    // plain onAdShow().
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(data);
                    }
                }

                @Override
                public void onAdClicked() {
                    // When needRemove is true a click clears the container; a callback that is
                    // also a FeedAdListener then gets start().
                    if (needRemove) {
                        container.removeAllViews();
                    }
                    if (callback instanceof FeedAdListener) {
                        ((FeedAdListener) callback).start();
                    }
                }

                @Override
                public void onError(int error, String msg) {
                    callback.onAdError(error, msg);
                }
            });
        });
        // Registered right away, whether or not the close listener ever fires.
        ScreenStatusChecker.attachView(container);
    }

    public static void loadRewardedVideo(Activity activity, AdSlotConfig adSlotConfig, ResponseCallback callback) {
        // A missing activity or config fails at once with onResponse(false, null).
        if (activity == null || adSlotConfig == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = adSlotConfig.getLabel();
        String msg = "loadRewardedVideo:" + adCode;
        AdRequest.Builder b = new AdRequest.Builder().adCode(adCode);
        // The request uses a fixed 1080x1920 size and takes its orientation from the slot config.
        AdRequest request = b.adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getAppId())
                .orientation(adSlotConfig.getOrientation())
                .build();
        FeedAd loader;
        // When isSecondaryEnabled() is true, the reward loader also gets the config's primary and
        // secondary texts.
        if (adSlotConfig.isSecondaryEnabled()) {
            loader = AdManager3.getInstance().loadRewardAdWithCode(request, adSlotConfig.getPrimaryText(), adSlotConfig.getSecondaryText(), activity);
        } else {
            loader = AdManager3.getInstance().loadRewardAdSecondary(request, activity);
        }
        if (loader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Maps video events to the callback: show goes to VideoShowListener or else to
        // AdListener2, skip to onVideoSkip(), close to onResponse(true, price), and a video error
        // to onResponse(false, null).
        AdListenerAdapter adListener = new AdListenerAdapter() {
            @Override
            public void onAdShow(String adPrice) {
                super.onAdShow(adPrice);
                if (callback != null) {
                    // If a callback implements both interfaces, only
                    // VideoShowListener.onVideoShow() is called.
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof AdListener2) {
                        ((AdListener2) callback).onVideoShow(adPrice);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String adPrice) {
                super.onAdClose(adPrice);
                if (callback != null) {
                    callback.onResponse(true, adPrice);
                }
            }

            @Override
            public void onVideoError(int error, String msg) {
                super.onVideoError(error, msg);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onError(int error, String msg, String message, String extra) {
                super.onError(error, msg, message, extra);
                // Unlike the other retries, this stores the error's message and extra on the
                // config with setTextPair instead of calling reset(), then loads again.
                if (adSlotConfig.isShowProgress()) {
                    adSlotConfig.setTextPair(message, extra);
                    loadRewardedVideo(activity, adSlotConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }
        };
        // isVisible() from the config is passed to show().
        loader.show(adListener, adSlotConfig.isVisible());
    }

    public static void loadFullScreenVideo(Activity activity, AdSlotConfig adSlotConfig, ResponseCallback callback) {
        // A missing activity or config is logged and reported as onResponse(false, null).
        if (activity == null || adSlotConfig == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = adSlotConfig.getLabel();
        String tag = TAG;
        String msg = "loadFullScreenVideo:" + adCode;
        AdRequest.Builder b = new AdRequest.Builder().adCode(adCode);

        // isVertical() chooses between the vertical and horizontal orientation constants of
        // AdRequest.
        AdRequest request = b.adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getAppId())
                .orientation(adSlotConfig.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        AdAdapterCallback loader;
        // isSecondaryEnabled() true picks loadAdapterPrimary; false picks loadAdapterSecondary.
        if (adSlotConfig.isSecondaryEnabled()) {
            loader = AdManager3.getInstance().loadAdapterPrimary(request, activity);
        } else {
            loader = AdManager3.getInstance().loadAdapterSecondary(request, activity);
        }
        if (loader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Success is reported on video completion with the completion value; skip, show and error
        // map to the callback as in loadRewardedVideo, and errors retry after reset() while
        // isShowProgress() is true.
        loader.setEventListener(new AdEventAdapter() {
            @Override
            public void onVideoComplete(String require) {
                super.onVideoComplete(require);
                if (callback != null) {
                    callback.onResponse(true, require);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String adPrice) {
                super.onAdShow(adPrice);
                if (callback != null) {
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof AdListener2) {
                        ((AdListener2) callback).onVideoShow(adPrice);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int error, String msg) {
                super.onError(error, msg);
                if (adSlotConfig.isShowProgress()) {
                    adSlotConfig.reset();
                    loadFullScreenVideo(activity, adSlotConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }
        });
    }

    //加载开屏广告
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // Unlike the other requests, this one sets no user ID.
        AdRequest request = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        BannerAd loader = AdManager3.getInstance().loadSplashAd(request, activity);
        // A null loader calls onError() only when the callback is not null; the listener methods
        // below call the callback without that check.
        if (loader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // Both a timeout and a successful show call onClose(), an error calls onError(), a click
        // calls onClick(), and the result event is ignored.
        loader.loadBanner(container, new BannerAd.BannerListener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onBannerError(int error, String msg, String extra) {
                callback.onError();
            }

            @Override
            public void onBannerShow() {
                callback.onClose();
            }

            @Override
            public void onBannerResult(String first, String second) {
            }
        });
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroy(), so the splash loader is
                        // destroyed once when the activity ends.
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                        String tag = AdManager2.getTag();
                    }
                }
            });
        }
    }
}
