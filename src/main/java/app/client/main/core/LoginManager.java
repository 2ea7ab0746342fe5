/*
 * Singleton that sets up the ad and statistics SDKs, logs the user in through WeChat and reports
 * the outcome to registered listeners. init stores the SdkConfig, fills its app name, channel, app
 * id and md5, and builds the InitCallback; initSdk or initLogin then start SDK initialization, and
 * that callback's initSuccess picks a login path. A profile response from loginWithWeChat may lead
 * on to bindWeChatInfo, checkMemberFlag, fetchUserInfo and buildSdkInfo before notifyCallbacks
 * reports success. The instance keeps loginState, a three-way initResult, the listener list and a
 * retry counter as shared state. A static LiveData follows whether the process is in the
 * foreground.
 */
package app.client.main.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import client.core.home.R;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;
import solsatra.vhjyubo1.hlx5.loader.AdLoaderImpl;
import solsatra.vhjyubo1.hlx5.loader.ConfigLoaderImpl;
import solsatra.vhjyubo1.hlx5.loader.DataLoaderImpl;
import solsatra.vhjyubo1.hlx5.loader.NetworkLoaderImpl;
import solsatra.vhjyubo1.hlx5.loader.ReportEventLoaderImpl;
import solsatra.vhjyubo1.hlx5.loader.StatisticsLoaderImpl;
import com.velnelin.app.bean.ApiResponse;
import solsatra.vhjyubo1.hlx5.startup.PrivacyPolicyActivity;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import ads.model.AdConfig3;
import ads.model.UserProfile;

import ads.AdConfig2;
import ads.AdManager3;
import ads.InitCallback;
import ads.UserSession;

import abtest.ABTestClient;

import app.ads4.AdProvider;
import app.ads4.AppHelper;
import app.ads4.SensorsAnalyticsHelper;

import app.wxshare.LiveFlag;

import app.home.feed.ApiUrls;
import app.home.feed.UserCenterViewModel;
import app.home.feed.UserInfo;

import app.splash.SplashConfigLoader;

import app.util3.AppUtils;
import app.util3.ToastUtil;

import share.ShareSettingsHolder;

import config.AdEvent;
import config.SdkConfig;
import config.CustomConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 登录管理器
 * 
 * 负责：隐私协议检查、微信登录与绑定、SDK 初始化、自动登录流程
 */
public class LoginManager {
    /**
     * Used as the tag of the Log.e calls in the login and init failure paths.
     */
    private static final String TAG = "gwb5";

    // 以下为无实际作用的占位方法，仅返回固定值
    public static float traceSample(long a, long b, double c, float d) { return 0.79979175f; }
    public static float traceLong(long a) { return 0.2802971f; }
    public static void traceMarker(double d, boolean z, String s) {}
    /**
     * Built in the static block; the constructor is private, so this is the only instance the
     * class creates.
     */
    private static final LoginManager INSTANCE;
    /**
     * Holds null until the first process ON_START or ON_STOP after observeAppForeground, then true
     * or false; isLoggedIn reads null as false.
     */
    private static final MutableLiveData<Boolean> loginStatus;
    /**
     * Created by init. initLogin and initSdk throw IllegalArgumentException while it is null, so
     * init must run before either of them.
     */
    private InitCallback sdkInitListener;
    /**
     * When non-null at initSuccess, its onInit replaces the built-in login. reset nulls it, so it
     * has to be set after init.
     */
    private CustomConfig wxLoginHelper;
    /**
     * Listeners waiting for an init or login result. notifyCallbacks empties the list after a
     * success and keeps it after a failure, so the next attempt reaches the same listeners.
     */
    private final List<AdEvent> callbacks;
    /**
     * Three-way result: null means no result yet, TRUE or FALSE is the last value passed to
     * notifyCallbacks. It is set back to null before each new SDK start.
     */
    private Boolean initResult;
    /**
     * Set from hasPrivacyPermission in init and initSdk. initLogin returns at once while it is
     * true and sets it when it starts initialization, so it also stops a second start from there.
     */
    private boolean privacyAccepted;
    private SdkConfig sdkConfig;
    private ABTestClient configProvider;
    /**
     * Set to 0 by reset, logout and initFailed, 1 when no stored openId exists, 3 by onLoginError
     * and 4 when a profile request starts; isLoginPending counts 1, 2 and 3.
     */
    private byte loginState;
    /**
     * Allows one automatic retry of the WeChat bind request; only reset and logout set it back to
     * 0.
     */
    private int retryCount;
    private boolean sessionFlag;
    /**
     * Filled by addBoundIds. tryAutoLogin compares its entries with AppHelper.getAppVersion() to
     * choose between a fresh login and the stored openId.
     */
    private Set<String> accountIds;

    private LoginManager() {
        traceLong(-7306047821582364396L);
        this.callbacks = new ArrayList<>();
        this.initResult = null;
        traceMarker(0.3467140753432756, false, "trcjshg");
        this.loginState = 0;
        this.retryCount = 0;
        this.sessionFlag = false;
        this.accountIds = new HashSet<>();
        traceLong(-5119560827158437884L);
    }

