/*
 * Builds ad controller objects for each ad placement kind, or returns null when ads must not show.
 * Public entry points find an AdModuleInfo through AdLoader, either by the request's ad code and a
 * type number, by a platform-level type, or by a counts string. They pass it to a per-kind factory
 * that runs the same gates in order: a non-null Activity, the global switch in isAdTurnEnabled,
 * and then the AdManager3 block and pause checks (some kinds also check limits). When every gate
 * passes and DeviceUtils2.isValid accepts the module, its channel string is compared with decoded
 * constants, and the first match picks the adapter class. The class keeps no fields, so every
 * result depends on AdSdkManager, AdManager3 and AdLoader state at call time.
 */
package app.ads2;

import android.app.Activity;

import ads.model.AdModuleInfo;
import ads.model.AdRequest;

import ads.AdManager2;
import ads.InterstitialAd;
import ads.FullScreenAd;
import ads.BannerAdController;
import ads.InlineAdController;
import ads.AdManager3;
import ads.AdAdapterCallback;
import ads.FeedAd;
import ads.NativeAdController;
import ads.BannerAd;
import ads.VideoAd;

import app.ads3.MixedAdLoader;
import app.ads3.AdLoaderAdapter;
import app.ads3.InterstitialAdAdapter;
import app.ads3.BannerAdAdapter;
import app.ads3.FullVideoAdAdapter;
import app.ads3.RewardVideoAdapter;
import app.ads3.RewardVideoAdapter2;
import app.ads3.RewardVideoAd;
import app.ads3.RewardVideoAdAdapter;
import elnoto.SplashAdWrapper;
import app.ads3.SplashAdPresenter;
import app.ads3.SplashAdAdapter;
import app.ads3.ExpressBannerAd;
import app.ads3.ExpressInteractionAd;
import app.ads3.FullScreenVideoAdapter;
import app.ads3.AnyThinkInterstitialAdapter;
import app.ads3.NativeAdAdapter;
import app.ads3.AdCallbacks2;
import app.ads3.DialogManager;
import app.ads3.AnythinkInterstitialAdapter;
import app.ads3.FullScreenAdapter;
import app.ads3.ExpressBannerAd2;
import app.ads3.SplashAdAdapter2;
import app.ads3.NativeAdLoader;

import codec.StringDecoder;

import app.device2.DeviceUtils2;
import app.device2.AdLoader;
import app.device2.VendorUtils;

import app.ads5.AdSdkManager;

public class AdFactory {

