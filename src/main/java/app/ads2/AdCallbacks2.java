package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.util3.AdCacheUtil;

/**
 * 开屏预加载：先缓存开屏广告，缓存好后交给开屏展示页；超过给定时间仍未缓存好则结束开屏
 */
public class AdCallbacks2 {

    private static final long CHECK_INTERVAL = 100L;

    public interface Listener {
        /**
         * 开屏加载的时间已用完（开屏页以标志 4 结束）
         */
        void onLoadStart();

        void onLoadSuccess(boolean isBackup);

        void onLoadError(String message);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadSplash(Activity activity, String code, long timeout) {
        handler.removeCallbacksAndMessages(null);
        if (activity == null) {
            if (listener != null) {
                listener.onLoadError("activity is null");
            }
            return;
        }
        AdCacheUtil.loadSplashAd(activity, code);
        long deadline = System.currentTimeMillis() + timeout;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || activity.isFinishing()) {
                    return;
                }
                if (AdCacheUtil.isSplashCached(activity, code)) {
                    listener.onLoadSuccess(false);
                } else if (System.currentTimeMillis() >= deadline) {
                    listener.onLoadStart();
                } else {
                    handler.postDelayed(this, CHECK_INTERVAL);
                }
            }
        });
    }
}
