package ads;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

import java.util.List;

import ads.model.AdConfigResponse;
import ads.model.AdRequest;
import ads.model.UserProfile;
import app.ads2.LoginManager;
import app.ads5.AdSdkManager;
import app.net.api.ApiClient;
import com.android.volley.Response;
import app.util3.AdCacheUtil;

/**
 * 广告门面：初始化、风控开关，以及各类广告的创建（交给 LoginManager.getBaseLoader() 的 AdFactory）。
 * 同一创建方法在各调用处名字不同，这里逐个保留并转到同一个工厂方法。
 * 成对的方法中，“带参/主/快捷”一侧取平台配置优先的创建方法，另一侧按代码位创建。
 */
public class AdManager3 {

    private static final AdManager3 instance = new AdManager3();

    private static AdConfig2 initConfig;
    private static Application application;
    private boolean started;

    public interface ResultCallback {
        void onResult(int result);
    }

    public interface MicroAppManager {
        void openMicroApp(String userName, String extras);
    }

    public static AdManager3 getInstance() {
        return instance;
    }

    public static AdManager3 getSharedInstance() {
        return instance;
    }

    // ---------------- 初始化 ----------------

    /**
     * 保存应用配置并拉取广告配置，成功后回调 initSuccess
     */
    public static void initAds(Application app, AdConfig2 config, InitCallback callback) {
        application = app;
        initConfig = config;
        startInit(callback);
    }

    public static void startInit(InitCallback callback) {
        if (application == null) {
            if (callback != null) {
                callback.initFailed("not initialized");
            }
            return;
        }
        AdSdkManager.getInstance().init(application, initConfig);
        // The SDK is ready once it has its context; the ad config follows when the server answers.
        ApiClient.getInstance().getFromServer(response -> AdSdkManager.getInstance().setAdConfig(response.toString()));
        if (callback != null) {
            callback.initSuccess();
        }
    }

    public static UserSession getSession() {
        return LoginManager.getBannerCache();
    }

    public static MicroAppManager getMicroAppManager() {
        UserSession session = getSession();
        return session == null ? null : session::openMicroApp;
    }

    // ---------------- 网络 ----------------

    public <T extends Response.Listener<JSONObject> & Response.ErrorListener> void sendGet(String url, String path, JSONObject params, T callback) {
        ApiClient.getInstance().sendGet(url, path, params, callback, callback);
    }

    public <T extends Response.Listener<JSONObject> & Response.ErrorListener> void sendPost(String url, String path, JSONObject params, T callback) {
        ApiClient.getInstance().sendPost(url, path, params, callback, callback);
    }

    // ---------------- 风控与状态 ----------------

    /** 是否被风控拦截，showExitWarning 时弹出风控页 */
    public boolean isBlocked(boolean showExitWarning) {
        return LoginManager.getNativeCache().isAdShown(showExitWarning);
    }

    public boolean isPaused() {
        return LoginManager.getNativeCache().isShownToday();
    }

    public boolean isLimited() {
        return LoginManager.getNativeCache().isFeedLimitReached();
    }

    public boolean isFullScreenLimited() {
        return LoginManager.getNativeCache().isSplashLimitReached();
    }

    /** 风控提示 */
    public void show(boolean exit, String title, String msg) {
        LoginManager.getNativeCache().reportRisk(exit, title, msg);
    }

    /** 登录后启动风控检查，已启动时返回 false */
    public boolean tryStart(boolean start) {
        if (started || !start) {
            return false;
        }
        started = true;
        LoginManager.getNativeCache().scheduleCheck();
        return true;
    }

    public boolean isLoaded() {
        return started;
    }

    public void reset() {
        started = false;
    }

    /** 风控检查，结果 1 表示需要打开风控页 */
    public void loadAd(Activity activity, String placement, ResultCallback callback) {
        LoginManager.getNativeCache().start(activity, callback::onResult);
    }

    public void setCoin(int coin) {
        if (AdSdkManager.getInstance().getAdModel() != null && AdSdkManager.getInstance().getAdModel().getExt() != null) {
            AdSdkManager.getInstance().getAdModel().getExt().setCoin(coin);
        }
    }

    public void setCash(double cash) {
        if (AdSdkManager.getInstance().getAdModel() != null && AdSdkManager.getInstance().getAdModel().getExt() != null) {
            AdSdkManager.getInstance().getAdModel().getExt().setBonusCash(cash);
        }
    }

    public UserProfile getAccount() {
        return getSession() == null ? null : getSession().getProfile();
    }

    /** 弹窗插屏广告 */
    public void loadByCode(Activity activity, String code) {
        app.ads.manager.AdManager2.loadInteractionAdSimple(activity, 0, code, false);
    }

    /** 按代码位的广告类型预缓存 */
    public void preload(Activity activity, String code, boolean cache) {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        List<AdConfigResponse.PositionBean> positions = config == null ? null : config.getPosition();
        if (positions == null) {
            return;
        }
        for (AdConfigResponse.PositionBean position : positions) {
            if (code == null || !code.equals(position.getCode())) {
                continue;
            }
            switch (position.getType()) {
                case 0:
                    AdCacheUtil.loadFeedAd(activity, code);
                    break;
                case 1:
                    AdCacheUtil.loadSplashAd(activity, code);
                    break;
                case 3:
                    AdCacheUtil.loadInteractionAd(activity, code);
                    break;
                case 4:
                    AdCacheUtil.loadVideoAd(activity, code);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreenAd(activity, code);
                    break;
                case 7:
                    getAdManager2(activity).requestAd(code, null);
                    break;
                default:
                    break;
            }
            return;
        }
    }