    public static void initWeChatLogin(Context context) {
        initWeChat(context);
    }

    /**
     * Static bridge that lets the bind request callback reach the private setLoginInfo.
     */
    public static void updateLoginInfo(LoginManager loginManager, String icon, String nickname) {
        loginManager.setLoginInfo(icon, nickname);
    }

    public static CustomConfig getWxLoginHelper(LoginManager loginManager) {
        return loginManager.wxLoginHelper;
    }

    /**
     * Chooses the login path. With accountIds {"a", "b"} and getAppVersion() returning "b", the
     * loop sets the flag and loginWithWeChat runs with a null openId; with an empty set or no
     * match, loginWithStoredOpenId runs.
     */
    private void tryAutoLogin(Context context) {
        traceSample(5076229978926576021L, -3490584116731745720L, 0.8948501565794788, 0.47929537F);
        boolean newLoginRequired = false;
        if (this.accountIds.size() != 0) {
            Iterator<String> it = this.accountIds.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().equals(AppHelper.getAppVersion())) {
                    traceLong(7036685812674799205L);
                    newLoginRequired = true;
                    break;
                }
            }
        }
        traceLong(-7602625973863969738L);
        if (newLoginRequired) {
            loginWithWeChat(context, null);
        } else {
            loginWithStoredOpenId(context);
        }
        traceMarker(0.4619121127430229, true, "hiieli");
    }

    public static SdkConfig getSdkConfigFrom(LoginManager loginManager) {
        return loginManager.sdkConfig;
    }

    /**
     * Marks the current user as WeChat-bound (wechat = 1) and copies the avatar and nickname in.
     * Nothing changes while the view model holds no user.
     */
    private void setLoginInfo(String icon, String nickname) {
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            UserCenterViewModel.getInstance().getUserInfo().wechat = 1;
            traceLong(-8421540979908447323L);
            UserCenterViewModel.getInstance().getUserInfo().icon = icon;
            UserCenterViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Needs sdkConfig, so it only works after init. It runs when the custom config contains
     * needPlatformFlag set to true. It builds a platform string from the OAID and looks up a
     * boolean under "KEY_MEMBER_FLAG_PREFIX_" plus that string; if the stored value is true the
     * server check is skipped.
     */
    private void checkMemberFlag() {
        JSONObject customConfig = this.sdkConfig.getCustomConfig();
        traceSample(-1413351338597890645L, 6608572141582486544L, 0.8979583382555933, 0.5213481F);
        if (customConfig == null || !customConfig.optBoolean("needPlatformFlag")) {
            return;
        }
        traceLong(-1969507357181423946L);
        String format = QfqStringUtil.format("platform=%s", AppHelper.getOaid());
        if (MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + format, false)) {
            traceLong(3628418954381254734L);
        } else {
            UserCenterViewModel.getInstance().checkMemberFlag(100, format, AdEvent.DEFAULT);
            traceLong(-683830881514223565L);
        }
    }

    /**
     * Returns the mutable type so the foreground observer can call setValue on it;
     * getLoginStatusData gives callers a read-only view.
     */
    public static MutableLiveData getLoginStatus() {
        return loginStatus;
    }

    public static void autoLogin(LoginManager loginManager, Context context) {
        loginManager.tryAutoLogin(context);
    }

    /**
     * Called at the start of init, so a repeated init drops earlier listeners and any helper or
     * config provider. sdkConfig, sessionFlag and accountIds are left as they are.
     */
    private void reset() {
        this.callbacks.clear();
        traceMarker(0.6529611327641798, true, "iienchhx");
        this.initResult = null;
        this.loginState = 0;
        this.retryCount = 0;
        this.privacyAccepted = false;
        traceMarker(0.1736990840608692, true, "xpqg");
        this.configProvider = null;
        this.wxLoginHelper = null;
    }

    /**
     * Reports the foreground flag from loginStatus, not the WeChat login: true between ON_START
     * and ON_STOP of the process.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginStatus.getValue();
        traceSample(-638838013198269823L, 8774981416152056207L, 0.1348588721237277, 0.29070902F);
        return value != null && value;
    }

    /**
     * Adds a process-wide lifecycle observer. addObserver must be called on the main thread, and
     * ProcessLifecycleOwner delivers the events there, which setValue requires.
     */
    private void observeAppForeground() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                traceState(-829532278, 0.88561416F);
                LoginManager.getLoginStatus().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                LoginManager.getLoginStatus().setValue(false);
                traceState(611894620, 0.046830416F);
            }

            public static double traceState(int i, float f) {
                return 0.795925775174103;
            }
        });
        traceSample(5018846384416616691L, -2947451635821582348L, 0.7206179449440716, 0.58876425F);
    }

    /**
     * Post-increment: with retryCount 0 it returns 0 and leaves the field at 1.
     */
    public static int incrementRetryCount(LoginManager loginManager) {
        return loginManager.retryCount++;
    }

    public static int getRetryCount(LoginManager loginManager) {
        return loginManager.retryCount;
    }

    /**
     * Any exception, including a missing package entry, is caught and turns into a null result.
     */
    private static String getUmengChannel(Context context) {
        Object channel;
        try {
            traceLong(-3827147366608646363L);
            // Without GET_META_DATA metaData is null. A missing
            // meta-data bundle ends in the catch and returns null. A missing key gives the text
            // "null" from String.valueOf.
            channel = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL");
        } catch (Exception e) {
            new StringBuilder().append("获取友盟渠道失败:").append(e.getMessage()).toString();
            return null;
        }
        traceSample(3413150766891434489L, -1222470871849289746L, 0.7176931531545976, 0.90917015F);
        return String.valueOf(channel);
    }

    /**
     * Runs only when a WeChat app id can be found. The listener set on the ad session opens the
     * mini program named by userName at path, building a new IWXAPI for each request.
     */
    private static void initWeChat(final Context context) {
        UserSession session = AdManager3.getSession();
        traceMarker(0.7776144187150169, false, "yflmqpi");
        final String weChatAppId = getInstance().getWeChatAppId(context);
        new StringBuilder().append("initWeChat:").append(weChatAppId).toString();
        if (!TextUtils.isEmpty(weChatAppId)) {
            // 收到小程序账号后拉起微信小程序
            session.setAuthListener((userName, path) -> {
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, weChatAppId);
                traceSample(-5064046565025238367L, 8255923273061217757L, 0.3967373244279333, 0.0424515F);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // In the WeChat open SDK, type 0 opens the release build of the mini program.
                req.miniprogramType = 0;
                traceMarker(0.696009345606889, true, "hiffw");
                wxApi.sendReq(req);
            });
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static LiveData<Boolean> getLoginStatusData() {
        return loginStatus;
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    static {
        traceMarker(0.14177728874735862, true, "nfmeer");
        // Created before loginStatus is assigned; this order works because the constructor does
        // not touch loginStatus.
        INSTANCE = new LoginManager();
        loginStatus = new MutableLiveData<>();
    }

    /**
     * The flag is not read. The call clears the splash config and loads it again.
     */
    public static void setPrivacy(boolean z) {
        SplashConfigLoader.clearConfig();
        traceLong(7046595771501800726L);
        SplashConfigLoader.reload();
    }

    public static void triggerMemberCheck(LoginManager loginManager) {
        loginManager.checkMemberFlag();
    }

    /**
     * First updates the SdkInfo already held by QfqService, if there is one, with the current
     * turn, ad and member values. It then builds a new SdkInfo from sdkConfig with the four loader
     * implementations, passes it to notifySdkInitSuccess and saves its JSON in MMKV under
     * "QfqSdkInfo".
     */
    private void buildSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            traceLong(-5067818678134019079L);
            sdkInfo.setAppChannel(this.sdkConfig.getAppChannel());
            sdkInfo.setTurn(AppHelper.getTurn2());
            sdkInfo.setAdTurn(AppHelper.getAdTurn2());
            sdkInfo.setAppOpen(AdProvider.getManager().isOpen());
            traceMarker(0.5861856195149608, false, "srvnvmeno");
            sdkInfo.setMemberId(AppHelper.getAppId());
            sdkInfo.setCsjId(AppHelper.getSdkVersion());
            sdkInfo.setAdPopConfirm(AppHelper.isAdEnabled());
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(this.sdkConfig.isDebug());
        traceSample(4958129578389363819L, 2781601068650875301L, 0.4199747238176379, 0.51753366F);
        qfqSdkInfo.setAppId(this.sdkConfig.getAppId());
        qfqSdkInfo.setAppName(this.sdkConfig.getAppName());
        qfqSdkInfo.setAppChannel(this.sdkConfig.getAppChannel());
        qfqSdkInfo.setTurn(AppHelper.getTurn2());
        traceLong(1069056092557338096L);
        qfqSdkInfo.setAdTurn(AppHelper.getAdTurn2());
        qfqSdkInfo.setAppOpen(AdProvider.getManager().isOpen());
        qfqSdkInfo.setMemberId(AppHelper.getAppId());
        qfqSdkInfo.setCsjId(AppHelper.getSdkVersion());
        traceSample(-6520344274276587425L, -6036004679992236669L, 0.4076058647919494, 0.5284397F);
        qfqSdkInfo.setLogEnabled(this.sdkConfig.isLogEnabled());
        // teenagerMode and deviceId go into the custom config before getCustomConfig is copied
        // below, so the new SdkInfo carries them.
        this.sdkConfig.putConfig("teenagerMode", this.sdkConfig.isTeenagerMode());
        this.sdkConfig.putConfig("deviceId", AppHelper.getUserToken());
        qfqSdkInfo.setCustomConfig(this.sdkConfig.getCustomConfig());
        traceLong(-4560563797539319852L);
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        traceMarker(0.5168423780313688, false, "oojc");
        qfqSdkInfo.setAdPopConfirm(AppHelper.isAdEnabled());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    public static void runBuildSdkInfo(LoginManager loginManager) {
        loginManager.buildSdkInfo();
    }

    /**
     * Returns the value it stores so the init callback can use it inline.
     */
    public static byte setLoginState(LoginManager loginManager, byte b) {
        loginManager.loginState = b;
        return b;
    }

    /**
     * A UMENG_CHANNEL of "0" falls back to the HumeSDK channel when that is non-empty. Otherwise
     * the Umeng value is returned as it is, including null or the text "null".
     */
    private static String getChannel(Context context) {
        String umengChannel = getUmengChannel(context);
        if ("0".equals(umengChannel)) {
            traceSample(-4537104984950245589L, -3798691869560553509L, 0.22449050370542845, 0.9353213F);
            String channel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        }
        return umengChannel;
    }

    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyPolicyActivity.hasShownPrivacy(context);
    }

    /**
     * Sets state 4 before the request. openId is the stored WeChat openId from
     * loginWithStoredOpenId, or null when called from tryAutoLogin or initSuccess. A failed profile
     * request reports to the callbacks without changing the state.
     */
    public void loginWithWeChat(final Context context, final String openId) {
        this.loginState = 4;
        JSONObject jSONObject = new JSONObject();
        // Sends an empty JSON body. The openId may be null for a fresh login.
        AdManager3.getSession().postRequest(openId, jSONObject, new UserSession.ProfileCallback() {
            @Override
            public void onProfile(UserProfile userProfile, final String userInfoJson) {
                SensorsAnalyticsHelper.profileSetDeviceInfo(false);
                traceStep(false);
                // Parses the raw profile JSON as ApiResponse<UserInfo>; a null response or model
                // skips both the bound check and the user update below.
                ApiResponse apiResponse = (ApiResponse) QfqStringUtil.fromJson(userInfoJson, new TypeToken<ApiResponse<UserInfo>>() {
                    public static String traceType(double d, long l) {
                        return "fec";
                    }
                }.getType());
                if (apiResponse != null && apiResponse.model != null && ((UserInfo) apiResponse.model).isWechatBound()) {
                    traceStep(true);
                    LiveFlag.getInstance().setWeChatLogin(true);
                } else {
                    traceBranch(-4399540317596910467L, "cgymxjrx", 0.6087891F);
                    // The bind request is only sent when the user has agreed in sdkConfig;
                    // otherwise the WeChat flag is left as it was.
                    if (LoginManager.getSdkConfigFrom(LoginManager.this).isAgreed()) {
                        LoginManager.this.bindWeChatInfo(context);
                    }
                }
                // checkMemberFlag reads only sdkConfig and MMKV, so it can run before the user is
                // stored.
                LoginManager.triggerMemberCheck(LoginManager.this);
                LoginManager.getTag();
                new StringBuilder().append("登录成功 loggingIn:[userInfoStr=").append(userInfoJson).append("]").toString();
                traceStep(true);
                if (apiResponse != null && apiResponse.model != null) {
                    UserCenterViewModel.getInstance().setUserInfo((UserInfo) apiResponse.model);
                }
                // Refreshes the user from the server asynchronously; its result may later replace
                // the model stored just above.
                LoginManager.this.fetchUserInfo(context);
                traceStep(false);
                // The SDK info is built and published before listeners hear of success.
                // notifyCallbacks(true) then clears the list. loginState stays at 4.
                LoginManager.runBuildSdkInfo(LoginManager.this);
                LoginManager.this.notifyCallbacks(true, null);
                traceEnd(-565093466, 0.6746173F, -1439306612634342330L);
            }

            @Override
            public void onProfileFailure(String errorMsg) {
                Log.e(LoginManager.getTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                LoginManager.this.notifyCallbacks(false, "用户登陆失败：" + errorMsg);
                traceStep(true);
            }

            public static boolean checkTrace(double d, String s, boolean z, boolean z1) {
                return false;
            }

            public static long traceStep(boolean z) {
                return 8080192681929193885L;
            }

            public static float traceEnd(int i, float f, long l) {
                return 0.8042565F;
            }

            public static double traceBranch(long l, String s, float f) {
                return 0.5587224173651005;
            }
        });
        traceSample(-2853603663427751011L, 3794868570597113328L, 0.17534305557264385, 0.24447167F);
    }

    /**
     * Has no effect unless it is called after init (reset clears it) and before initSuccess fires.
     */
    public void setWxLoginHelper(CustomConfig wxLoginHelper) {
        this.wxLoginHelper = wxLoginHelper;
        traceMarker(0.22843762096380438, false, "rjbavpyke");
    }

    public ABTestClient getConfigProvider() {
        return this.configProvider;
    }

    /**
     * The openId is blanked rather than removed; loginWithStoredOpenId treats that as missing.
     * closeAccount also records that the account was closed. Callbacks and privacyAccepted are kept.
     */
    public void logout(Context context, boolean closeAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        traceSample(2496412421450170841L, 7928444867596242262L, 0.7772592711992892, 0.84192836F);
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // With initResult null, addCallback queues new listeners instead of answering them until
        // the next login result.
        this.initResult = null;
        traceLong(373436781738876223L);
        this.loginState = 0;
        this.retryCount = 0;
        // Sends the user back to the default splash screen so startup runs again.
        SplashManager.startDefaultSplash(context);
    }

    public SdkConfig getConfig() {
        return this.sdkConfig;
    }

    /**
     * When sdkConfig has no WeChat app id, it reads one from the shared ad config and stores it in
     * sdkConfig, so later calls skip that lookup. With no ad config it returns the original empty
     * or null value.
     */
    public String getWeChatAppId(Context context) {
        String wechatAppId = this.sdkConfig.getWechatAppId();
        traceSample(2367097365957166816L, -9094974000216161654L, 0.11876734246269371, 0.9310892F);
        if (TextUtils.isEmpty(wechatAppId)) {
            AdConfig3 adConfig = ShareSettingsHolder.getInstance().getAdConfig();
            if (adConfig != null) {
                String weChatAppID = adConfig.getWeChatAppID();
                traceSample(-2251663114216469959L, -5952790395021913683L, 0.07138043474875466, 0.66526234F);
                this.sdkConfig.setWechatAppId(weChatAppID);
                return weChatAppID;
            }
            return wechatAppId;
        }
        return wechatAppId;
    }

    /**
     * Runs only in the main process. If privacy had already been shown when init ran,
     * privacyAccepted is true and this returns at once, leaving initSdk to start the SDK. It
     * throws when init has not run. It starts AdManager3 only while the ad manager is not ready,
     * and it sets privacyAccepted first so a second call does nothing.
     */
    public void initLogin(Context context) {
        if (!AppUtils.isMainProcess(context)) {
            traceLong(5029165605498012306L);
            return;
        } else if (this.privacyAccepted) {
            return;
        } else {
            traceSample(-3363622790264929344L, -1823518988329254821L, 0.7618731727206444, 0.79794234F);
            if (this.sdkInitListener == null) {
                throw new IllegalArgumentException();
            }
            traceLong(-4106090237680337794L);
            if (!AdProvider.getManager().isReady()) {
                traceSample(-354340905165733065L, 4113517260044824025L, 0.7617733900045712, 0.49155635F);
                this.privacyAccepted = true;
                this.initResult = null;
                AdManager3.startInit(this.sdkInitListener);
                return;
            }
            return;
        }
    }

    /**
     * A missing key and the empty value written by logout both read as "". In that case the state
     * becomes 1 and listeners get a failure, which keeps them queued.
     */
    public void loginWithStoredOpenId(Context context) {
        String string = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        traceMarker(0.5204711231312867, false, "eixnsdqka");
        if (TextUtils.isEmpty(string)) {
            this.loginState = 1;
            notifyCallbacks(false, "微信自动登陆失败,本地没有openId");
        } else {
            loginWithWeChat(context, string);
        }
    }

    public void updateLoginState(byte b) {
        this.loginState = b;
        traceLong(-6167044037544117546L);
    }

    public byte getLoginState() {
        return this.loginState;
    }

    /**
     * Set semantics merge duplicate ids. Only ids added before tryAutoLogin runs affect its
     * choice.
     */
    public void addBoundIds(Set<String> set) {
        this.accountIds.addAll(set);
        traceLong(102705744011605778L);
    }

    /**
     * State 3 makes isLoginPending true, and listeners get a failure that keeps them queued.
     */
    public void onLoginError(String str) {
        this.loginState = 3;
        traceLong(3180613621939241899L);
        notifyCallbacks(false, str);
    }

    /**
     * Each listener gets onError(message) and then onResult(success); onError is called on success
     * too, usually with a null message. Only a success empties the list.
     */
    public void notifyCallbacks(boolean success, String message) {
        this.initResult = Boolean.valueOf(success);
        traceSample(-1910619799273665295L, -7242829497411106615L, 0.6929775824429616, 0.7050228F);
        new StringBuilder().append("notifySdkInitResult:[success=").append(success).append("]-[message=").append(message).append("]-").append(Thread.currentThread().getName()).toString();
        for (AdEvent adEvent : this.callbacks) {
            adEvent.onError(message);
            traceLong(3812067615617548052L);
            adEvent.onResult(success);
        }
        if (success) {
            new StringBuilder().append("clear Callback:").append(Thread.currentThread().getName()).toString();
            traceSample(1201365368429534725L, -3124020950831619464L, 0.5479019296749479, 0.11928779F);
            this.callbacks.clear();
        }
    }

    /**
     * Example: after loginWithStoredOpenId finds no openId, the state is 1 and this returns true;
     * states 0 and 4 return false.
     */
    public boolean isLoginPending() {
        if (this.loginState != 1 && this.loginState != 2 && this.loginState != 3) {
            return false;
        }
        traceMarker(0.8665824764053094, false, "dwcmqldu");
        return true;
    }

    public boolean isInitSuccess() {
        return this.initResult != null && this.initResult.booleanValue();
    }

    /**
     * Runs only when share binding is enabled and the current user is a new member with no share
     * code. The code is read from the clipboard and, if non-empty, posted to v1/bindsharecode; on
     * success it is written to the user held by the view model.
     */
    public void bindShareCode(final Context context) {
        final UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        traceLong(-6497495738854790224L);
        if (this.sdkConfig.isBindShareEnabled() && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            final String clipboardCode = AppUtils.getClipboardCode(context);
            traceMarker(0.06870187925405125, false, "blh");
            if (!TextUtils.isEmpty(clipboardCode)) {
                RequestBuilder.postRequest(ApiUrls.getMainUrl(), "v1/bindsharecode").addParam("shareCode", clipboardCode).send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jSONObject) {
                        super.onSuccess(jSONObject);
                        UserCenterViewModel.getInstance().getUserInfo().shareCode = clipboardCode;
                        traceResult(176824550);
                    }

                    public static float traceRate() {
                        return 0.44255072F;
                    }

                    public static double traceOffset(long l, long l1, long l2) {
                        return 0.21995352560284365;
                    }

                    public static int traceCode(int i, int i1) {
                        return -1930407713;
                    }

                    public static double traceResult(int i) {
                        return 0.6596682274991036;
                    }

                    public static int traceId() {
                        return -240695722;
                    }
                });
            }
        }
        traceSample(3320234152226490161L, 1798668173685764564L, 0.2394804707144368, 0.4957593F);
    }

    /**
     * If a result already exists, the listener is answered at once. After a success it is not
     * queued. After a failure it is both answered and queued, so it hears the next attempt too.
     * contains stops the same listener from being added twice.
     */
    public void addCallback(AdEvent adEvent) {
        if (this.initResult != null) {
            traceLong(5486522670444871510L);
            adEvent.onResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        traceSample(-9093916938407619832L, 1692007986517306438L, 0.026974814525531632, 0.6000979F);
        if (!this.callbacks.contains(adEvent)) {
            new StringBuilder().append("addCallback:").append(Thread.currentThread().getName()).toString();
            this.callbacks.add(adEvent);
        }
        traceSample(8893914923601665168L, -6882740062407271659L, 0.8749965985442739, 0.20690227F);
    }

    /**
     * Removes all three WeChat keys, while logout only blanks the openId.
     */
    public void clearLoginPrefs(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        traceLong(-7659902294427792924L);
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Reads the WeChat profile JSON saved under login_wx_info_detail and posts its fields to
     * share/bindwechat. The request is skipped when an earlier bind succeeded, the JSON is present
     * and the server user is already bound. Empty or unparsable JSON clears the WeChat flag.
     */
    public void bindWeChatInfo(final Context context) {
        final String infoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        traceSample(4231962198414763559L, -8404790948385947073L, 0.3507072249590082, 0.019212067F);
        boolean bindSucceeded = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        if (bindSucceeded && !TextUtils.isEmpty(infoDetail) && userInfo != null && userInfo.isWechatBound()) {
            LiveFlag.getInstance().setWeChatLogin(true);
            traceSample(1235095481249085901L, 4368603153966085758L, 0.4544226204100149, 0.26990265F);
            return;
        }
        if (TextUtils.isEmpty(infoDetail)) {
            LiveFlag.getInstance().setWeChatLogin(false);
            traceSample(6737889470369830738L, 2528297664133990590L, 0.9673042314100189, 0.82625765F);
            return;
        }
        JSONObject jSONObject = null;
        try {
            traceLong(-434261674777537416L);
            jSONObject = new JSONObject(infoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceMarker(0.12604843876112215, false, "kgnxbau");
        if (jSONObject == null) {
            LiveFlag.getInstance().setWeChatLogin(false);
            return;
        }
        traceMarker(0.8122766120789422, false, "sxikdboc");
        final String headImgUrl = jSONObject.optString("headimgurl");
        final String nickname = jSONObject.optString("nickname");
        // The wechatId sent is the WeChat app id from getWeChatAppId, not a user id; the user
        // fields come from the stored profile keys (openid, unionid, headimgurl, ...).
        RequestBuilder addParam = RequestBuilder.postRequest(ApiUrls.getMainUrl(), "share/bindwechat").addParam("wechatId", getWeChatAppId(context));
        traceLong(-4791833276933333538L);
        RequestBuilder addParam2 = addParam.addParam("openId", jSONObject.optString("openid")).addParam("unionId", jSONObject.optString("unionid")).addParam("nickname", jSONObject.optString("nickname")).addParam("sex", jSONObject.optInt("sex")).addParam("province", jSONObject.optString("province"));
        traceSample(-1919902696245688633L, -1443553108433638016L, 0.5226631042654462, 0.07989812F);
        RequestBuilder addParam3 = addParam2.addParam("city", jSONObject.optString("city")).addParam("headImgUrl", jSONObject.optString("headimgurl")).addParam("country", jSONObject.optString("country")).addParam("language", jSONObject.optString("language"));
        RequestBuilder.ResponseCallback<JSONObject> responseCallback = new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String str) {
                super.onError(str);
                traceError(4470015653043547326L, 3170431089648494352L);
                // The server's "already bound" message counts as success: the profile is copied
                // in, the flag is set and the success key is saved. Other errors retry once and
                // then show a toast. With retryCount at 0, the first error increments it to 1 and
                // calls bindWeChatInfo again; a second error shows the message and clears the
                // flag. Since only reset and logout set the counter back, later failures in the
                // same session skip the retry.
                if (!"该微信号已绑定，无需重复绑定".equals(str)) {
                    // 首次失败重试一次，之后提示错误
                    if (LoginManager.getRetryCount(LoginManager.this) == 0) {
                        LoginManager.incrementRetryCount(LoginManager.this);
                        LoginManager.this.bindWeChatInfo(context);
                    } else {
                        ToastUtil.showShortToast(context, str);
                        LiveFlag.getInstance().setWeChatLogin(false);
                    }
                } else {
                    traceMark();
                    LoginManager.updateLoginInfo(LoginManager.this, headImgUrl, nickname);
                    LiveFlag.getInstance().setWeChatLogin(true);
                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                }
                traceMark();
                LoginManager.getTag();
                new StringBuilder().append("bindWechatInfoError memberId:").append(AppHelper.getAppId()).append(" error:").append(str).toString();
                // Every error path, the "already bound" one included, sends a wechatLogin
                // statistics event with the member id and the server message.
                QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AppHelper.getAppId() + " error:" + str).send();
            }

            @Override
            public void onSuccess(JSONObject jSONObject2) {
                // Saves the success key first, so a later call with the same stored JSON and a
                // bound server user takes the early return.
                super.onSuccess(jSONObject2);
                traceSuccess(-3379031608716183937L, true, 124300091, 0.19266719F);
                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                LoginManager.updateLoginInfo(LoginManager.this, headImgUrl, nickname);
                traceMark();
                LoginManager.this.fetchUserInfo(context);
                LiveFlag.getInstance().setWeChatLogin(true);
            }

            public static long traceMark() {
                return 8163889438842365940L;
            }

            public static long traceSuccess(long l, boolean z, int i, float f) {
                return 5897834154083592131L;
            }

            public static int traceError(long l, long l1) {
                return 2025443678;
            }
        };
        traceLong(-4985027404215804759L);
        addParam3.send(responseCallback);
    }

    /**
     * The statistics and report-event loaders are installed in every process; everything after the
     * main-process check runs only in the main process. A null config throws. reset runs before
     * the new config is stored, so earlier listeners and helpers are dropped.
     */
    public void init(Application application, SdkConfig sdkConfigParam) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        traceLong(6047654818688706121L);
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppUtils.isMainProcess(application)) {
            return;
        }
        traceSample(-6832920114734414111L, 4471663051904172462L, 0.4540330193159292, 0.7451668F);
        if (sdkConfigParam == null) {
            throw new IllegalArgumentException();
        }
        traceMarker(0.9565299316870042, false, "scjedb");
        reset();
        observeAppForeground();
        this.sdkConfig = sdkConfigParam;
        // The app name falls back to the app_name string resource. Manifest meta-data QFQ_APP_ID
        // and QFQ_APP_MD5 override the config only when they are non-empty.
        if (TextUtils.isEmpty(sdkConfigParam.getAppName())) {
            traceMarker(0.2569909350245233, false, "xdjwvmojd");
            this.sdkConfig.setAppName(application.getString(R.string.app_name));
        }
        this.sdkConfig.setChannel(getChannel(application));
        String metaData = AppUtils.getMetaData(application, "QFQ_APP_ID");
        traceLong(-961547764251295834L);
        if (!TextUtils.isEmpty(metaData)) {
            this.sdkConfig.setAppId(metaData);
        }
        String metaData2 = AppUtils.getMetaData(application, "QFQ_APP_MD5");
        traceMarker(0.780513798462386, true, "dnwieb");
        if (!TextUtils.isEmpty(metaData2)) {
            this.sdkConfig.setAppMd5(metaData2);
        }
        this.sdkInitListener = new InitCallback() {
            @Override
            public void initFailed(String str) {
                // On failure the state goes back to 0 and listeners get a failure, which keeps
                // them queued for a later initSdk or initLogin.
                LoginManager.setLoginState(LoginManager.this, (byte) 0);
                traceInit(0.1712482439910168);
                Log.e(LoginManager.getTag(), "onQfqInitFailed:[errorMsg=" + str + "]");
                LoginManager.this.notifyCallbacks(false, "SDK初始化失败：" + str);
            }

            @Override
            public void initSuccess() {
                LoginManager.getTag();
                if (LoginManager.getWxLoginHelper(LoginManager.this) != null) {
                    traceLabel("lggaymat", "slrjge", true);
                    LoginManager.getWxLoginHelper(LoginManager.this).onInit();
                } else if (!LoginManager.getSdkConfigFrom(LoginManager.this).isAgreed() || (!AdProvider.getManager().isOpen() && LoginManager.getSdkConfigFrom(LoginManager.this).isAdsLimited())) {
                    traceInit(0.811152454957309);
                    Log.e(LoginManager.getTag(), "开始登录 ");
                    LoginManager.this.loginWithWeChat(application, null);
                } else {
                    LoginManager.autoLogin(LoginManager.this, application);
                }
                traceLabel("fel", "kgjicayjmr", true);
                // Runs after whichever branch was taken, so the mini-program listener is installed
                // even when the helper handles login.
                LoginManager.initWeChatLogin(application);
            }

            public static double traceRatio(float f) {
                return 0.2225937419025591;
            }

            public static double traceTime(long l) {
                return 0.010822863587122367;
            }

            public static String traceName() {
                return "cwcsbvrlin";
            }

            public static boolean traceInit(double d) {
                return false;
            }

            public static String traceLabel(String s, String s1, boolean z) {
                return "vajrmbi";
            }
        };
        traceMarker(0.666000089911551, true, "iaih");
        // Records whether the privacy screen was already shown; when true, initLogin returns at
        // once and initSdk does the start.
        this.privacyAccepted = hasPrivacyPermission(application);
        new StringBuilder().append("init:[permissionFlag=").append(this.privacyAccepted).append("]").toString();
    }

    public void setConfigProvider(ABTestClient aBTestClient) {
        this.configProvider = aBTestClient;
        traceMarker(0.41983448059895934, true, "cjppfem");
    }

    /**
     * Sends a GET to v1/getuser. A null user in the response leaves the current model as it is; no
     * failure handler is added here.
     */
    public void fetchUserInfo(Context context) {
        RequestBuilder.getRequest(ApiUrls.getMainUrl(), "v1/getuser").send(new RequestBuilder.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                traceUser("lqbqvyyr");
                if (userInfo != null) {
                    UserCenterViewModel.getInstance().setUserInfo(userInfo);
                }
            }

            public static int traceKey(String s) {
                return -584365117;
            }

            public static float traceValue(int i, long l, double d) {
                return 0.88966775F;
            }

            public static int traceWeight(float f, double d) {
                return 1565315047;
            }

            public static float traceUser(String s) {
                return 0.95648485F;
            }
        });
    }

    /**
     * Skipped outside the main process or after a successful result. If privacy has not been shown
     * it returns without notifying anyone. It throws when init has not run, because both sdkConfig
     * and the listener are needed.
     */
    public void initSdk(Application application) {
        if (!AppUtils.isMainProcess(application) || isInitSuccess()) {
            traceLong(-127618423670541240L);
            return;
        }
        this.privacyAccepted = hasPrivacyPermission(application);
        new StringBuilder().append("initSdk permissionFlag:").append(this.privacyAccepted ? "开始sdk初始化" : "隐私协议").toString();
        if (!this.privacyAccepted) {
            traceSample(4153677003896759569L, -451455352302852366L, 0.875591508560014, 0.38597023F);
            return;
        }
        if (this.sdkConfig == null || this.sdkInitListener == null) {
            throw new IllegalArgumentException();
        }
        traceMarker(0.5488302507601219, true, "vwj");
        Map<String, Object> hashMap = null;
        // The extras map holds "pa" = 1 only when the clickedPrivacyPolicy preference is true;
        // otherwise null is passed.
        if (QfqPreferencesUtil.getBoolean(application, "clickedPrivacyPolicy")) {
            hashMap = new HashMap<>();
            hashMap.put("pa", 1);
        }
        traceMarker(0.17759749361691957, true, "fweypyd");
        // TD_APP_KEY comes from the custom config, or "" when there is no custom config; it
        // becomes the builder's secret.
        String tdAppKey = this.sdkConfig.getCustomConfig() == null ? "" : this.sdkConfig.getCustomConfig().optString("TD_APP_KEY");
        AdConfig2.Builder key = new AdConfig2.Builder().setName(this.sdkConfig.getAppId()).setUrl(this.sdkConfig.getAppName());
        traceLong(-1275785752238973610L);
        // Values go into the builder fields exactly as written, e.g. setChannel receives
        // sdkConfig.getToken() and setKey receives the app channel.
        AdConfig2.Builder debug = key.setKey(this.sdkConfig.getAppChannel()).setToken("5.7.9").setAppId(application.getPackageName()).setChannel(this.sdkConfig.getToken());
        traceMarker(0.22010313924543723, true, "nfjv");
        AdConfig2.Builder extras = debug.setEnabled(this.sdkConfig.isDebug()).setDebug(this.sdkConfig.isDebugMode()).setTarget(this.sdkConfig.getTarget()).setExtras(hashMap);
        HashSet<String> tags = new HashSet<String>() {
            {
                traceTag(-925715184, -946592313);
                add("20002");
            }

            public static boolean checkTag(long l, long l1) {
                return false;
            }

            public static long traceTag(int i, int i1) {
                return -8069872603643328841L;
            }
        };
        traceSample(-8610946733439022318L, -8661263236980842264L, 0.9474250556645863, 0.44122553F);
        AdConfig2.Builder secret = extras.setTags(tags).setSecret(tdAppKey);
        traceSample(6475791233256443269L, -3678846485883208127L, 0.9661744808745286, 0.4978389F);
        AdConfig2 build = secret.build();
        // Cleared just before the SDK starts, so listeners added while initialization runs are
        // queued and not answered with an old result.
        this.initResult = null;
        AdManager3.initAds(application, build, this.sdkInitListener);
    }
}
