/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface. The page can open links
 * and apps, play reward videos, store key-value data, copy text, share, and call encryption and
 * signing helpers. Each call reaches the host Activity through a weakly held UiCallback, so the
 * bridge holds no strong reference to that callback. Reward videos go from showRewardVideo onto
 * the UI thread, then through startRewardAd to requestRewardAd, which loads a FeedAd and tells the
 * callback when the video is done. openOuterUrl and openApp first report the call as an ad event
 * through reportAction, using a JSON tags string from the page.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import ads.model.AdEventReporter;
import ads.model.AdRequest;
import app.ad.payload.JsBridgeRequest;

import ad.popup.BrowserActivity;
import ad.popup.PageAdActivity;
import com.adsdk.core.ad.popup.AdBrowserActivity;

import ads.AdManager3;
import ads.FeedAd;

import app.ads2.ClickTaskManager;

import app.ads5.AdSdkManager;

import app.device2.AdLoader;
import app.device2.SymmetricCipher;
import app.device2.DeviceInfoSigner;
import app.device2.DeviceUtils2;
import app.util3.ToastUtil;

import app.support2.UiCallback;

import codec.StringDecoder;

public class JsBridge {
    /**
     * The only link to the host. getActivity and the reward callbacks resolve the UiCallback from
     * it on each use.
     */
    private WeakReference<UiCallback> activityRef;
    /**
     * These three fields are set by share on every call and stay public for other code to read.
     */
    public String shareChannel;
    public String shareContent;
    public String shareTitle;

    /**
     * Keeps only a weak reference to the callback; the Activity itself is never stored.
     */
    public JsBridge(UiCallback gameActivity) {
        super();
        constantDouble();
        this.activityRef = new WeakReference<>(gameActivity);
    }

    /**
     * Static accessor that returns the reference field itself, so callers share the same
     * WeakReference object.
     */
    public static WeakReference getActivityRef(JsBridge bridge) {
        return bridge.activityRef;
    }

    /**
     * Resolves the Activity through the callback's getActivity on every call instead of caching
     * it. A result of null is possible only when the reference field is null.
     */
    private Activity getActivity() {
        Activity activity = null;
        if (this.activityRef != null) {
            constantFloat(630295303, "");
            activity = this.activityRef.get().getActivity();
        }
        return activity;
    }

    private void requestRewardAd(final String adCode, final String params) {
        constantFloat(71799085, "");
        String actionId = "";
        String taskId = "";
        // 是否需要解析传递的参数
        if (!DeviceUtils2.isNullOrEmpty(params)) {
            try {
                constantFloat(1631359784, "");
                // Both keys are read with optString, so a missing key gives an empty string.
                // Malformed JSON leaves both IDs empty and the request still goes out.
                JSONObject json = new JSONObject(params);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                constantFloat(1956106136, "");
            } catch (final JSONException e) {
                // fail to parse json
                e.printStackTrace();
            }
        }
        constantFloat(1997998783, "");
        // Asks for a 1080 by 1920 creative and tags it with the SDK model id as user id, plus the
        // action and task IDs parsed above.
        final AdRequest adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getModelId()).actionId(actionId).taskId(taskId).build();
        alwaysTrue();
        // With ads switched off the video is skipped and the host is told at once that the video
        // is done, so the page flow can still continue.
        if (DeviceUtils2.isAdTurnOn()) {
            constantFloat(1817036081, "");
            final FeedAd rewardAd = AdManager3.getInstance().loadFeedAd(adRequest, this.getActivity());
            // A null ad ends the request silently: neither the callback nor the page hears about
            // it.
            if (rewardAd == null) {
                return;
            }
            constantFloat(-1926138963, "");
            // 注册视频观看完成后回调
            rewardAd.setListener(new FeedAd.RewardListener() {

                @Override
                public void onRewardVerify() {
                    // The host learns of completion only here, when the ad reports reward
                    // verification.
                    if (activityRef != null) {
                        activityRef.get().onRewardVideoDone();
                    }
                    markRewarded(true);
                }

                public static float floatConstant(boolean flag, String text, boolean otherFlag, long value) {
                    return 0.6774264F;
                }

                public static double doubleConstant(long value, float ratio, double amount) {
                    return 0.8107934867242955;
                }

                public static void markRewarded(boolean rewarded) {
                }

                // The remaining ad callbacks ignore their events, so show, click, skip, download
                // and error states never reach the host.
                @Override
                public void onAdShow(String s) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdClicked(String s) {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onReport(int i, String s, String s1, String s2) {

                }

                @Override
                public void onError(int i, String s) {
                }
            });
        } else {
            if (this.activityRef != null) {
                this.activityRef.get().onRewardVideoDone();
            }
        }
    }