    // ---------------- 创建广告 ----------------

    private static AdFactory factory() {
        return LoginManager.getBaseLoader();
    }

    /** 开屏 */
    public BannerAd createBanner(AdRequest request, Activity activity) {
        return factory().createBanner(request, activity);
    }

    public BannerAd createBannerAd(AdRequest request, Activity activity) {
        return createBanner(request, activity);
    }

    public BannerAd loadSplashAd(AdRequest request, Activity activity) {
        return createBanner(request, activity);
    }

    public BannerAd createBanner(AdRequest request, String channel, Activity activity) {
        return factory().createBannerWithId(request, channel, activity);
    }

    public BannerAd createBannerWithChannel(AdRequest request, String channel, Activity activity) {
        return createBanner(request, channel, activity);
    }

    /** 激励视频 */
    public FeedAd createFeedAd(AdRequest request, Activity activity) {
        return factory().createFeedAd(request, activity);
    }

    public FeedAd createFeedAdFor(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    public FeedAd loadFeedAd(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    public FeedAd loadRewardAdSecondary(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    public FeedAd loadRewardVideoSimple(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    public FeedAd createFeedAd(AdRequest request, String scene, String channel, Activity activity) {
        return factory().createRewarded(request, scene, channel, activity);
    }

    public FeedAd loadRewardAdWithCode(AdRequest request, String scene, String channel, Activity activity) {
        return createFeedAd(request, scene, channel, activity);
    }

    public FeedAd loadFeedAdWithParams(AdRequest request, String scene, String channel, Activity activity) {
        return createFeedAd(request, scene, channel, activity);
    }

    public FeedAd loadRewardVideoWithParams(AdRequest request, String scene, String channel, Activity activity) {
        return createFeedAd(request, scene, channel, activity);
    }

    /** 全屏视频 */
    public AdAdapterCallback getAdapter(AdRequest request, Activity activity) {
        return factory().createNativeAd(request, activity);
    }

    public AdAdapterCallback loadAdapter(AdRequest request, Activity activity) {
        return getAdapter(request, activity);
    }

    public AdAdapterCallback loadAdapterSecondary(AdRequest request, Activity activity) {
        return getAdapter(request, activity);
    }

    public AdAdapterCallback loadFullScreenVideoSimple(AdRequest request, Activity activity) {
        return getAdapter(request, activity);
    }

    public AdAdapterCallback getAdapterCallbackForAd(AdRequest request, Activity activity) {
        return getAdapter(request, activity);
    }

    public AdAdapterCallback getAdapterCallback(AdRequest request, Activity activity) {
        return factory().createNative(request, activity);
    }

    public AdAdapterCallback loadAdapterPrimary(AdRequest request, Activity activity) {
        return getAdapterCallback(request, activity);
    }

    public AdAdapterCallback loadFullScreenVideo(AdRequest request, Activity activity) {
        return getAdapterCallback(request, activity);
    }

    /** 插屏 */
    public InlineAdController getInlineAd(AdRequest request, Activity activity) {
        return factory().createRewardAd(request, activity);
    }

    public InlineAdController createInlineAd(AdRequest request, Activity activity) {
        return getInlineAd(request, activity);
    }

    public InlineAdController loadInlineAdSecondary(AdRequest request, Activity activity) {
        return getInlineAd(request, activity);
    }

    public InlineAdController getBackupInlineAd(AdRequest request, Activity activity) {
        return factory().createSplash(request, activity);
    }

    public InlineAdController loadInlineAdPrimary(AdRequest request, Activity activity) {
        return getBackupInlineAd(request, activity);
    }

    /** 信息流模板 */
    public NativeAdController loadFeedAdapter(AdRequest request, Activity activity) {
        return factory().createOfferwall(request, activity);
    }

    public NativeAdController loadNativeFeedSimple(AdRequest request, Activity activity) {
        return loadFeedAdapter(request, activity);
    }

    public NativeAdController createNativeAd(AdRequest request, Activity activity) {
        return loadFeedAdapter(request, activity);
    }

    public NativeAdController loadNativeAd(AdRequest request, Activity activity) {
        return factory().createAppOpen(request, activity);
    }

    public NativeAdController loadNativeFeed(AdRequest request, Activity activity) {
        return loadNativeAd(request, activity);
    }

    /** 全屏插屏 */
    public BannerAdController loadBannerController(AdRequest request, Activity activity) {
        return factory().createFeed(request, activity);
    }

    public BannerAdController loadInteraction(AdRequest request, Activity activity) {
        return loadBannerController(request, activity);
    }

    /** 横幅 */
    public FullScreenAd loadFullScreenAd(AdRequest request, Activity activity) {
        return factory().createFullScreen(request, activity);
    }

    public FullScreenAd loadBanner(AdRequest request, Activity activity) {
        return loadFullScreenAd(request, activity);
    }

    public FullScreenAd createFullScreenAd(AdRequest request, Activity activity) {
        return loadFullScreenAd(request, activity);
    }

    /** 自渲染信息流 */
    public InterstitialAd loadInterstitialAd(AdRequest request, Activity activity) {
        return factory().createInterstitial(request, activity);
    }

    /** 混投视频：激励视频与全屏视频比价后播放 */
    public VideoAd getMixVideoAd(Activity activity, String code, String code2) {
        return factory().createVideo(activity, code, code2);
    }

    public VideoAd loadMixVideo(Activity activity, String code, boolean autoPlay) {
        return getMixVideoAd(activity, code, code);
    }

    /** 预加载与缓存查询 */
    public AdManager2 getAdManager2(Activity activity) {
        return factory().createManager(activity);
    }
}
