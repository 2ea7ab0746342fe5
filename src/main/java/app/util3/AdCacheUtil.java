package app.util3;

import android.app.Activity;
import android.content.Context;

import ads.AdManager2;
import ads.AdManager3;

/**
 * 按代码位预缓存广告和查询缓存，交给 AdManager3.getAdManager2 的预加载队列
 */
public class AdCacheUtil {

    private static final AdManager2.ManagerCallback NO_CALLBACK = new AdManager2.ManagerCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int errorCode, String msg) {
        }
    };

    private static AdManager2 manager(Context context) {
        return AdManager3.getInstance().getAdManager2(context instanceof Activity ? (Activity) context : null);
    }

    public static void loadVideoAd(Activity activity, String code) {
        manager(activity).showAdAsync(code, NO_CALLBACK);
    }

    public static void loadFullscreenAd(Activity activity, String code) {
        manager(activity).preloadAd(code, NO_CALLBACK);
    }

    public static void loadFeedAd(Activity activity, String code) {
        manager(activity).requestInterstitial(code, NO_CALLBACK);
    }

    public static void loadNativeFeedAd(Activity activity, String code) {
        manager(activity).loadInterstitial(code, NO_CALLBACK);
    }

    public static void loadInteractionAd(Activity activity, String code) {
        manager(activity).refreshAd(code, NO_CALLBACK);
    }

    public static void loadSplashAd(Activity activity, String code) {
        manager(activity).fetchAd(code, NO_CALLBACK);
    }

    public static boolean isVideoCached(Context context, String code) {
        return manager(context).isCached(code);
    }

    public static boolean isFullscreenCached(Context context, String code) {
        return manager(context).isBlocked(code);
    }

    public static boolean isFeedCached(Context context, String code) {
        return manager(context).isReady(code);
    }

    public static boolean isNativeFeedCached(Context context, String code) {
        return manager(context).isExpired(code);
    }

    public static boolean isInteractionCached(Context context, String code) {
        return manager(context).hasAd(code);
    }

    public static boolean isSplashCached(Context context, String code) {
        return manager(context).canShow(code);
    }
}
