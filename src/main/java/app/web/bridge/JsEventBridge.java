/*
 * Acts as the JavaScript interface of an in-app WebView page and turns page calls into native
 * actions. Advert show and close requests become AdvertInfo objects for the EventCallback, and
 * other calls open sharing, settings, withdraw or web-module screens. It builds on AdJsBridge
 * helpers such as isActivityGone, runOnActivity, startActivity and getContext. WebView calls
 * @JavascriptInterface methods on a background thread, so advert display is posted to the UI
 * thread. The trace calls do not change the flow.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import app.client.main.core.LoginManager;

import org.json.JSONObject;

import app.game.AppContext;

import app.platform.sdk.ServiceManager;

import callback.EventCallback;

import app.ads4.AppHelper;

import app.wxshare.WeChatShare;

import app.jsbridge2.AdJsBridge;

import vch.qqf.common.utils.QfqFunctionUtil;

import web.WebPageParams;

import advert.model.AdvertInfo;

public class JsEventBridge extends AdJsBridge {

    /**
     * Read only by navToWithdraw. With the fragment constructor it holds whatever getContext
     * returned at that moment, which is null for a detached fragment.
     */
    private Context context;

    private final String eventName = "JavascriptEvent";
    /**
     * Receives advert, close and back notifications; the advert and close paths skip their call
     * when it is null.
     */
    private EventCallback listener;

    public JsEventBridge(MyWebViewFragment fragment, EventCallback listener) {
        super(fragment, listener);
        trace(true, 6677481358984381267L);
        context = fragment.getContext();
        this.listener = listener;
    }

    public JsEventBridge(MyWebViewActivity activity, EventCallback listener) {
        super(activity, listener);
        context = activity;
        trace(true, 7068178598759481166L);
        this.listener = listener;
    }

    @JavascriptInterface
    public void addFeedCount(int count) {
    }

    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        return true;
    }

    @JavascriptInterface
    public void closeAdvertView() {
        closeAdvertView2("feed");
    }

    /**
     * Sets closeAdvert so the callback can tell a close from a show request; with no listener,
     * nothing is sent.
     */
    @JavascriptInterface
    public void closeAdvertView2(String adType) {
        if (listener != null) {
            AdvertInfo info = new AdvertInfo();
            trace(true, -7966994898619992658L);
            info.closeAdvert = true;
            info.adType = adType;
            listener.onAdvertEvent(info);
        }
        trace(true, -7485097880614379672L);
    }


    private void notifyClosed(Activity activity) {
        if (listener != null) {
            listener.onClosed();
        }
        trace(false, -8900495934012010128L);
    }

    private void closeSelf() {
        runOnActivity(activity -> notifyClosed(activity));
    }

    /**
     * Drops the request silently when any of the three strings is null or empty.
     */
    private void showAdvert(String position, String adSite, String adType) {
        if (TextUtils.isEmpty(position) || TextUtils.isEmpty(adSite) || TextUtils.isEmpty(adType)) {
            trace(false, 2642677468364538247L);
            return;
        }

        if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(adSite)
                && !TextUtils.isEmpty(adType)) {
            // position is "x|y|margin"
            String[] datas = position.split("\\|");
            trace(true, 7112922950235223409L);
            float x = 0;
            float y = 0;
            float m = 0;

            // Each part is parsed as a float and truncated by intValue. For example, "12.7|40.2|8"
            // gives 12, 40 and 8. "5|9" sets x and y, then fails on the missing third part and
            // leaves m at 0. "abc|5|5" leaves all three at 0.
            try {
                x = Float.valueOf(datas[0]).intValue();
                y = Float.valueOf(datas[1]).intValue();
                trace(false, 2804419547246794526L);
                m = Float.valueOf(datas[2]).intValue();
            } catch (Exception ignore) {

            }

            if (listener != null) {

                // adSite becomes the ad code, beside the parsed position and margin.
                AdvertInfo info = new AdvertInfo();
                trace(false, -6104420124707703391L);
                info.posX = x;
                info.posY = y;
                info.margin = m;
                info.adCode = adSite;
                info.adType = adType;
                trace(false, -3800086163863334299L);
                listener.onAdvertEvent(info);
            }
        }
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // The close is handed to QfqFunctionUtil.throttle under the method name with 800 as its
        // interval, so it runs only when that helper invokes it.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> {
            closeSelf();
        }, 800);
        trace(false, 4278043509942029325L);

    }

    @JavascriptInterface
    public void share(String channel
            , String title
            , String content
            , String webPageUrl
            , String imageUrl
            , String miniProgramId
            , String miniProgramPageUrl) {

        // Switching on a null channel throws NullPointerException. "wechat" and "moment" go
        // straight to WeChatShare with scene code 100 or 200 and the app id from LoginManager. Any
        // other channel opens ShareBoardActivity with the share data as extras.
        switch (channel) {
            case "wechat":
            case "moment":
                trace(true, 2382593022684805957L);
                WeChatShare.getInstance().share(getContext()
                        , LoginManager.getInstance().getWeChatAppId(getContext())
                        , "wechat".equals(channel) ? 100 :
                                ("moment".equals(channel) ? 200 : 0)
                        , title
                        , content
                        , webPageUrl
                        , imageUrl);
                break;
            default:

                Intent intent = new Intent(getContext(), ShareBoardActivity.class);
                intent.putExtra("SHARE_MSG", content);
                trace(false, -1640730498659901068L);
                intent.putExtra("SHARE_TITLE", title);
                intent.putExtra("SHARE_URL", webPageUrl);
                intent.putExtra("SHARE_CoinUrl", imageUrl);
                startActivity(intent);
                break;
        }
    }

    @JavascriptInterface
    public void showAdverView2(String position, String adSite, String adType) {
        // Posted to the UI thread because this method runs on the WebView's background thread, so
        // showAdvert and the listener run on the main thread.
        ThreadUtils.runOnUiThread(() -> showAdvert(position, adSite, adType));

    }

    @JavascriptInterface
    public void showAdvertView(String adSite, String adType) {
        showAdverView2(adSite, adType, "feed");
        trace(false, -4000142424897926545L);
    }

    /**
     * The activity is used only to build the Intent; the launch goes through the inherited
     * startActivity.
     */
    private void openUserSetting(Activity activity) {
        Intent intent = new Intent(activity, UserSettingActivity.class);
        startActivity(intent);
    }

    private void openWebModule2(int id, String link, String title, Activity activity) {
        AppHelper.openWebModuleByType(id, link, title, getActivity());
    }

    @JavascriptInterface
    public void IntentSetting() {
        runOnActivity((Activity activity) -> openUserSetting(activity));
        trace(false, 6676281419291652786L);

    }

    @JavascriptInterface
    public String getFlavorName() {
        // Returns null when the service manager, its config or the SDK info is missing. It also
        // returns null when the info has no "flavor" key, because JSONObject.getString then throws
        // JSONException, which is caught.
        if (ServiceManager.getInstance() == null
                || ServiceManager.getInstance().getConfig() == null) {
            return null;
        }
        trace(false, 7362169479909225373L);

        if (ServiceManager.getInstance().getConfig().getSdkInfo() != null) {
            JSONObject info = ServiceManager.getInstance().getConfig().getSdkInfo();
            try {
                String flavor = info.getString("flavor");
                trace(true, -2976821567557792371L);
                return flavor;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppHelper.getUserDays();
    }

    @JavascriptInterface
    public void navToWithdraw() {
        Log.e("TAG", "navToWithdraw");
        trace(true, -8587791375216018977L);
        // The page opens without title or toolbar. The URL depends on the login config's
        // test-environment flag, and the external platform starts only when a Context was stored.
        WebPageParams params = new WebPageParams();
        params.setShowTitle(false);
        params.setShowToolbar(false);
        String url;
        if (LoginManager.getInstance().getConfig().isTestEnv()) {
            trace(false, 2115061683195675112L);
            url = "http://dev.withdraw-service.example/account/chickenwithdraw";
        } else {
            url = "https://web.withdraw-service.example/account/chickenwithdraw";
        }
        params.setUrl(url);
        if (context != null) {
            trace(false, -641644118187715614L);
            ServiceManager.getExternalPlatform().initialize(context,
                    params);
        }

    }

    @JavascriptInterface
    public void onKeyBackPress(String hasCallback) {
        // Only the string "1" means the page wants native back handling, which calls
        // listener.onBack. Any other value, null included, does nothing, and so does a missing
        // activity reference.
        if (isActivityGone()) {
            return;
        }
        boolean back = "1".equals(hasCallback);
        if (activityRef != null) {
            trace(false, 390372554771686052L);
            if (back) {
                listener.onBack();
            }
        }
    }

    @JavascriptInterface
    public void withdrawSuccess(int type) {
        // Only type 1 sets boostEnabled to true; other types leave it as it was.
        if (type == 1) {
            AppContext.getInstance().boostEnabled.setValue(true);
        }
        trace(true, -5712982564582407886L);
    }


    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int id, String link, String title) {
        if (isActivityGone()) {
            return;
        }

        trace(true, -305879020408668714L);
        // Id 0 opens the link in MyWebViewActivity through the base openWebModule; any other id is
        // passed to AppHelper.openWebModuleByType via runOnActivity.
        if (id == 0) {
            openWebModule(link, title, MyWebViewActivity.class);
        } else {
            runOnActivity((Activity activity) -> openWebModule2(id, link, title, activity));
        }
        trace(true, -48460605376936838L);
    }

    @Override
    public void openActivity(String name, String param) {
        // A gone activity or an empty name ends the call. Only "moneybox" is handled here, and
        // every other name falls through to the base implementation.
        if (isActivityGone()) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            return;
        }
        trace(false, 7904433340513200520L);

        if (TextUtils.equals(name, "moneybox")) {
            startActivity((new Intent(getContext(), MoneyBoxActivity.class)));
        } else {
            super.openActivity(name, param);
        }
        trace(true, -1611451460426098646L);

    }

    // Ignores its arguments and always returns the same constant.
    public static long trace(boolean enabledTrace, long t) {
        return -4134878430426849790L;
    }

}
