/*
 * Sequences the home screen's startup work and routes the app's entry events. A main-thread task
 * queue starts its head step 200 ms after scheduling, and removes that step only when
 * scheduleNextTask is called, so each queued step (after-splash ad, risk page, subclass startup
 * task) must signal completion before the next one starts. Whether the activity is paused or its
 * page is ready decides when the queue may run. The class also handles push-notification clicks,
 * back presses inside web tabs, named-page requests and service starts that wait for the process
 * to reach the foreground. Subclasses supply initial data, tabs and the startup task through
 * abstract hooks.
 */
package app.main.splash;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import client.core.home.HomeActivity;
import app.client.main.core.LoginManager;
import com.velnelin.app.bean.AccountInfo;
import com.velnelin.app.bean.ApiResponse;
import com.velnelin.app.bean.RewardHome;
import com.velnelin.app.bean.RewardItem2;
import com.velnelin.app.ui.PermissionActivity;
import solsatra.vhjyubo1.hlx5.startup.PrivacyPolicyActivity;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;
import solsatra.vhjyubo1.hlx5.tjutbpkvi4.splash.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.risk.ui.RiskWarningActivity;

import app.flag.LiveFlagHub;

import ads.AdManager3;

import app.platform.sdk.ServiceManager;

import adrequest.AdRequestBuilder;

import listener.AdEvent;
import listener.AdLoadListener;
import listener.LoginCallback;
import listener.Splash2AdEvent;
import listener.Splash2AdLoadListener;

import callbacks.ChickenInfo;

import web.WebPageParams;

import user.UserStatus;

import app.home.feed.UserCenterViewModel;

import app.util3.NavigationBarFixer;

import listener.SplashCallback;

import annotation.ArgumentTag;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.main.core.R;
import app.web.battery.JsBridgeFragment;

public abstract class BaseMainActivity extends HomeActivity {

    /**
     * Static, so it spans every instance in the process: the risk warning page opens at most once
     * per process, even if this activity is recreated.
     */
    private static boolean splashDone = false;

    /**
     * Set by the process lifecycle observer on ON_START and ON_STOP. It stays false until
     * registerForegroundObserver runs, so services requested before then are deferred.
     */
    public boolean inForeground;
    /**
     * Service starts waiting for the process to reach the foreground, run in insertion order by
     * drainTasks.
     */
    private List<Runnable> deferredTasks = new ArrayList<>();
    private LifecycleObserver foregroundObserver;

    /**
     * Startup steps run one at a time. Index 0 is the step that is running or about to run, and it
     * stays in the list until runNextTask removes it.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Count of priority steps at the front of the queue, taken from the queue size in
     * startMainFlow; insertTask uses it as its insertion point. runNextTask decrements it for
     * every finished step, so it can drop below zero; enqueueTask and insertTask clamp it back to
     * zero before counting their own step.
     */
    private int pendingCount;
    // 0 = idle, 1 = a queued task is scheduled or running
    private int taskState;
    /**
     * Posts every delayed queue step and every deferred service start; onDestroy drops all of its
     * pending callbacks.
     */
    public Handler mainHandler2;
    public boolean paused;
    /**
     * Set in onPageReady. Until then tryRunTask and canRunNextTask refuse to run anything, so
     * steps posted early just wait in the queue.
     */
    public boolean pageReady2;
    public WeakReference<Activity> activityRef2;
    private NavigationBarFixer statusHelper;

    /**
     * False when this instance was created inside an existing task; onDestroy then skips tearing
     * down the shared tab and process observers.
     */
    private boolean taskRoot = true;