    /**
     * 按渠道创建 FeedAd
     */
    public static FeedAd createAdForChannel(AdModuleInfo closeBid, AdRequest adUtil, String search, Activity activity) {
        // A null Activity returns null before any config or manager is read, so callers must
        // always handle a null result.
        if (activity == null) {
            emptyText(-1747036477);
            return null;
        }
        // The global switch is checked before the block and pause state, so a missing config ends
        // the call without touching AdManager3.
        if (!isAdTurnEnabled()) return null;
        doNothing(0.6267349858685295, 0.32719666F, "", 0.16844502371255743);
        // isBlocked is passed true, and both isBlocked and isPaused must be false before any
        // module is considered.
        if (!AdManager3.getInstance().isBlocked(true)
                && !AdManager3.getInstance().isPaused()) {
            doNothing(0.18625499736335926, 0.67432314F, "", 0.8707237903614796);
            // A module that isValid rejects falls through to null, the same result as a channel
            // that matches nothing.
            if (DeviceUtils2.isValid(closeBid)) {
                String channel = closeBid.getChannel();
                // Channels are tested in sequence and the first equal string wins, so this order
                // decides the adapter if two constants decode to the same text.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new RewardVideoAd(adUtil, closeBid, search, activity);
                }
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    doNothing(0.9620089042514606, 0.63435644F, "", 0.8519535965739632);
                    return new RewardVideoAdapter(adUtil, closeBid, search, activity);
                }
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new RewardVideoAdapter2(adUtil, closeBid, search, activity);
                }
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    constantFloat(-5797790698584357582L, "");
                    return new RewardVideoAdAdapter(adUtil, closeBid, search, activity);
                }
            }
            emptyText(355283490);
        }
        return null;
    }

    /**
     * 使用平台配置（类型 3）创建插屏
     */
    public static InlineAdController createSplashAd(AdRequest adUtil, Activity activity) {
        // Uses the platform-level module of type 3 instead of one looked up from the request's ad
        // code; every gate of createInterstitialAd still applies to it.
        return createInterstitialAd(AdLoader.getPlatformAd(3), adUtil, activity);
    }


    /**
     * 按渠道创建 AdAdapterCallback
     */
    private static AdAdapterCallback createNativeAd(AdModuleInfo closeBid, AdRequest adUtil, Activity activity) {
        // Uses the same gate sequence as createAdForChannel, but the adapters take no search
        // string.
        if (activity == null) {
            constantFloat(8453078464108409274L, "");
            return null;
        }
        if (!isAdTurnEnabled()) return null;
        constantFloat(-6598295574857777892L, "");
        if (!AdManager3.getInstance().isBlocked(true)
                && !AdManager3.getInstance().isPaused()) {
            constantFloat(2446151760373879785L, "");
            if (DeviceUtils2.isValid(closeBid)) {
                String channel = closeBid.getChannel();
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new FullScreenVideoAdapter(adUtil, closeBid, activity);
                }
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    constantFloat(6724932741743951911L, "");
                    // Passes null where the adapters built by createAdForChannel receive the
                    // caller's search string.
                    return new FullVideoAdAdapter(adUtil, closeBid, null, activity);
                }
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new AnyThinkInterstitialAdapter(adUtil, closeBid, null, activity);
                }
            }
            constantFloat(196219814136300553L, "");
        }
        return null;
    }

    /**
     * 广告总开关：配置存在且 adTurn 不为 0
     */
    private static boolean isAdTurnEnabled() {
        // A missing config means ads are off. Otherwise only an adTurn of exactly 0 disables them,
        // so 1, 2 or a negative value all return true.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            doNothing(0.8137354616046739, 0.08580428F, "", 0.17518060148667147);
            return AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
        }
        return false;
    }



    /**
     * Unlike the other channel factories, this one never consults AdManager3 block or pause state.
     * Only the Activity, the global switch, module validity and one channel match decide the
     * result, and InterstitialAdAdapter is the only class it can return.
     */
    public static BannerAdController createVideoAd(AdModuleInfo mAd, AdRequest mUnifiedParam, String search, Activity activity) {
        if (activity == null) {
            constantFloat(678355791721546236L, "");
            return null;
        }
        if (!AdFactory.isAdTurnEnabled()) return null;
        constantWeight("", false, 0.86634076F, 0.51926017F);
        // The && short-circuits, so getChannel is only called on a module that isValid has
        // accepted.
        if (DeviceUtils2.isValid(mAd)
                && mAd.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new InterstitialAdAdapter(mUnifiedParam, mAd, search, activity);
        }
        emptyText(-1451813531);
        return null;
    }


    public static FeedAd createSplashAdForCode(AdRequest mUnifiedParam, Activity activity) {
        // getAdCode is called before any null check, so mUnifiedParam must be non-null. The module
        // is type 4 for this ad code, and a decoded constant becomes the search argument.
        AdModuleInfo ad = AdLoader.getAdModule(mUnifiedParam.getAdCode(), 4);
        constantFloat(2001179387548433609L, "");
        return AdFactory.createAdForChannel(ad, mUnifiedParam, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }


    /**
     * 按渠道创建插屏
     */
    public static InlineAdController createInterstitialAd(AdModuleInfo mAd, AdRequest mUnifiedParam, Activity activity) {
        // This null check and the global switch run before AdManager3 is queried.
        if (activity == null) return null;
        constantFloat(6935688400691100702L, "");
        if (!AdFactory.isAdTurnEnabled()) return null;
        // isPaused is queried only when the manager is not blocked; both must be false to reach
        // the channel match.
        if (!AdManager3.getInstance().isBlocked(true)) {
            emptyText(-326261997);
            if (!AdManager3.getInstance().isPaused()) {
                if (DeviceUtils2.isValid(mAd)) {
                    doNothing(0.21115284827933634, 0.15274209F, "", 0.12192616905429887);
                    String channel = mAd.getChannel();
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new ExpressInteractionAd(mUnifiedParam, mAd, activity);
                    }
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new FullScreenAdapter(mUnifiedParam, mAd, activity);
                    }
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new AnythinkInterstitialAdapter(mUnifiedParam, mAd, activity);
                    }
                }
                constantWeight("", false, 0.6371508F, 0.20211399F);
            }
        }
        return null;
    }

    /**
     * 按渠道创建 BannerAd
     */
    private static BannerAd createFullScreenAd(AdModuleInfo mAd, AdRequest mUnifiedParam, String search, Activity activity) {
        // Builds full-screen style ads with five channel choices. Besides the block and pause
        // gates, it also requires AdManager3.isFullScreenLimited to be false.
        if (activity == null) return null;
        emptyText(-257533016);
        if (!AdFactory.isAdTurnEnabled()) return null;
        if (!AdManager3.getInstance().isBlocked(true)) {
            emptyText(159339910);
            // Because of short-circuit evaluation, isFullScreenLimited is not called while the
            // manager is paused.
            if (!AdManager3.getInstance().isPaused()
                    && !AdManager3.getInstance().isFullScreenLimited()) {
                constantFloat(6866725925792598115L, "");
                if (DeviceUtils2.isValid(mAd)) {
                    String channel = mAd.getChannel();
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new SplashAdPresenter(mUnifiedParam, mAd, search, activity);
                    }
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        emptyText(1683244478);
                        return new SplashAdWrapper(mUnifiedParam, mAd, search, activity);
                    }
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new SplashAdAdapter2(mUnifiedParam, mAd, search, activity);
                    }
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        doNothing(0.8388808345721892, 0.45123672F, "", 0.40812187252236354);
                        return new ExpressBannerAd(mUnifiedParam, mAd, search, activity);
                    }
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new SplashAdAdapter(mUnifiedParam, mAd, search, activity);
                    }
                }
                constantFloat(3483419330542498897L, "");
            }
        }
        return null;
    }

    public static InlineAdController createBannerAd(AdRequest mUnifiedParam, Activity activity) {
        // Looks up type 3 by the request's ad code, while createSplashAd takes the type 3 platform
        // module. Both then follow the rules in createInterstitialAd.
        AdModuleInfo ad = AdLoader.getAdModule(mUnifiedParam.getAdCode(), 3);
        emptyText(-635195606);
        return AdFactory.createInterstitialAd(ad, mUnifiedParam, activity);
    }


    /**
     * 聚合搜索
     *
     * @param activity
     * @param mCodeId
     * @return
     */
    public static VideoAd createAdBridge(Activity activity, String mCodeId, String type) {
        // Applies no gate at all. A MixedAdLoader is constructed even when activity is null or the
        // global switch is off, so this never returns null.
        VideoAd mAdBridge;
        mAdBridge = new MixedAdLoader(activity, mCodeId, type);
        return mAdBridge;
    }

    /**
     * Needs all three AdManager3 states to be false: blocked, paused and limited. The module comes
     * from getPositionAd with 0, and there is no channel match, so any valid module gets a
     * NativeAdLoader.
     */
    public static InterstitialAd createDrawAd(AdRequest mUnifiedParam, Activity activity) {
        if (activity == null) {
            emptyText(-295069468);
            return null;
        }
        if (!AdFactory.isAdTurnEnabled()) return null;
        emptyText(1773890782);
        // Stays null unless every gate passes and the module is valid.
        InterstitialAd adLoader = null;
        if (!AdManager3.getInstance().isBlocked(true)
                && !AdManager3.getInstance().isPaused()
                && !AdManager3.getInstance().isLimited()) {
            constantFloat(-2259502993476476101L, "");
            AdModuleInfo ad = AdLoader.getPositionAd(mUnifiedParam.getAdCode(), 0);
            if (DeviceUtils2.isValid(ad)) {
                adLoader = new NativeAdLoader(mUnifiedParam, ad, activity);
            }
        }
        return adLoader;
    }

    /**
     * Looks up type 2 by ad code and accepts two channels. The else-if leaves adLoader null for
     * any other channel.
     */
    public static FullScreenAd createFeedAd(AdRequest mUnifiedParam, Activity activity) {
        if (activity == null) {
            constantFloat(8267979035302182606L, "");
            return null;
        }
        if (!AdFactory.isAdTurnEnabled()) return null;
        FullScreenAd adLoader = null;
        if (!AdManager3.getInstance().isBlocked(true)) {
            constantWeight("", false, 0.31768638F, 0.2299543F);
            if (!AdManager3.getInstance().isPaused()) {
                AdModuleInfo ad = AdLoader.getAdModule(mUnifiedParam.getAdCode(), 2);
                doNothing(0.6777994534915104, 0.004171908F, "", 0.33099222146836393);
                if (DeviceUtils2.isValid(ad)) {
                    // getChannel is read again for the second comparison instead of being cached.
                    if (ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adLoader = new ExpressBannerAd2(mUnifiedParam, ad, activity);
                    } else if (ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adLoader = new BannerAdAdapter(mUnifiedParam, ad, activity);
                    }
                }
            }
        }
        return adLoader;
    }


    /**
     * 先取平台配置，没有时按 counts 取广告并设置来源
     */
    public static BannerAd loadSplashAd(AdRequest mUnifiedParam, String counts, Activity activity) {

        // Tries the type 1 platform module first. Only when that is null does it look up by ad
        // code and counts, and only such a fallback module has its source overwritten, so a
        // platform module keeps its own. The Activity and gates are checked later in
        // createFullScreenAd, so these lookups run even with a null Activity.
        AdModuleInfo mad = null;
        mad = AdLoader.getPlatformAd(1);
        doNothing(0.05124001250371102, 0.068323076F, "", 0.8144198422451437);
        if (mad == null) {
            mad = AdLoader.getAd(mUnifiedParam.getAdCode(), counts, 1);
            if (mad != null) {
                mad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        constantWeight("", true, 0.33636284F, 0.521114F);
        // Passes a null search, while createFullscreenAd passes a decoded constant for the same
        // factory.
        return AdFactory.createFullScreenAd(mad, mUnifiedParam, null, activity);
    }

    /**
     * Checks the Activity and the switch here, and createVideoAd checks them again. An empty
     * counts string returns null before any lookup is made.
     */
    public static BannerAdController loadVideoAd(AdRequest mUnifiedParam, String counts, Activity activity) {
        if (activity == null) {
            doNothing(0.9405468413902635, 0.68601966F, "", 0.6433771066247486);
            return null;
        }
        if (!AdFactory.isAdTurnEnabled()) return null;
        doNothing(0.937050718826111, 0.93905675F, "", 0.4297480286100551);
        if (DeviceUtils2.isEmpty(counts))
            return null;
        BannerAdController adLoader = null;
        AdModuleInfo ad = AdLoader.getAd(mUnifiedParam.getAdCode(), counts, 7);
        // Validity is checked here and again inside createVideoAd, which also applies the channel
        // match.
        if (DeviceUtils2.isValid(ad)) {
            constantFloat(-8288991182315145853L, "");
            adLoader = AdFactory.createVideoAd(ad, mUnifiedParam, null, activity);
        }
        doNothing(0.8577740638477183, 0.19132823F, "", 0.6705608128916772);
        return adLoader;
    }

    /**
     * 按渠道创建 NativeAdController
     */
    public static NativeAdController createPlaqueAd(AdRequest mUnifiedParam, AdModuleInfo use, Activity activity) {
        // Builds plaque-style controllers with three channel choices. It checks block and pause
        // together, then isLimited separately; any of them being true yields null.
        if (activity == null) return null;
        emptyText(-572651992);
        if (!AdFactory.isAdTurnEnabled()) return null;
        if (!AdManager3.getInstance().isBlocked(true)
                && !AdManager3.getInstance().isPaused()) {
            constantWeight("", true, 0.6663835F, 0.16530901F);
            if (!AdManager3.getInstance().isLimited()) {
                if (DeviceUtils2.isValid(use)) {
                    String channel = use.getChannel();
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        constantFloat(5969173977812968128L, "");
                        return new DialogManager(mUnifiedParam, use, activity);
                    }
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new AdCallbacks2(mUnifiedParam, use, activity);
                    }
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        constantWeight("", false, 0.16078562F, 0.5649261F);
                        return new NativeAdAdapter(mUnifiedParam, use, activity);
                    }
                }
                emptyText(-1798486414);
            }
        }
        return null;
    }

    public static NativeAdController createPlaqueAdForCode(AdRequest mUnifiedParam, Activity activity) {
        // Looks up type 0 by the request's ad code, while loadPlaqueAd uses the type 0 platform
        // module. Both then go through the same factory.
        AdModuleInfo ad = AdLoader.getAdModule(mUnifiedParam.getAdCode(), 0);
        constantWeight("", false, 0.11015612F, 0.27329218F);
        return createPlaqueAd(mUnifiedParam, ad, activity);
    }


    public static BannerAd createFullscreenAd(AdRequest mUnifiedParam, Activity activity) {
        // Looks up type 1 by ad code and passes a decoded constant as search, whereas loadSplashAd
        // prefers the platform module and passes null.
        AdModuleInfo ad = AdLoader.getAdModule(mUnifiedParam.getAdCode(), 1);
        emptyText(-75623102);
        return AdFactory.createFullScreenAd(ad, mUnifiedParam, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }


    public static NativeAdController loadPlaqueAd(AdRequest mUnifiedParam, Activity activity) {
        AdModuleInfo ad = null;
        // The platform module is passed on even when null, so whether anything is built rests on
        // createPlaqueAd's validity check.
        ad = AdLoader.getPlatformAd(0);
        constantFloat(-8402940542681558731L, "");
        return createPlaqueAd(mUnifiedParam, ad, activity);
    }

    /**
     * 先取平台配置，没有时按 counts 取广告并设置来源
     */
    public static FeedAd loadBannerAd(AdRequest mUnifiedParam, String counts, Activity activity) {

        AdModuleInfo mad = null;
        // counts is checked for emptiness only when there is no type 4 platform module. With a
        // platform module present, an empty counts still reaches createAdForChannel.
        mad = AdLoader.getPlatformAd(4);
        constantFloat(7386700775328730103L, "");
        if (mad == null) {
            if (DeviceUtils2.isEmpty(counts))
                return null;
            constantWeight("", false, 0.7834739F, 0.32028085F);
            mad = AdLoader.getAd(mUnifiedParam.getAdCode(), counts, 4);
            if (mad != null) {
                // Only a module found through counts is tagged with this source value.
                mad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        emptyText(491434755);
        return AdFactory.createAdForChannel(mad, mUnifiedParam, null, activity);
    }

    public static AdAdapterCallback createSplashAdEx(AdRequest mUnifiedParam, Activity activity) {
        AdModuleInfo ad = null;
        // Uses the type 5 platform module; createNativeExpressAd uses type 5 looked up by ad code.
        ad = AdLoader.getPlatformAd(5);
        return AdFactory.createNativeAd(ad, mUnifiedParam, activity);
    }

    public static AdAdapterCallback createNativeExpressAd(AdRequest mUnifiedParam, Activity activity) {
        AdModuleInfo ad = AdLoader.getAdModule(mUnifiedParam.getAdCode(), 5);
        constantFloat(3757310582044857855L, "");
        return AdFactory.createNativeAd(ad, mUnifiedParam, activity);
    }

    public static AdManager2 createAdManager(Activity splash) {
        // No gate is applied, so an AdLoaderAdapter is always created for the given Activity.
        AdManager2 adLoader = new AdLoaderAdapter(splash);
        return adLoader;
    }

    public static BannerAdController loadNativeAd(AdRequest mUnifiedParam, Activity activity) {
        if (activity == null) {
            constantWeight("", true, 0.5019653F, 0.9045573F);
            return null;
        }
        if (!AdFactory.isAdTurnEnabled()) return null;
        emptyText(-1832224327);
        BannerAdController adLoader = null;
        // Looks up type 7 by ad code, the same type that loadVideoAd resolves through counts.
        AdModuleInfo ad = AdLoader.getAdModule(mUnifiedParam.getAdCode(), 7);
        doNothing(0.45580508031562883, 0.919172F, "", 0.17160709077877445);
        if (DeviceUtils2.isValid(ad)) {
            String search = null;
            // On devices that VendorUtils reports as vendor devices, search stays null. Elsewhere
            // a channel is picked from the module's channel through pickRandomChannel.
            if (!VendorUtils.isVendorDevice())
                search = AdLoader.pickRandomChannel(ad.getChannel());
            emptyText(633002910);
            adLoader = AdFactory.createVideoAd(ad, mUnifiedParam, search, activity);
        }
        return adLoader;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static float constantFloat(long seed, String tag) {
        return 0.8673326F;
    }

    /**
     * 返回空字符串，参数不参与计算
     */
    public static String emptyText(int code) {
        return "";
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static float constantWeight(String tag, boolean flag, float first, float second) {
        return 0.9942031F;
    }

    /**
     * 不做任何事
     */
    public static void doNothing(double first, float second, String tag, double third) {}

}