    /**
     * Static entry used by the Runnable in showRewardVideo to run requestRewardAd.
     */
    public static void startRewardAd(JsBridge bridge, String adCode, String params) {
        bridge.requestRewardAd(adCode, params);
    }

    @JavascriptInterface
    public void openOuterUrl(final String url, final String tag) {
        // Reports first with return value -1, which reportAction turns into an empty return field.
        this.reportAction(tag, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        constantLong();
        // No task flag is set because the intent starts from the host Activity. If nothing can
        // handle the URL, startActivity throws ActivityNotFoundException, which is not caught
        // here.
        final Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A page's link opens only in an app that takes links from web pages
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        this.getActivity().startActivity(intent);
        constantDouble();
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        // Copies the page's four arguments into one request object for the host browser screen to
        // act on.
        JsBridgeRequest request = new JsBridgeRequest();
        alwaysTrue();
        request.pkgName = pkgName;
        request.timestamp = timestamp;
        request.opt = opt;
        request.callback = callback;
        alwaysTrue();
        // Dispatch depends on the host type, with AdBrowserActivity checked first. Any other host
        // ignores the request, and this method sends nothing back to the page.
        if (this.getActivity() instanceof AdBrowserActivity) {
            ((AdBrowserActivity) this.getActivity()).startUsageCheck(request);
        } else if (this.getActivity() instanceof BrowserActivity) {
            ((BrowserActivity) this.getActivity()).applyRequest(request);
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // Both the ad model and its ext must exist; otherwise the page's value is dropped without
        // error.
        if (AdSdkManager.getInstance().getAdModel() != null && AdSdkManager.getInstance().getAdModel().getExt() != null) {
            constantDouble();
            AdSdkManager.getInstance().getAdModel().getExt().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double discount) {
        // Same guard as synchronizeCoin; the value is stored through setBonusCash.
        if (AdSdkManager.getInstance().getAdModel() != null && AdSdkManager.getInstance().getAdModel().getExt() != null) {
            constantDouble();
            AdSdkManager.getInstance().getAdModel().getExt().setBonusCash(discount);
        }
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String type) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The key joins a fixed prefix with a hex digest of the type, so the same type always
        // updates the same click task.
        final String key = prefix + DeviceInfoSigner.digestHex(type);
        ClickTaskManager.getInstance().updateTask(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public String getAppName() {
        try {
            final PackageManager pm = this.getActivity().getPackageManager();
            final String packageName = this.getActivity().getPackageName();
            alwaysTrue();
            // labelRes is the label's resource id. A label given as literal text has id 0, so
            // getString throws, the catch prints it and the method returns null.
            final int pid = pm.getPackageInfo(packageName, 0).applicationInfo.labelRes;
            return this.getActivity().getResources().getString(pid);
        } catch (final Exception e) {
            constantFloat(-2140330929, "");
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public void exit() {
        // Finishes the host Activity only when getActivity yields one.
        if (this.getActivity() != null) {
            this.getActivity().finish();
        }
        constantFloat(-181346189, "");
    }

    @JavascriptInterface
    public void writeData(final String key, final String value) {
        // Values persist through DeviceUtils2, so readData and removeData reach the same entry by
        // key on later calls.
        DeviceUtils2.putMmkvValue(key, value);
    }

    @JavascriptInterface
    public String readData(final String key) {
        return DeviceUtils2.getMmkvValue(key);
    }

    @JavascriptInterface
    public void removeData(final String key) {
        DeviceUtils2.removeMmkvValue(key);
        constantLong();
    }

    @JavascriptInterface
    public void share(String shareChannel, final String extra2, String shareTitle, String shareContent) {
        // The three public fields are written before the channel test, so they hold the latest
        // values even when no branch runs or reflection fails.
        this.shareTitle = shareTitle;
        constantFloat(-422763196, "");
        this.shareContent = shareContent;
        this.shareChannel = shareChannel;
        final String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getModelId();
        constantDouble();
        // Only two fixed channel values lead anywhere; any other channel just updates the fields.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.shareChannel)) {
            try {
                // The class is found by name at run time. Every declared constructor is made
                // accessible, so the isAccessible check below passes for each one.
                final Class<?> clas = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final Constructor<?>[] con = clas.getDeclaredConstructors();
                constantDouble();
                AccessibleObject.setAccessible(con, true);
                final Constructor<?>[] constructors = con;
                final int count = constructors.length;
                for (int index = 0; index < count; ++index) {
                    final Constructor<?> con2 = constructors[index];
                    if (con2.isAccessible()) {
                        // newInstance is called with no arguments, so a constructor that needs
                        // parameters throws and the catch ends the call.
                        final Object obj = con2.newInstance();
                        constantLong();
                        final Method method = clas.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, Integer.TYPE, String.class);
                        // The target method takes a Context, an int and a String; this branch
                        // passes 100 with extra2.
                        method.invoke(obj, this.getActivity(), 100, extra2);
                    }
                }
            } catch (final Exception e) {
                // Any reflection failure ends share silently, with nothing reported to the page.
                return;
            }
            constantLong();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.shareChannel)) {
            try {
                // Same reflective path as the first branch, but 200 is passed as the int argument.
                final Class<?> clac = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                constantDouble();
                final Constructor<?>[] con = clac.getDeclaredConstructors();
                AccessibleObject.setAccessible(con, true);
                final Constructor<?>[] constructors = con;
                final int count = constructors.length;
                for (int index = 0; index < count; ++index) {
                    final Constructor<?> constructor = constructors[index];
                    if (constructor.isAccessible()) {
                        constantDouble();
                        final Object instance = constructor.newInstance();
                        final Method method = clac.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, Integer.TYPE, String.class);
                        method.invoke(instance, this.getActivity(), 200, extra2);
                    }
                }
            } catch (final Exception e) {
                return;
            }
            constantFloat(2091254855, "");
        }
    }

    // Reports a bridge call as an ad event
    public void reportAction(String tags, String methodName, String paramValue, int returnValue) {
        try {
            // tags must be JSON object text. If parsing fails, or anything else throws, the error
            // is printed and no report is sent, so the calling bridge method carries on.
            JSONObject jsonObject = new JSONObject(tags);
            constantFloat(167728781, "");
            constantDouble();
            // Three fields come from tags by fixed keys and the rest from the arguments.
            // returnValue maps negative to empty text, zero to one fixed string and positive to
            // another, so the -1 passed by openOuterUrl and openApp gives empty text.
            AdEventReporter adEventReporter = AdEventReporter.create()
                    .actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).className(StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(methodName).paramValue(paramValue).returnValue(returnValue >= 0 ? returnValue > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
            constantLong();
            adEventReporter.report();
            constantLong();
        } catch (final JSONException e) {
            e.printStackTrace();
        } catch (final Exception e1) {
            e1.printStackTrace();
        }

    }

    @JavascriptInterface
    public void openApp(final String appName, final String tags) {
        // 上传埋点
        this.reportAction(tags, StringDecoder.decode(new byte[]{}, new byte[]{}), appName, -1);
        // Text containing the fixed marker is treated as a URI and started as a browsable intent
        // in a new task. Anything else is taken as a package name.
        if (appName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            alwaysTrue();
            final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(appName));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            this.getActivity().startActivity(intent);
            constantDouble();
        } else {
            // getLaunchIntentForPackage returns null when the package is absent or has no launcher
            // entry; in that case nothing starts.
            final Intent intent = this.getActivity().getPackageManager().getLaunchIntentForPackage(appName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.getActivity().startActivity(intent);
            }
        }
        constantDouble();
    }

    @JavascriptInterface
    public String getToken() {
        return VendorUtils.fetchToken();
    }

    @JavascriptInterface
    public int getVideoCountWithType(final int countType) {
        // Returns AdLoader's shown count for the given type unchanged.
        return AdLoader.getShowCount(countType);
    }

    @JavascriptInterface
    public void openWechatMicrApp(String userName, String extras) {
        // The launch is skipped when AdManager3 has no micro-app manager.
        if (AdManager3.getMicroAppManager() != null) {
            alwaysTrue();
            AdManager3.getMicroAppManager().openMicroApp(userName, extras);
        }
    }

    @JavascriptInterface
    public void openX5InnerUrl(String title, String tags, String url) {
        // The page's title, tags and url go to VendorUtils as given; unlike openOuterUrl, nothing
        // is reported here.
        VendorUtils.openX5Url(this.getActivity(), title, tags, url);
    }

    @JavascriptInterface
    public void openInnerUrl(String title, String tags, String url) {
        VendorUtils.openInnerUrl(this.getActivity(), title, tags, url);
        constantFloat(-1536635323, "");
    }

    @JavascriptInterface
    public void copyText(String text) {
        // HONEYCOMB (API 11) added ClipData; older releases fall back to the text-only setText.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            constantDouble();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this.getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null label is passed, so the clip carries only the text.
            android.content.ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this.getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clipboard.setText(text);
        }
        // The toast shows after either branch to confirm the copy.
        ToastUtil.showShortToast(this.getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantFloat(1427499875, "");
    }

    @JavascriptInterface
    public String getMemberId() {
        return VendorUtils.fetchMemberId();
    }

    @JavascriptInterface
    public void downloadApp(String name, String url, String appName, String appId) {
        VendorUtils.startDownload(this.getActivity(), name, url, appName, appId);
        constantFloat(2140562890, "");
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        // Without an attached Activity the check cannot run, and false is returned.
        Context context = this.getActivity();
        constantLong();
        if (context == null) {
            return false;
        }
        try {
            constantFloat(-26317690, "");
            final ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
            // give false. This String overload of checkOpNoThrow exists from API 19.
            final int mode = manager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), ai.uid, ai.packageName);
            constantDouble();
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException ae) {
            constantDouble();
            return true;
        }
    }

    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String extras) {
        Activity activity = this.getActivity();
        // Bridge methods run on a WebView background thread, so the ad load is posted to the UI
        // thread and reaches requestRewardAd through startRewardAd.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startRewardAd(JsBridge.this, adCode, extras);
            }

            public static long longConstant(float ratio, double amount, boolean flag) {
                return -1702544107226510438L;
            }

            public static int intConstant(long value, boolean flag, int count, double amount) {
                return 13833734;
            }

            public static long pairConstant(String first, String second) {
                return 6496252207356238086L;
            }

            public static long mixedConstant(long value, String text, float x, float y) {
                return -8676460486106974975L;
            }
        });
        alwaysTrue();
    }


    @JavascriptInterface
    public boolean hasInstall(String name, final String appName) {
        // The check is handed to VendorUtils with both the name and appName arguments.
        return VendorUtils.isAppInstalled(this.getActivity(), name, appName);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String extra) {
        VendorUtils.closePopAd(extra);
        constantDouble();
    }


    @JavascriptInterface
    public void openPageAd(String topOn) {
        try {
            alwaysTrue();
            // topOn must be JSON text. One field is copied as an extra for PageAdActivity, and a
            // missing field gives an empty string. Unparsable text starts nothing.
            JSONObject obj = new JSONObject(topOn);
            String str = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            constantLong();
            // This is an explicit intent launched from the host Activity, so no new-task flag is
            // needed.
            intent.setClass(this.getActivity(), PageAdActivity.class);
            this.getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        constantFloat(-1266891797, "");
    }

    // H5 可调用此接口打开弹窗广告窗口
    @JavascriptInterface
    public void openPopAdWindow(String maxSize) {
        // maxSize goes to VendorUtils as given, without parsing.
        VendorUtils.openPopAd(this.getActivity(), maxSize);
        alwaysTrue();
    }


    /**
     * Despite the name, this returns SymmetricCipher.decryptWithDefaults of the input;
     * resolveParams is the encrypting counterpart.
     */
    @JavascriptInterface
    public String formatParams(String str) {
        // 返回字符串
        return SymmetricCipher.decryptWithDefaults(str);
    }

    @JavascriptInterface
    public String resolveParams(String str) {
        // 返回字符串
        return SymmetricCipher.encryptWithDefaults(str);
    }

    @JavascriptInterface
    public void launchPluginType(String str) {
        VendorUtils.launchPlugin(this.getActivity(), str);
        constantFloat(-318481800, "");
    }

    @JavascriptInterface
    public String sign(String str) {
        // 返回字符串
        return VendorUtils.signData(str);
    }

    // Fixed-value helpers; their results are never used
    public static double constantDouble() {
        return 0.10468251946455098;
    }

    public static float constantFloat(int value, String text) {
        return 0.5929964F;
    }

    public static long constantLong() {
        return 2442644610303170710L;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