    /**
     * Registered with the application in onPageReady, so onActivityAttached sees every activity
     * created after that, including splash screens launched later.
     */
    private final ChickenInfo lifecycleCallbacks = new ChickenInfo() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            onActivityAttached(activity);
        }
    };

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are set up before super.initContent so that the queue and
        // ad calls always have them.
        mainHandler2 = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initContent(savedInstanceState);
        statusHelper = NavigationBarFixer.attach(activityRef2.get());
        // The init event is reported, and the login callback told, according to whether the
        // privacy policy has already been shown.
        final boolean hasPrivacy = PrivacyPolicyActivity.hasShownPrivacy(getApplicationContext());
        if (hasPrivacy) {
            reportInitState("启动页展示");
        }
        setTimerActive(false);
        LoginManager.getInstance().addCallback(new LoginCallback(this, hasPrivacy));
    }

    public boolean isPaused() {
        return paused;
    }

    public void reportInitState(String state) {
        QfqStatistics.create("app_init_w").params("init_state_w", state).send();
    }

    @Override
    public boolean canReportMember() {
        return true;
    }

    /**
     * Order matters: scheduleAfterSplashLoad and loadInitialData may queue steps before
     * pendingCount is taken from the queue size, so those steps count as priority steps ahead of
     * anything insertTask adds later. The startup task is appended behind them; for example, with
     * two steps already queued pendingCount becomes 2 and the startup task lands at index 2.
     */
    public void startMainFlow() {
        scheduleAfterSplashLoad();
        checkAppUpdate();
        loadInitialData();
        Runnable task = createStartupTask();
        pendingCount = Math.max(taskQueue.size(), 0);
        if (task != null) {
            postTask(task);
        }
        onStartupFinished();
    }

    public abstract void loadInitialData();

    public abstract Runnable createStartupTask();

    public abstract void onStartupFinished();

    @Override
    public void onPageReady(int page) {
        // Set before startMainFlow so that the postTask calls inside it can actually schedule the
        // first step.
        this.pageReady2 = true;
        super.onPageReady(page);
        reportInitState("进入主页面展示");
        startMainFlow();
        PermissionActivity.setPermissionList(buildPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserCenterViewModel.getInstance().observeWallet(this, this::onUserInfoLoaded);
        handlePushIntent(getIntent());
    }

    /**
     * A null response, or one without ext, skips the user-service update, but onModelReady still
     * fires with null for whichever part is missing.
     */
    private void onUserInfoLoaded(ApiResponse response) {
        AccountInfo accountInfo = response == null ? null : response.ext;
        if (accountInfo != null) {
            UserStatus userStatus =
                    new UserStatus(
                            accountInfo.getSystime(),
                            accountInfo.getTs(),
                            accountInfo.getToken(),
                            accountInfo.getLtype(),
                            accountInfo.getUid(),
                            accountInfo.getSc(),
                            accountInfo.getCoin(),
                            accountInfo.getToday(),
                            accountInfo.getCash());
            ServiceManager.getUserService().setUserInfo(userStatus);
        }
        onModelReady(accountInfo, response == null ? null : (RewardHome) response.model);
    }

    /**
     * Hook for subclasses; the default ignores the loaded account and model.
     */
    public void onModelReady(AccountInfo accountInfo, RewardHome model) {
    }

    public void addLifecycleListener(ChickenInfo lifecycleCallback) {
        lifecycleCallbacks.addListener(lifecycleCallback);
    }

    /**
     * Both shown and not-shown outcomes release the current queue step; isShown is not consulted.
     */
    private void onSplashFlagChanged(boolean isShown) {
        scheduleNextTask();
    }

    /**
     * Four fixed entries, each with an empty second value, handed to PermissionActivity in
     * onPageReady; subclasses may override.
     */
    public List<RewardItem2> buildPermissionItems() {
        List<RewardItem2> items = new ArrayList<>();
        items.add(new RewardItem2("管理文件存储授权", ""));
        items.add(new RewardItem2("手机电话权限", ""));
        items.add(new RewardItem2("地理位置权限", ""));
        items.add(new RewardItem2("日历权限", ""));
        return items;
    }

    /**
     * Hook; returning true makes getResources ignore the system font scale.
     */
    public boolean isFontScaleFixed() {
        return false;
    }

    @Override
    public Resources getResources() {
        // Example: a system font scale of 1.3 fails the equality test, so resources come from a
        // context built on a default Configuration (scale 1.0) and text keeps its default size. A
        // new context is created on every call while the scale differs.
        if (isFontScaleFixed() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            Context newContext = createConfigurationContext(newConfig);
            return newContext.getResources();
        }

        return super.getResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue, because canRunNextTask reset it to idle if a step came due while the
        // activity was paused.
        tryRunTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Acts only when the manifest declares a push app id and the androidx.startup provider lists
     * the push initializer key; otherwise it returns without reading the intent.
     */
    private void handlePushIntent(Intent paramIntent) {
        if (paramIntent != null) {
            String str;
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
                boolean bool = false;
                try {
                    ComponentName initializerProvider = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    // androidx.startup registers initializers as meta-data keys on its provider,
                    // so the key's presence shows the push initializer is set up. A failed lookup
                    // counts as absent.
                    Bundle bundle = getPackageManager().getProviderInfo(initializerProvider, PackageManager.GET_META_DATA).metaData;
                    if (bundle != null) {
                        boolean exists = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                        bool = exists;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!bool)
                    return;
                // The payload is Base64 text holding a JSON object. A switchTab action stores
                // actionValue in BottomTabManager, the same manager onMainPageReady observes for
                // tab switches. Malformed JSON is only logged.
                str = paramIntent.getStringExtra("payload");
                if (!TextUtils.isEmpty(str)) {
                    str = new String(Base64.decode(str, Base64.DEFAULT));
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        String action = jSONObject.optString("actionType");
                        if ("switchTab".equals(action)) {
                            BottomTabManager.getInstance().putValue(jSONObject.optString("actionValue"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String strPayload = "payload = " + str;
                try {
                    String actionId = paramIntent.getStringExtra("gtaction");
                    String strActionId = "sendFeedbackMessage onclick actionId:" + actionId;
                    if (!TextUtils.isEmpty(actionId)) {

                        // The push SDK is reached through reflection; if its class or methods are
                        // absent, the catch below logs once and the click feedback is dropped.
                        Class clazz = Class.forName("com.igexin.sdk.PushManager");
                        Method method0 = clazz.getDeclaredMethod("getInstance");
                        Object object = method0.invoke(null);
                        String taskId = paramIntent.getStringExtra("gttask");
                        String msgId = paramIntent.getStringExtra("gtmessageid");

                        // With no message id, one is built as the MD5 of task id + client id + a
                        // random UUID with hyphens removed. It is written as unsigned hex, so
                        // leading zeros are dropped. When an id does exist, the click is reported
                        // to statistics instead.
                        if (TextUtils.isEmpty(msgId)) {
                            String clientId = (String) clazz.getMethod("getClientid", Context.class).invoke(object, getApplicationContext());
                            String content = taskId + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
                            msgId = new BigInteger(1, digest).toString(16);
                        } else {
                            QfqStatistics.create("getuiEvent")
                                    .params("getui_event", "点击")
                                    .params("messageid", msgId)
                                    .send();
                        }
                        String str2 = String.format("[taskid:%s, gtaction:%s, msgId:%s]",
                                taskId, actionId, msgId);

                        if (actionId != null) {
                            // A non-numeric gtaction throws here and lands in the catch, so no
                            // feedback is sent.
                            int i = Integer.parseInt(actionId);

                            Method method = clazz.getDeclaredMethod("sendFeedbackMessage", Context.class,
                                    String.class, String.class, int.class);
                            boolean result = (Boolean) method.invoke(object, getApplicationContext(), taskId, msgId, i);
                            String str3 = "sendFeedbackMessage onclick result:" + result;
                        }
                    }
                } catch (Exception e) {
                    Log.e("GTException", "MainActivity上传个推点击事件失败");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only the task-root instance unregisters the tab and process observers and clears
        // deferred service starts; a secondary instance leaves them in place.
        if (taskRoot) {
            BottomTabManager.getInstance().removeObserver();
            if (foregroundObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
            }
            deferredTasks.clear();
            onActivityDestroy();
        }
        if (statusHelper != null) {
            statusHelper.release();
        }
        // Clearing the queue and the handler's callbacks keeps pending steps from running against
        // a destroyed activity.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
        UserCenterViewModel.getInstance().getWalletLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        taskRoot = true;
        super.onDestroy();
    }

    public void onActivityDestroy() {
    }

    @Override
    public boolean openNamedPage(String paramString) {
        boolean bool = super.openNamedPage(paramString);
        if (!bool && !TextUtils.isEmpty(paramString)) {
            if ("qfq_web_draw_packet".equals(paramString)) {
                ServiceManager.getExternalPlatform().initialize(activityRef2.get(),
                        new WebPageParams()
                                .setUrl(ServiceManager.getExternalPlatform().getShareUrl() + "game/lucky")
                                .setBarColor("#f76a1a")
                                .setShowNav(false));
                return true;
            }
            return LiveFlagHub.getInstance().postTask(paramString);
        }
        return bool;
    }

    /**
     * Resets taskState to idle whenever it refuses, leaving the head step queued so that a later
     * tryRunTask, for example from onResume, can schedule it again.
     */
    private boolean canRunNextTask() {
        if (isPaused() || !pageReady2 || taskQueue.size() <= 0) {
            taskState = 0;
            return false;
        }
        return true;
    }

    @Override
    public void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        handlePushIntent(paramIntent);
    }

    @Override
    public void onBackPressed() {
        if (handleBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackPressed())
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Acts only when the current tab hosts a JsBridgeFragment: the web history goes back first,
     * and otherwise the fragment's isExitRequested decides whether the press is consumed. Any
     * other tab returns false, so normal back handling runs.
     */
    public boolean handleBackPressed() {
        IQfqModule qfqModule = tabPager != null ? tabPager.getModuleAt(tabPager.getCurPageIndex()) : null;
        if (qfqModule != null && qfqModule.getFragment() != null && qfqModule.getFragment() instanceof JsBridgeFragment) {
            JsBridgeFragment jsBridgeFragment = (JsBridgeFragment) qfqModule.getFragment();
            WebView webView = jsBridgeFragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (jsBridgeFragment.isExitRequested())
                return true;
        }
        return false;
    }

    @Override
    public void showContent() {
        super.showContent();
        reportInitState("启动页有效展示");
        onSplashAdCheck();
    }

    /**
     * Called from showContent, outside the task queue. It shows or preloads through the video
     * service directly, with no queue step to release.
     */
    public void onSplashAdCheck() {
        if (hasAdConfig())
            ServiceManager.getConfigService().fetchDefaultConfig(this::showAfterSplashAdOnly);
    }

    private void showAfterSplashAdOnly(JSONObject paramJSONObject) {
        boolean bool;
        if (paramJSONObject != null && paramJSONObject.optBoolean("afterSplashad")) {
            bool = "interaction".equals(paramJSONObject.optString("afterSplashadType"));
            if (bool) {
                ServiceManager.getVideoService().showVideoAd(activityRef2.get(), "splash_interaction");
            } else {
                ServiceManager.getVideoService().preloadVideo(activityRef2.get(), "splash_fullscreen");
            }

        }
    }

    /**
     * Splash ad close and error both advance the queue through onSplashFlagChanged.
     */
    public void onSplashAdClose(boolean isShown) {
        onSplashFlagChanged(isShown);
    }

    public void onSplashAdError(boolean isShown, String errorCode) {
        onSplashFlagChanged(isShown);
    }

    public boolean hasAdConfig() {
        return ServiceManager.getSdkInfo().isReady();
    }

    /**
     * Empty names coming from BottomTabManager are ignored.
     */
    private void onTabSwitchRequested(String tabName) {
        if (!TextUtils.isEmpty(tabName))
            openNamedPage(tabName);
    }

    public abstract void initTabs();

    /**
     * Jumps ahead of everything that is waiting: index 0 when idle, or index 1 while a step runs
     * so the running head is not displaced. Example: running A with [A,B] becomes [A,X,B]. The new
     * step also counts as a priority step.
     */
    public synchronized void enqueueTask(Runnable paramRunnable) {
        List<Runnable> list = taskQueue;
        int i = 0;
        if (taskState != 0)
            i = 1;
        list.add(i, paramRunnable);
        if (pendingCount < 0)
            pendingCount = 0;
        pendingCount++;
        tryRunTask();
    }

    /**
     * Appends without calling tryRunTask, so the step waits until some later call schedules the
     * queue.
     */
    public void addTask(Runnable paramRunnable) {
        taskQueue.add(paramRunnable);
    }

    public void postTask(Runnable paramRunnable) {
        taskQueue.add(paramRunnable);
        tryRunTask();
    }

    /**
     * taskState 1 prevents double scheduling: only one runQueuedTask is pending at a time, 200 ms
     * out. An empty queue returns the state to idle.
     */
    public void tryRunTask() {
        if (taskQueue.size() > 0) {
            if (taskState == 0 && pageReady2 && !isPaused()) {
                taskState = 1;
                mainHandler2.postDelayed(this::runQueuedTask, 200L);
            }
        } else {
            taskState = 0;
        }
    }

    /**
     * Places the step after the priority steps: at pendingCount, clamped to 0..size, when idle or
     * priority steps remain, otherwise right behind the running head. Example: idle [A,B,C] with
     * pendingCount 2 becomes [A,B,X,C], and pendingCount becomes 3.
     */
    public synchronized void insertTask(Runnable paramRunnable) {
        if (taskState == 0 || pendingCount > 0) {
            int i = pendingCount;
            if (i < 0) {
                i = 0;
            } else if (i > taskQueue.size()) {
                i = taskQueue.size();
            }
            taskQueue.add(i, paramRunnable);
        } else {
            taskQueue.add(1, paramRunnable);
        }
        if (pendingCount < 0)
            pendingCount = 0;
        pendingCount++;
        tryRunTask();
    }

    /**
     * Runs the head but leaves it queued. Only runNextTask removes it, so a step that never leads
     * to scheduleNextTask holds the queue indefinitely.
     */
    private void runQueuedTask() {
        if (canRunNextTask()) {
            Runnable task = taskQueue.get(0);
            task.run();
        }
    }

    /**
     * Completion signal for the running step; the removal happens 100 ms later.
     */
    public void scheduleNextTask() {
        mainHandler2.postDelayed(this::runNextTask, 100L);
    }

    private void runNextTask() {
        // Ignored unless a step is in flight, so a signal that arrives while the queue is idle
        // removes nothing.
        if (taskState == 1) {
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            taskState = 0;
            tryRunTask();
        }
    }

    /**
     * Result of the ad load started in checkAppUpdate. Only a result of 1 queues the risk-page
     * step, and only while it has not yet run in this process.
     */
    private void onSplashFlagSet(int result) {
        if (result == 1 && !splashDone) {
            postTask(() -> onFlagSet());
        }
    }

    private void onFlagSet() {
        if (!splashDone) {
            splashDone = true;
            RiskWarningActivity.startRiskPageType1(activityRef2.get());
        }
        // Called even when the page was already shown, so the queued step always releases the
        // queue.
        scheduleNextTask();
    }

    public void startServiceOrQueue(Intent paramIntent, boolean paramBoolean) {
        // On API 26–30 with the flag set, the service starts as a foreground service regardless of
        // app state. Otherwise it starts at once only while the process is in the foreground, and
        // is deferred to the next ON_START when not. Start failures are swallowed.
        if (paramBoolean && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(paramIntent);
            } catch (Exception e) {
                return;
            }
            return;
        }
        if (inForeground) {
            try {
                startService(paramIntent);
            } catch (Exception e) {
                return;
            }
            return;
        }
        deferredTasks.add(() -> startServiceNow(paramIntent));
    }

    private void startServiceNow(Intent paramIntent) {
        try {
            startService(paramIntent);
        } catch (Exception e) {
            return;
        }

    }

    public void registerForegroundObserver() {
        if (foregroundObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
        }
        // Re-registering drops the deferred starts queued so far. Because a lifecycle observer is
        // replayed up to the current state when added, onForeground runs immediately if the
        // process is already started.
        deferredTasks.clear();
        foregroundObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                drainTasks();
                onForegroundResumed();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                onBackgroundEntered();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver);
    }

    public void onForegroundResumed() {
    }

    public void onBackgroundEntered() {
    }

    public void drainTasks() {
        // Deferred starts move to the handler one at a time. The loop stops if the process leaves
        // the foreground or the activity finishes, leaving the rest for the next ON_START.
        while (inForeground && !isFinishingOrDestroyed() && deferredTasks.size() > 0) {
            Runnable deferredTask = deferredTasks.get(0);
            deferredTasks.remove(0);
            mainHandler2.post(
                    () -> {
                        deferredTask.run();
                    });
        }
    }

    public void onMainPageReady(boolean flow, boolean paramBoolean2) {
        // Nothing happens unless the second flag is set. When it is, the process observer is
        // registered, the subclass builds its tabs, and tab-switch requests are observed.
        if (paramBoolean2) {
            if (flow)
                reportInitState("启动页展示");
            registerForegroundObserver();
            initTabs();
            BottomTabManager.getInstance().observer(this::onTabSwitchRequested);
        }
    }

    public void scheduleAfterSplashLoad() {
        if (hasAdConfig()) {
            // Queued before pendingCount is taken, so it counts as a priority step.
            postTask(this::loadAfterSplashConfig);
        }
    }

    private void loadAfterSplashConfig() {
        ServiceManager.getConfigService().fetchDefaultConfig(this::showAfterSplashAd);
    }

    private void showAfterSplashAd(JSONObject result) {
        // When the config disables the ad, the queue is released at once. Otherwise the step stays
        // at the head until a completion signal such as onSplashAdClose or onSplashAdError.
        if (result != null && result.optBoolean("afterSplashad")) {
            boolean isInteraction = "interaction".equals(result.optString("afterSplashadType"));
            if (isInteraction) {
                ServiceManager.getLoginPlatform().loadFullInteraction(
                        new AdRequestBuilder(activityRef2.get())
                                .setPosition("splash_interaction")
                                .setUseCache(false),
                        new AdLoadListener(this));
            } else {
                ServiceManager.getLoginPlatform().loadFullScreenVideo(new AdRequestBuilder(activityRef2.get())
                        .setPosition("splash_fullscreen")
                        .setUseCache(false), new AdEvent(this));
            }
        } else
            scheduleNextTask();
    }

    public boolean isAdReady() {
        return ServiceManager.getSdkInfo().isReady();
    }

    public void checkAppUpdate() {
        boolean isShowPopup = shouldShowPopup();
        // Loads an ad only when no popup is due, the SDK is ready and ads are not ignored; the
        // result arrives in onSplashFlagSet.
        if (!isShowPopup && ServiceManager.getSdkInfo().isReady() && !ServiceManager.getInstance().shouldIgnoreAd())
            AdManager3.getInstance().loadAd(activityRef2.get(), "YOUR_AD_PLACEMENT_ID", this::onSplashFlagSet);
    }

    public void onActivityAttached(Activity activity) {
        // Reacts only to a SplashActivity created with a code extra of splash2 or splash2_backup
        // while the SDK is ready. A missing intent gives an empty code and is ignored.
        if (isAdReady() && activity != null) {
            String strCode = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            if ("splash2".equals(strCode) || "splash2_backup".equals(strCode))
                if (activity instanceof SplashActivity) {
                    ServiceManager.getConfigService().fetchDefaultConfig(this::showAfterSplash2Ad);
                }
        }
    }

    private void showAfterSplash2Ad(JSONObject result) {
        if (result != null && result.optBoolean("afterSplash2ad")) {
            // The type is read from the same afterSplashadType key as the first splash ad. An
            // ignored position for that type means nothing is registered or shown.
            boolean isInteraction = "interaction".equals(result.optString("afterSplashadType"));
            if (isInteraction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            if (!isInteraction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }

            // This callback posts the ad-load step only when its onPageReady fires; onStateChanged
            // and onLoadResult release the queue.
            SplashCallback callback = new SplashCallback() {
                private void loadSplash2FullscreenAd() {
                    ServiceManager.getLoginPlatform().loadFullScreenVideo(new AdRequestBuilder(activityRef2.get())
                            .setPosition("splash2_fullscreen")
                            .setUseCache(false), new Splash2AdEvent(this));
                }

                private void loadSplash2InteractionAd() {
                    ServiceManager.getLoginPlatform().loadFullInteraction(
                            new AdRequestBuilder(activityRef2.get())
                                    .setPosition("splash2_interaction")
                                    .setUseCache(false),
                            new Splash2AdLoadListener(this));
                }

                @Override
                public void onPageReady(int type) {

                    if (isInteraction) {
                        postTask(() -> loadSplash2InteractionAd());
                    } else {
                        postTask(() -> loadSplash2FullscreenAd());
                    }
                }

                @Override
                public void onSplashResult(String code, String message, String extra) {
                }

                public void onStateChanged(boolean isShown) {
                    scheduleNextTask();
                }

                public void onLoadResult(boolean isShown, String errorCode) {
                    scheduleNextTask();
                }


            };
            SplashManager.getInstance().addCallback(callback);
            if (isInteraction) {
                ServiceManager.getVideoService().showVideoAd(activityRef2.get(), "splash2_interaction");
            } else {
                ServiceManager.getVideoService().preloadVideo(activityRef2.get(), "splash2_fullscreen");
            }
        }
    }

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle bundle) {
        // A non-root instance, opened into an existing task, handles the push intent before
        // super.onCreate and marks itself so that onDestroy leaves the shared observers alone.
        if (!isTaskRoot()) {
            taskRoot = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(bundle);
    }

    /**
     * Checked by drainTasks so that deferred starts stop once the activity is going away.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

}
