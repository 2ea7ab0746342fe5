/*
 * Coordinates splash ad screens through one shared instance. Setup in the main process loads a
 * SplashConfig, taking stored JSON first, then the supplied config, then defaults, and registers a
 * foreground listener. A process lifecycle observer can relaunch the splash when the app returns
 * after staying in the background too long. startSplash chooses between the configured splash
 * activity and the package launch intent. loadSplash shows the ad in a container, arms a
 * main-looper timeout and can retry once on a backup channel; results reach callbacks through
 * finishSplash with a numeric flag.
 */
package solsatra.vhjyubo1.hlx5.startup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.client.main.core.LoginManager;
import com.blankj.utilcode.util.ActivityUtils;

import ads.model.AdRequest;

import ads.AdManager3;
import ads.BannerAd;

import app.ads4.AdProvider;
import app.ads4.AppHelper;

import app.util3.ActivityUtils2;
import app.util3.AppUtils;

import listener.ForegroundListener;
import listener.SplashCallback;
import listener.SplashIntercept;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {
    private static final String TAG = "rkhrrlliht3";
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
    private static final String SPLASH_CONFIG_KEY = "qfq_splash_config";
    /**
     * Id of the only message timeoutHandler receives; loadSplash checks for it to tell whether a
     * primary load is already pending.
     */
    private static final int MSG_LOAD_TIMEOUT = 0x2e;
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * Set just before the ad is shown and cleared by finishSplash; while true the foreground
     * observer starts no new splash.
     */
    private boolean loading = false;
    private boolean splashShowing = false;
    /**
     * Only ever set to SPLASH2_CODE or SPLASH2_BACKUP_CODE, and it drives the alternation in
     * getBackgroundSplashCode.
     */
    private String lastBackgroundSplashCode;
    private SplashConfig config;
    private SplashIntercept intercept;
    /**
     * Each callback gets onPageReady once; finishSplash removes it afterwards, so it must be added
     * again for the next splash.
     */
    private final List<SplashCallback> callbacks = new ArrayList<>();
    /**
     * 0 means no background period is being measured, and isTimeoutExceeded treats it as not
     * exceeded.
     */
    private long backgroundStartNanos;  // 回到后台的时间

    /**
     * Runs on the main looper, so the timeout result is delivered on the UI thread.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                // Flag 4 marks a load timeout; finishSplash skips cancelTimeout for it because
                // this message is already being handled.
                finishSplash(4);
            }
        }
    };

    private SplashManager() {
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * 初始化基础设置
     */
    public void init(Application application) {
        initWithConfig(application, null);
    }

    public void initWithConfig(Application application, SplashConfig config) {
        // In other processes config stays null and no foreground listener is added.
        if (!AppUtils.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        // 启动监听
        LoginManager.getInstance().addCallback(new ForegroundListener(this, application));
    }

    /**
     * 设置启动页拦截器
     */
    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    /**
     * 注册前后台监听
     */
    private void registerBackgroundObserver(Application application, boolean canSplash) {
        // The process lifecycle stops only when the app's last started activity stops.
        if (canSplash && AdProvider.getManager().isEnabled()) {
            // Added only when canSplash is true and the ad manager is enabled; each qualifying
            // call adds another observer.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Monotonic time, so clock changes while in the background do not affect the
                    // elapsed-time check.
                    backgroundStartNanos = System.nanoTime();
                }

                @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
                public void onForeground() {
                    // A splash starts only after login init succeeded, the background time exceeds
                    // maxTimeout and no load is running.
                    if (LoginManager.getInstance().isInitSuccess()) {
                        if (isTimeoutExceeded() && !loading) {
                            splashShowing = true;
                            SplashManager.startSplash(application, getBackgroundSplashCode());
                        }
                    }
                    // Reset in every case, so the next return measures a fresh background period.
                    backgroundStartNanos = 0;
                }
            });
        }
    }

    /**
     * Passing false registers nothing but does not remove an observer added before.
     */
    public void enableBackgroundObserver(Application application, boolean enabled) {
        registerBackgroundObserver(application, enabled);
    }

    /**
     * Null and equal callbacks are ignored, so a callback is never notified twice for one result.
     */
    public void addCallback(SplashCallback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    /**
     * 开始运行启动页
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, final ViewGroup splashContainer, final String code,
                            final String backupChannel, final boolean repeatShow) {

        // An ignored ad code ends the splash at once with flag 0, the same flag as a shown ad.
        if (AdManager.getInstance().isIgnoreAd(code)) {
            // 不显示广告
            finishSplash(0);
            return;
        }

        // Full height = screen height + status bar − container bottom padding, e.g. 1920 + 60 −
        // 100 = 1880 px requested for the ad.
        int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AppHelper.getStatusBarHeight(activity) - splashContainer.getPaddingBottom();

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), screenHeight);

        AdRequest adRequest = adRequestBuilder.isOtherSplash(repeatShow).build();

        //使用带超时的回调
        BannerAd bannerAd = null;
        // Only the primary path arms the timeout. If a timeout is already pending, another primary
        // load is running, and this call returns without creating an ad or notifying callbacks. A
        // backup load relies on the timeout already armed.
        if (TextUtils.isEmpty(backupChannel)) {
            if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadSplashTimeoutMillis());
            } else {
                return;
            }
            bannerAd = AdManager3.getInstance().createBanner(adRequest, activity);
        } else {
            bannerAd = AdManager3.getInstance().createBannerWithChannel(adRequest, backupChannel, activity);
        }

        // If no ad object could be made, callbacks get flag 2 and the timeout is cancelled.
        if (bannerAd == null) {
            finishSplash(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();  // 访问统计

        final BannerAd finalBannerAd = bannerAd;

        boolean shouldCache = false;
        if(config!=null){
            shouldCache = config.isShouldCache();
        }

        // Set before showBannerAd so that an immediate callback to finishSplash can clear it.
        loading = true;

        bannerAd.showBannerAd(splashContainer, new BannerAd.BannerListener() {
            @Override
            public void onBannerShow() {
                // A shown ad ends the splash with flag 0.
                finishSplash(0);
            }

            @Override
            public void onBannerResult(String platform, String id) {
                // Cancels the timeout and tells callbacks which platform and id served the ad,
                // without removing them; only background codes are remembered for alternation.
                splashShowing = false;
                // 后台启动页记录这个code
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    SplashManager.this.lastBackgroundSplashCode = code;
                }
                SplashManager.this.dispatchAdShown(code, platform, id);

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onBannerError(int code1, String message, String message2) {
                Log.e(TAG, "onError:[code=" + code1 + ", message=" + message + ", message2=" + message2 + "]");
                // A first failure with a non-empty message2 reloads once, using message2 as the
                // backup channel. A failure on that retry, or one with no message2, ends with flag
                // 2.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(message2)) {
                    SplashManager.this.loadSplash(activity, splashContainer, code, message2, repeatShow);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onTimeout() {
                // The ad's own timeout ends with flag 1, which is separate from the handler
                // timeout's flag 4.
                finishSplash(1);
            }
        }, shouldCache);

        // Destroys the ad when the host activity is destroyed and unregisters this observer at the
        // same time.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalBannerAd.destroy();
                    }
                }
            });
        }

    }

    private void cancelTimeout() {
        // 有消息就取消
        if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            // Clears every message on the handler; this is enough because MSG_LOAD_TIMEOUT is the
            // only message it receives.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 结束启动页
     */
    public void finishSplash(int flag) {
        // Flags seen in this class: 0 ad ignored or shown, 1 ad timeout, 2 creation failure or
        // error, 3 intercepted or ignored in startSplash, 4 handler timeout.
        loading = false;
        splashShowing = false;
        if (flag != 4) {
            cancelTimeout();
        }
        //处理结果
        Iterator<SplashCallback> iterator = callbacks.iterator();
        // Removing through the iterator lets each callback be notified and dropped in one pass
        // without a concurrent-modification error.
        while (iterator.hasNext()) {
            iterator.next().onPageReady(flag);
            iterator.remove();
        }

    }

    public boolean isSplashShowing() {
        return splashShowing;
    }

    private void dispatchAdShown(String code, String platform, String id) {
        cancelTimeout();
        // 结果分发
        for (SplashCallback callback : callbacks) {
            callback.onSplashResult(code, platform, id);
        }
    }

    public void loadSplashWithBackup(Activity activity, ViewGroup splashContainer, String code,
                                     boolean repeatShow, boolean useBackup) {
        // A non-empty backup channel skips arming the timeout and disables the error retry.
        loadSplash(activity, splashContainer, code, useBackup ? "##backup" : null, repeatShow);
    }

    public void loadSplash(Activity activity, ViewGroup splashContainer, String code, boolean repeatShow) {
        loadSplash(activity, splashContainer, code, null, repeatShow);
    }

    public void loadSplashSimple(Activity activity, ViewGroup splashContainer, String code) {
        // Always flags the request as a repeat show (repeatShow true).
        loadSplash(activity, splashContainer, code, true);
    }

    /**
     * 启动启动页面
     */
    public static void startSplash(Context context, String code) {
        // For background codes, if the most recent task's component class is whitelisted, nothing
        // is launched and no callback is notified.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            ComponentName componentName = ActivityUtils2.getRecentTaskComponent(context);
            if (componentName != null) {
                String className = componentName.getClassName();
                Set<String> whiteList = IQfqModule.splashWhiteList;

                for (String item : whiteList) {
                    if (item.equals(className)) {
                        return;
                    }
                }
            }
        }

        // 判断是否要放行
        SplashIntercept intercept = SplashManager.getInstance().getIntercept();
        // The splash goes on only when shouldIntercept returns true; a false result ends it with
        // flag 3.
        if (intercept != null && !intercept.shouldIntercept(code)) {
            // 拦截，去结束启动页
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        // 忽略广告则结束启动页
        if (AdManager.getInstance().isIgnoreAd(code)) {
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        // When tasks are running, the configured activity is started with the code as an extra and
        // no animation; otherwise the launch intent is fired.
        if (AppUtils.hasRunningTasks(context)) {
            Bundle args = new Bundle();
            args.putString("code", code);
            Intent splash = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            splash.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .putExtras(args);

            ActivityUtils2.startActivity(context, splash);
        } else {
            sendSplashIntent(context, code);

        }
        // Suppresses the caller's transition so the splash appears without animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 通过PendingIntent通知启动
     */
    private static void sendSplashIntent(Context context, String code) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // From Android S on the intent is immutable; below S it is one-shot only.
        int flags = PendingIntent.FLAG_IMMUTABLE;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_ONE_SHOT;
        }

        // A random request code keeps this PendingIntent from matching, and so reusing, one
        // created earlier for the same intent.
        final Random random = new Random(System.nanoTime());
        PendingIntent pi = PendingIntent.getActivity(context,
                random.nextInt(),
                intent, flags);

        try {
            // A cancelled intent is only logged, so neither a splash nor a callback follows.
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private void loadConfig(Context context, SplashConfig items) {
        // Stored JSON wins over the supplied config, and a new default config is used when both
        // are null.
        SplashConfig conf = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, SPLASH_CONFIG_KEY), SplashConfig.class);
        if (conf == null) {
            conf = items;
        }
        if (conf == null) {
            conf = new SplashConfig();
        }
        config = conf;
    }

    /**
     * Alternates the codes: null gives splash2, splash2 gives splash2_backup, and splash2_backup
     * gives splash2 again.
     */
    public String getBackgroundSplashCode() {
        String code = SplashManager.SPLASH2_CODE;
        if (lastBackgroundSplashCode == null) {
            // 无lastLoadBackgroundSplashCode, 就用主code
            return code;
        }
        if (lastBackgroundSplashCode.equals(SplashManager.SPLASH2_CODE)) {
            // lastLoadBackgroundSplashCode是主code, 只能用备用code
            code = SplashManager.SPLASH2_BACKUP_CODE;
        }
        // 其它情况用主code好一些
        return code;
    }

    public boolean isTimeoutExceeded() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundStartNanos == 0) {
                return false;
            }
            long maxTimeout = config.getMaxTimeout();
            // E.g. a 45 s background gives 45 000 000 000 ns / 1 000 000 = 45 000 ms, which is
            // above the 30 000 default, so the result is true.
            long useMills = (System.nanoTime() - backgroundStartNanos) / 1000000;
            return useMills > maxTimeout;
        }
        return false;
    }

    public long getLoadSplashTimeoutMillis() {
        // Defaults to 15 000 ms when no config exists or its timeout is not positive.
        return config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15 * 1000;
    }

    public static void startDefaultSplash(Context context) {
        // A null code skips the whitelist check; the interceptor and the ignore-ad check still
        // receive null.
        startSplash(context, null);
    }
}
