/*
 * Holds one shared instance for each of five service interfaces: the ad factory, the user session,
 * the launcher, the coin manager and the reward ad controller. All are created once, in the static
 * initializer, the first time the class is initialized. The fields are final, so each getter
 * returns the same object for the life of the class.
 */
package app.ads2;

import ads.AdFactory;

import ads.UserSession;
import ads.AdLauncher;

import ads.RewardAdController;

import app.ads3.UserAccountService;
import app.ads3.InterstitialAdSession;
import elnoto.AdFactoryImpl;
import elnoto.ActivityLauncher;

import risk.RiskController;
import risk.CoinManager;

/**
 * 全局共享的组件实例
 */
public class LoginManager {

    /**
     * Callers see only the interface types; the concrete classes are chosen in the static block.
     */
    private static final AdFactory baseLoader;
    private static final UserSession bannerCache;
    private static final AdLauncher videoCache;
    private static final CoinManager nativeCache;
    private static final RewardAdController rewardCache;

    static {
        // Instances are built in statement order. If any constructor throws, class initialization
        // fails with ExceptionInInitializerError, and every later use of LoginManager throws
        // NoClassDefFoundError.
        baseLoader = new AdFactoryImpl();

        constantDouble(true, -8435512696457844382L, 5430834086596509562L);
        bannerCache = new UserAccountService();
        videoCache = new ActivityLauncher();
        constantDouble(true, 829852434451479201L, -8299468176659460780L);
        nativeCache = new RiskController();
        constantDouble(true, 3050809193271209536L, 6727548024308192646L);
        rewardCache = new InterstitialAdSession();
    }

    public static RewardAdController getRewardCache() {
        return rewardCache;
    }

    public static UserSession getBannerCache() {
        return bannerCache;
    }

    public static CoinManager getNativeCache() {
        return nativeCache;
    }

    public static AdLauncher getVideoCache() {
        return videoCache;
    }

    public static AdFactory getBaseLoader() {
        return baseLoader;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static long constantLong(float weight, String first, String second, long seed) {
        return 7866267739402708484L;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static double constantDouble(boolean flag, long first, long second) {
        return 0.21532797541856863;
    }

}
