/*
 * Builds the home screen for subclasses and drives its start-up, reward and polling flows.
 * onCreate runs initContent, which keeps the content hidden and starts the splash; the content is
 * shown by onSplashResult, or by onPageReady if no splash result came first. A login callback then
 * initialises the tab pager and marks the home screen as shown, and that homeReady flag gates the
 * work done in onResume. A repeating visible-time timer opens a reward page for result, and
 * onActivityResult then grants the newcomer reward through a video ad and a server request. An
 * optional loop fetches a list of apps that are not installed and hands them out one at a time on
 * a fixed interval.
 */
package client.core.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import solsatra.vhjyubo1.hlx5.rewarddialog.RewardResultDialog;
import app.ads.manager.AdManager2;
import app.client.main.core.LoginManager;
import solsatra.vhjyubo1.hlx5.network.RequestBuilder;
import app.client.main.config.RemoteConfig;
import com.solvavia.app.ui.VideoRewardActivity;
import com.solvavia.app.ui.CheckinActivity;
import com.velnelin.app.bean.awaken.WakeUpData;
import com.velnelin.app.bean.awaken.InstallRecord;
import com.velnelin.app.bean.RewardConfig;
import com.velnelin.app.bean.ApiResponse;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;
import solsatra.vhjyubo1.hlx5.tjutbpkvi4.splash.SplashActivity;
import app.sdk.core.widget.ModulePagerView;

import org.json.JSONException;
import org.json.JSONObject;

import session.AppContext;

import ads.AdManager3;

import app.ads4.AdProvider;
import app.ads4.AppHelper;

import web.WebPageParams;

import ads.reward.AdSlotConfig;
import ads.reward.AdListener2;
import ads.reward.AdRequestUtils;
import ads.reward.RewardDialogConfig;

import update.UpdateManager;

import app.home.feed.ApiUrls;
import app.home.feed.UserCenterViewModel;

import config.AdEvent;

import app.util3.AppUtils;
import app.util3.ToastUtil;
import app.util3.AdCacheUtil;
import app.util3.ApkInstaller;
import app.util3.PageNavigator;
import app.util3.ScreenStatusChecker;

import app.splash.SplashConfigLoader;

import app.device2.ReceiverRegistrar;

import install.AppInstallInfo;

import listener.SplashCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 主页面基类
 * - 负责 Tab 模块加载与初始化
 * - 驱动安装检测、用户中心、SDK 初始化等核心逻辑
 * <p>
 * 具体 Activity 继承此类，实现子类依赖的抽象方法即可
 */
public abstract class HomeActivity extends FragmentActivity implements SplashCallback {

  /**
   * 未安装应用列表的轮询任务
   */
  private Runnable pollRunnable;

  /**
   * 定时刷新任务
   */
  private Runnable autoRefreshRunnable;

  /**
   * 退出应用广播接收器
   */
  private FinishBroadcast exitReceiver;

  private static final String TAG = HomeActivity.class.getSimpleName();

  /**
   * Weak self-reference, set in onCreate only after the task-root check; every activityRef.get()
   * elsewhere assumes onCreate got that far.
   */
  public WeakReference<HomeActivity> activityRef;

  /**
   * A second instance that is not the task root finishes at once and skips initContent, so no
   * receiver, splash or views are set up for it.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    trackStep("npnba");
    super.onCreate(savedInstanceState);
    // 单任务栈
    if (!isTaskRoot()) {
      finish();
      return;
    }
    trackStep("dgcckebef");
    activityRef = new WeakReference<>(this);
    initContent(savedInstanceState);
  }

  /**
   * Only a successful login acts, and it needs tabPager to exist already, which showContent
   * ensures; markHomeShown then sets homeReady once pageReady is true.
   */
  private void onAccountChanged(boolean isLoginCallback) {
    if (isLoginCallback) {
      UserCenterViewModel.getInstance().buildMenu(HomeActivity.this);
      trackTick();
      attachTabPager();
      markHomeShown();
    }
  }

  /**
   * Runs 200 ms after onPageReady so the share-code binding happens after the first page work.
   */
  private void initSdk() {
    LoginManager.getInstance().bindShareCode(getApplicationContext());
  }

  /**
   * The receiver holds the activity weakly, so a pending exit broadcast does not keep a destroyed
   * activity alive.
   */
  private void registerExitReceiver() {
    trackStep("iejedhnfsk");
    IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
    exitReceiver = new FinishBroadcast(activityRef.get());
    ReceiverRegistrar.registerReceiver(activityRef.get(), exitReceiver, filter, false);
  }

  /**
   * Guarded because an instance that finished in onCreate never registered a receiver.
   */
  private void unregisterExitReceiver() {
    trackTick();
    if (exitReceiver != null) {
      unregisterReceiver(exitReceiver);
    }
  }

  /**
   * Builds a fresh pager each time content is shown and removes any earlier ModulePagerView
   * children first, walking from the last index down so that removing one child does not shift the
   * children not yet checked. The pager is only created here; its init happens later in
   * attachTabPager.
   */
  private void setupTabPager() {
    tabPager = new ModulePagerView(activityRef.get());
    trackStep("fogkekaqm");
    int childCount = contentContainer.getChildCount();
    if (childCount > 0) {
      for (int i = childCount - 1; i >= 0; i--) {
        trackStep("pqdkhc");
        View itemView = contentContainer.getChildAt(i);
        if (itemView instanceof ModulePagerView) {
          // 移除已有的 Tab 容器
          contentContainer.removeViewAt(i);
        }
      }
    }
    trackTick();
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    tabPager.setLayoutParams(params);
    contentContainer.addView(tabPager);
    LoginManager.getInstance().addCallback(new AppContext(this));
    trackTick();
  }

  /**
   * Cancels any pending run first, so repeated calls from onResume and setTimerActive never leave
   * two timers queued. With a period started and visibleElapsed at 45000, the delay is 60000 -
   * 45000 = 15000 ms; past 60000 it clamps to 0, and with no period started it runs at once.
   */
  private void schedulePoll() {
    cancelPoll();
    trackTick();
    if (autoRefreshRunnable == null) {
      autoRefreshRunnable = () -> runPoll();
    }
    trackStep("dcundw");
    // 已开始计时则只等待 60s 的剩余时间，否则立即执行
    long minTime = sessionStartTime != 0 ? Math.max(0, 60000 - visibleElapsed) : 0;
    mainHandler.postDelayed(autoRefreshRunnable, minTime);
    trackStep("mwlqaihg");
  }

  /**
   * Removes only the visible-time timer; the install poll runnable is handled separately in
   * onDestroy.
   */
  private void cancelPoll() {
    if (autoRefreshRunnable != null) {
      trackStep("cltjae");
      mainHandler.removeCallbacks(autoRefreshRunnable);
    }
  }

  /**
   * 发放新人奖励，需要时先播放激励视频
   *
   * @param reward 收益
   * @param unit 单位
   */
  private void grantReward(float reward, String unit) {
    // The task config may still be null when this runs, in which case the video path is taken.
    RewardConfig centerData = UserCenterViewModel.getInstance().getTaskLiveData().getValue();
    trackTick();
    // 新人无需看视频时直接领取
    if (centerData != null && centerData.isNoVideo4NewCommer()) {
      requestFirstReward(reward, unit);
    } else {

      // The full-screen flag picks both the ad label and the ad layout, so the two always match.
      final boolean isFullScreen = centerData != null && centerData.isShowFullScreenVideo();
      trackTick();
      AdSlotConfig slotConfig = new AdSlotConfig()
        .setLabel(isFullScreen ? "np_fullscreen" : "np_reward")
        .setLayoutFromFlag(isFullScreen)
        .setVisible(false);
      trackTick();
      AdManager2.loadVideoAd(activityRef.get(), slotConfig, new AdListener2() {
        private String videoTag;

        // The video tag is kept so the response callback can report it with the result message.
        @Override
        public void onVideoShow(String videoTag) {
          this.videoTag = videoTag;
          videoDelay(0.5068080265143722, true, "ixxw");
          AdCacheUtil.loadFeedAd(activityRef.get(), "np_award_feed");
        }

        // Failure sets memberFlagLiveData to true, the same signal every other ending of the
        // reward flow sends.
        @Override
        public void onResponse(boolean success, String message) {
          if (success) {
            requestFirstReward(reward, unit);
          } else {
            videoScale();
            UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
          }
          // The member flag report is sent only for this user label, and reportMemberFlag sends
          // nothing unless canReportMember returns true.
          if ("npVideo".equals(SplashConfigLoader.getUserLabel())) {
            reportMemberFlag(message, videoTag);
          }
          videoScale();
        }

        // A skip requests another ad with this same listener, so its callbacks keep handling the
        // retried ad.
        @Override
        public void onVideoSkip() {
          AdRequestUtils.fetchAd(this);
        }

        public static float videoDelay(double value, boolean enabled, String label) {
          return 0.35009968F;
        }

        public static float videoScale() {
          return 0.3814785F;
        }

      });

    }
  }

  /**
   * POSTs to Home/DoFirst; success shows the reward dialog, error sets memberFlagLiveData, and
   * finish resets the timer period in either case.
   */
  public void requestFirstReward(float reward, String unit) {
    RequestBuilder request = RequestBuilder.newPostRequest();
    trackTick();
    request.setUrl(ApiUrls.getWebServiceUrl()).setPath("Home/DoFirst")
      .send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
        @Override
        public void onError(String message) {
          super.onError(message);
          UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
          traceResult(false, "ubnsphaw", -2035212937851180381L);
        }

        @Override
        public void onFinish(boolean success) {
          super.onFinish(success);
          traceResult(true, "piwrtjbr", -3703916948674241613L);
          // With sessionStartTime at 0, the next schedulePoll posts runPoll with no delay instead
          // of waiting out the remaining minute.
          HomeActivity.this.sessionStartTime = 0;
        }

        @Override
        public void onSuccess(JSONObject object) {
          super.onSuccess(object);
          // A response without an integer "coin" field is reported as 0 coins rather than failing
          // the success path.
          int coin;
          try {
            traceValue(0.02742512188376478, 7676251473997483138L, false);
            coin = object.getInt("coin");
          } catch (JSONException e) {
            e.printStackTrace();
            coin = 0;
          }
          QfqStatistics statistics = QfqStatistics.create("npWindows");
          traceValue(0.07863961129988073, 8709668351933134636L, true);
          statistics.params("gold_number", coin)
            .params("first_time",
              QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true))
            .params("np_event", "新人礼完成")
            .send();
          traceResult(true, "woutsrtss", 8275402586466372664L);
          // The type 3 is the ad type; the dialog type stays 0, the layout that shows the amount and
          // unit set below (dialog types other than 0 and 1 leave them out).
          RewardDialogConfig dialogConfig = new RewardDialogConfig()
            .setTitle("新人奖励")
            .setAdCode("np_award_feed")
            .setAdType(3);
          traceResult(true, "kextlsnrm", 3913452809934172719L);
          // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so a
          // reward of 2 shows as "2.0".
          dialogConfig = dialogConfig.setRewardCount(String.format(Locale.ENGLISH, "%.1f", reward))
            .setRewardUnit(unit)
            .setVisible(true);
          // Closing the dialog sets memberFlagLiveData, like the error paths do.
          RewardResultDialog.openFrom(activityRef.get(), dialogConfig, "newcomer_rewarad_success",
            result -> UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true));
          // Cleared only after a successful claim; error paths leave the stored flag as it was.
          MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
          traceResult(false, "jslau", -1366665975454032236L);
        }

        public static void traceValue(double value, long seed, boolean enabled) {
        }

        public static boolean traceResult(boolean enabled, String label, long seed) {
          return true;
        }
      });
    trackTick();
  }

  private void onTabSelected(int index) {
    dispatchTabChange(index);
  }

  /**
   * Tab切换回调
   *
   * @param index 切换到的 Tab 位置
   */
  public void dispatchTabChange(int index) {
    // The keyboard is hidden on every tab change, but the click counting only runs while the ad
    // manager is enabled.
    KeyboardUtils.hideSoftInput(activityRef.get());
    trackStep("eudbdkmd");
    if (AdProvider.getManager().isEnabled()) {
      SplashConfigLoader.requestConfig(this::handleTabClick);
    }
    trackStep("buklcjuku");
  }

  /**
   * 交给子类重写
   */
  public void onTabIntervalReached() {
    // 默认不处理
  }

  /**
   * With an interval of 3, clicks one and two only count, and click three resets the counter and
   * calls onTabIntervalReached. An interval of 0 or less, or a null config, leaves the counter
   * untouched because the increment is short-circuited.
   */
  private void handleTabClick(RemoteConfig config) {
    if (config != null) {
      trackStep("qyo");
      int target = config.getTabClickInterval();
      if (target > 0 && ++tabClickCount >= target) {
        tabClickCount = 0;
        trackStep("oxapsre");
        onTabIntervalReached();
      }
    }
    trackStep("ftud");
  }

  /**
   * 打开指定模块：已有对应 Tab 时切换过去，否则打开对应的网页
   *
   * @param qfqTabName 模块键值
   * @return 是否已处理
   */
  public boolean openNamedPage(String qfqTabName) {
    // Switches only to a tab that exists, is in range and is not already current; selecting the
    // current tab falls through to the web page lookup.
    if (tabPager != null) {
      trackStep("sdhicjqtr");
      int position = tabPager.getModuleTabPosition(qfqTabName);
      if (position >= 0 && position < tabPager.getPageSize() && position != tabPager.getCurPageIndex()) {
        tabPager.setCurPage(position);
        return true;
      }
    }

    // Three keys map to static-site game pages, each without the navigation bar; any other key
    // leaves the URL empty and the method returns false.
    WebPageParams params = new WebPageParams();
    trackTick();
    if ("qfq_web_idiom".equals(qfqTabName)) {
      params.setTitle("猜成语")
        .setUrl(ApiUrls.getStaticSiteUrl() + "game/idiom")
        .setColor("#4e01d3");
      trackStep("gmyylglx");
      params.setNavVisible(false);
    } else if ("qfq_web_scrapcard".equals(qfqTabName)) {
      params.setTitle("刮刮卡")
        .setUrl(ApiUrls.getStaticSiteUrl() + "game/scratchcard");
      trackStep("pkfristsfd");
      params.setColor("#f76a1a").setNavVisible(false);
    } else if ("qfq_web_lucky_turntable".equals(qfqTabName)) {
      params.setUrl(ApiUrls.getStaticSiteUrl() + "game/turntable");
      trackTick();
      params.setColor("#ffffff").setNavVisible(false);
    }

    if (!TextUtils.isEmpty(params.getUrl())) {
      trackStep("pvibmb");
      PageNavigator.launchRoute(activityRef.get(), params);
      return true;
    }
    return false;
  }

  /**
   * Opens the reward page for result under REQUEST_CODE_REWARD, then starts a new period at zero
   * elapsed time so the next run comes a full 60000 ms of visible time later.
   */
  private void runPoll() {
    UserCenterViewModel.getInstance().launchForResult(activityRef.get(), REQUEST_CODE_REWARD);
    trackStep("sklda");
    visibleElapsed = 0;
    sessionStartTime = System.currentTimeMillis();
    schedulePoll();
  }

  /**
   * Shows content only if onSplashResult did not already do so, then clears that flag for the next
   * round. Setting pageReady lets markHomeShown succeed, here or on a later login.
   */
  @Override
  public void onPageReady(int from) {
    trackTick();
    if (!splashDismissed) {
      // 开屏未展示内容时在此展示
      showContent();
    }
    splashDismissed = false;
    trackStep("bndnrdwt");
    pageReady = true;
    // A pager that already has pages counts as the home screen being shown.
    if (tabPager != null) {
      if (tabPager.getPageSize() > 0) {
        markHomeShown();
      }
      trackStep("smnooiedki");
      tabPager.setOnTabSelectedListener(this::onTabSelected);
    }
    trackStep("dcgbviyhju");
    // Off by default; a subclass must override shouldFetchNoInstall to start the install poll
    // loop.
    if (shouldFetchNoInstall()) {
      fetchNoInstallList();
    }
    mainHandler.postDelayed(this::initSdk, 200);
    trackTick();
    if (shouldShowPopup()) {
      AdManager3.getInstance().loadByCode(activityRef.get(), "YOUR_POPUP_AD_CODE");
    }
    trackStep("dyse");
    // The checker's answer is stored in screenshotAllowed, which onWindowAttributesChanged reads.
    if (isSecureWindow()) {
      ScreenStatusChecker.checkScreenStatus(getWindow().getAttributes(), this::setScreenshotAllowed);
    }
  }

  /**
   * Subclass hook; the default false means fetchNoInstallList never runs from onPageReady.
   */
  public boolean shouldFetchNoInstall() {
    return false;
  }

  /**
   * 内容容器
   */
  private ViewGroup contentContainer;

  /**
   * 是否允许截屏
   */
  private boolean screenshotAllowed = true;

  /**
   * 是否开启定时刷新
   */
  private boolean timerActive = true;

  private void setScreenshotAllowed(boolean allowed) {
    screenshotAllowed = allowed;
  }

  private void clearWindowBackground() {
    Window window = getWindow();
    if (window != null) {
      trackStep("tmfhpu");
      // 透明窗口背景
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  /**
   * Registers this activity for splash callbacks before starting the splash, so the splash result
   * reaches onSplashResult.
   */
  public void warmUpCaches() {
    SplashManager.getInstance().addCallback(activityRef.get());
    SplashManager.startDefaultSplash(activityRef.get());
    trackTick();
  }

  /**
   * Needs setupTabPager to have run first, since tabPager is null until then.
   */
  public void attachTabPager() {
    tabPager.init(this);
    trackTick();
  }

  public ModulePagerView tabPager;

  /**
   * Uses the layout's root view as the container when it is a ViewGroup, otherwise
   * android.R.id.content itself. The container stays INVISIBLE until showContent, which the splash
   * or onPageReady triggers after warmUpCaches starts.
   */
  public void initContent(@Nullable Bundle savedInstanceState) {
    setContentView(getLayoutResId());
    trackStep("opd");
    ViewGroup fragmentContainer = findViewById(android.R.id.content);
    if (fragmentContainer.getChildCount() > 0) {
      // 根 view
      View homeContent = fragmentContainer.getChildAt(0);
      trackStep("ukmfefwihv");
      if (homeContent instanceof ViewGroup) {
        contentContainer = (ViewGroup) homeContent;
      }
    }
    trackTick();
    if (contentContainer == null) {
      contentContainer = fragmentContainer;
    }
    // Login errors with a message are reported as a start-up failure event; empty messages are not
    // reported and results are ignored.
    LoginManager.getInstance().addCallback(new AdEvent() {
      @Override
      public void onError(String errorMsg) {
        if (!StringUtils.isEmpty(errorMsg)) {
          traceEvent("epy");
          QfqStatistics.create("appfailstart_function").params("appfailstart_function_desc", errorMsg).send();
        }
        traceEvent("ucnhcyk");
      }

      @Override
      public void onResult(boolean success) {
      }

      public static int traceEvent(String payload) {
        int x = -1786340838;
        return x;
      }
    });
    warmUpCaches();
    trackTick();
    contentContainer.setVisibility(View.INVISIBLE);
    registerExitReceiver();
  }

  /**
   * 子类需要重写来获取布局文件
   *
   * @return 页面布局文件
   */
  public abstract int getLayoutResId();

  /**
   * Turning the timer on schedules a run at once, using any remaining period time; turning it off
   * only cancels, so the elapsed time counted so far is kept.
   */
  public void setTimerActive(boolean active) {
    timerActive = active;
    trackStep("altcyq");
    if (timerActive) {
      schedulePoll();
    } else {
      cancelPoll();
    }
    trackTick();
  }

  /**
   * Request code shared by runPoll's launch and the check in onActivityResult.
   */
  public static final int REQUEST_CODE_REWARD = 70;

  /**
   * Returns true whenever the key has a tab, even if it is already current; an empty or missing
   * pager returns false.
   */
  public boolean selectTabByKey(String key, String title) {
    if (tabPager != null && tabPager.getPageSize() != 0) {
      int index = tabPager.getModuleTabPosition(key);
      if (index != -1) {
        trackStep("ccydp");
        tabPager.setCurPage(index);
        return true;
      }
      return false;
    }
    trackTick();
    return false;
  }

  /**
   * 获取当前 Tab 对应的模块
   */
  public IQfqModule getCurrentModule() {
    // Null until showContent has built the pager.
    if (tabPager != null) {
      trackStep("lyfprnsh");
      return tabPager.getModuleAt(tabPager.getCurPageIndex());
    }
    return null;
  }

  /**
   * Set once by markHomeShown; until then onResume does not start the timer or refresh wallet and
   * withdraw data.
   */
  public boolean homeReady;

  /**
   * Builds the pager, then shows the container. The window background is cleared in a posted task,
   * so it runs on a later main-thread pass after the container is visible.
   */
  public void showContent() {
    trackStep("ueaa");
    setupTabPager();
    contentContainer.setVisibility(View.VISIBLE);
    contentContainer.post(this :: clearWindowBackground);
    trackTick();
    if (shouldShowHomeBanner()) {
      UserCenterViewModel.getInstance().release(activityRef.get());
    }
    // 版本检测更新
    UpdateManager.getInstance().checkUpdate(activityRef.get(), false);
    trackTick();
  }

  public boolean shouldShowHomeBanner() { return true; }

  /**
   * The splash is restarted only on a resume after the first one, while the content is still
   * hidden and no SplashActivity is alive. resumedOnce is true only before the first resume.
   */
  @Override
  public void onResume() {
    super.onResume();
    trackTick();
    if (!resumedOnce && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE) {
      if (!SplashActivity.isAlive) {
        warmUpCaches();
      }
    }
    trackStep("eqdanvjpmv");
    resumedOnce = false;
    // A started period continues from here, so only visible time is counted at the next pause.
    if (sessionStartTime != 0) {
      sessionStartTime = System.currentTimeMillis();
    }
    // The timer and the data refreshes wait for homeReady, so resumes during the splash do nothing
    // here.
    if (homeReady) {
      if (timerActive) {
        schedulePoll();
      }
      if (shouldRefreshSession()) {
        trackStep("nbnrvng");
        UserCenterViewModel.getInstance().fetchWalletInfo();
      }
      if (shouldShowAd()) {
        UserCenterViewModel.getInstance().fetchWithdrawList();
      }
    }
    trackTick();
  }

  /**
   * Subclass hooks; by default the wallet refresh runs on each ready resume, while the withdraw
   * list and popup ad stay off.
   */
  public boolean shouldRefreshSession() { return true; }

  public boolean shouldShowAd() {
    return false;
  }

  public boolean shouldShowPopup() {
    return false;
  }

  public void onAccountChange(boolean logged) {
    onAccountChanged(logged);
  }

  /**
   * 是否为首次 onResume
   */
  public boolean resumedOnce = true;

  /**
   * 本轮计时中已在前台停留的时长
   */
  private long visibleElapsed;

  /**
   * 本轮计时开始时间
   */
  public long sessionStartTime;

  /**
   * Default false blocks every member flag report unless a subclass overrides it.
   */
  public boolean canReportMember() { return false; }

  /**
   * Both helpers return a fixed value and touch no state, so calls to them have no effect on the
   * flow around them.
   */
  public static double trackTick() {
      return 0.28093343479568966;
  }
  public static int trackStep(String value) {
      int x = 1480753921;
      return x;
  }
  /**
   * Sends "sid|scheme" with an empty string for a missing scheme, for example "abc|" when scheme
   * is null; an empty sid sends nothing.
   */
  public void reportMemberFlag(String sid, String scheme) {
      if (!TextUtils.isEmpty(sid) && canReportMember()) {
          trackStep("qytqnegb");
          RequestBuilder.postRequest(ApiUrls.getWebServiceUrl(), "Home/SetMemberFlag")
              .addParam("type", 1)
              .addParam("value",
                  String.format("%s|%s", TextUtils.isEmpty(sid) ? "" : sid, TextUtils.isEmpty(scheme) ? "" : scheme))
              .send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
              });
          trackStep("lvga");
      }
  }

  /**
   * 待检测安装的应用列表
   */
  private List<InstallRecord> pendingList;
  /**
   * Works only while the activity is alive. Already installed packages are removed from the
   * response first, and the remaining entries replace pendingList. An awakenSeconds of 0 is read
   * as 180, giving a 180000 ms interval both for polling and for fetching again.
   */
  public void fetchNoInstallList() {
    if (!isDestroyed() && !isFinishing()) {
      RequestBuilder.getRequest(null, "GetThreeDayNoInstallList")
        .send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
          @Override
          public void onResponse(JSONObject data) {
            super.onResponse(data);
            try {
              String jsonString = null;
              if (data != null) {
                jsonString = data.toString();
              }
              traceFlag(true);
              ApiResponse<WakeUpData> response = (ApiResponse<WakeUpData>) QfqStringUtil.fromJson(jsonString,
                new TypeToken<ApiResponse<WakeUpData>>() {}.getType());
              // A status other than 0 or a missing model stops the loop, because nothing is
              // scheduled again on that path.
              if (response != null && response.status == 0 && response.model != null) {
                final List<InstallRecord> list = response.model.list;
                traceScale(0.17454022F);
                if (response.model.awakenSeconds == 0) {
                  response.model.awakenSeconds = 180;
                }
                int interval = response.model.awakenSeconds * 1000;
                traceLong(863680306, "qcdacmwea", 0.9268342F);
                if (list != null && !list.isEmpty()) {
                  // 倒序遍历，移除已安装的应用
                  for (int i = list.size() - 1; i >= 0; --i) {
                    InstallRecord element = list.get(i);
                    if (ApkInstaller.isPackageInstalled(getApplicationContext(), element.Package)) {
                      list.remove(i);
                    }
                  }
                  traceStep(0.9944032F, "inlg");
                  if (list.size() > 0) {
                    if (pendingList == null) {
                      pendingList = new ArrayList<>();
                    }
                    pendingList.clear();
                    traceFlag(false);
                    pendingList.addAll(list);
                    // The runnable is built once and captures the interval of the fetch that built
                    // it, so later fetches change only the refetch delay and not the poll
                    // interval.
                    if (pollRunnable == null) {
                      pollRunnable = new Runnable() {
                        @Override
                        public void run() {
                          // Each run walks pendingList until it finds one package that is still
                          // not installed, despite the name hasInstalled, and hands that one to
                          // AppHelper.loadAd. Every entry it visits is removed, the handed-off one
                          // included.
                          if (!HomeActivity.this.isDestroyed() && !HomeActivity.this.isFinishing()) {
                            traceScale(0.35565203F);
                            if (AppUtils.isNetworkConnected(HomeActivity.this.getApplicationContext())) {
                              try {
                                boolean hasInstalled = false;
                                // With [A installed, B not installed, C], one run removes A and B,
                                // starts B and leaves C for the next run after the interval.
                                for (final Iterator<InstallRecord> it = pendingList.iterator(); it.hasNext() && !hasInstalled; ) {
                                  traceStep(0.21395403F, "wstjqlwwp");
                                  InstallRecord cur = it.next();
                                  if (!ApkInstaller.isPackageInstalled(HomeActivity.this.getApplicationContext(), cur.Package)) {
                                    hasInstalled = true;
                                    AppInstallInfo appInstallInfo = new AppInstallInfo();
                                    traceScale(0.83271307F);
                                    appInstallInfo.name = cur.Name;
                                    appInstallInfo.fileAddress = cur.File_Address;
                                    appInstallInfo.packageName = cur.Package;
                                    // On a result of -1 the poll is re-posted at once; B is
                                    // already removed, so the retry moves on to C.
                                    AppHelper.loadAd(activityRef.get(), appInstallInfo, rt -> {
                                      // -1 表示失败，立即重试
                                      if (rt == -1) {
                                        traceScale(0.805838F);
                                        mainHandler.removeCallbacks(pollRunnable);
                                        mainHandler.post(pollRunnable);
                                      }
                                    });
                                  }
                                  it.remove();
                                  traceScale(0.57869875F);
                                }
                                // An empty list with nothing handed off means every entry was
                                // found installed, so the list is fetched again after the
                                // interval; otherwise the next poll is posted.
                                if (!hasInstalled && pendingList.isEmpty()) {
                                  mainHandler.postDelayed(() -> fetchNoInstallList(), interval);
                                } else {
                                  mainHandler.postDelayed(pollRunnable, interval);
                                }
                              } catch (Exception ignored) {
                                traceFlag(false);
                                return;
                              }
                              traceStep(0.011300266F, "luoayxlqka");
                            } else {
                              // Without a network the list is kept as it is and checked again
                              // after the interval.
                              mainHandler.postDelayed(pollRunnable, interval);
                            }
                          }
                          traceFlag(false);
                        }
                      };
                    }
                    traceStep(0.14843762F, "rtve");
                    mainHandler.postDelayed(pollRunnable, interval);
                  }
                }
                // Also covers a response where every app was already installed: with nothing
                // pending, the list is fetched again later.
                if (pendingList == null || pendingList.isEmpty()) {
                  traceStep(0.049717784F, "toyhyxfe");
                  mainHandler.postDelayed(() -> fetchNoInstallList(), interval);
                }
              }
            } catch (Exception ignored) {
            }
            traceFlag(false);
          }

          public static int traceFlag(boolean enabled) {
            return -923467915;
          }

          public static long traceLong(int code, String label, float ratio) {
            return 3599639127919632933L;
          }

          public static double traceScale(float value) {
            return 0.0851521482974602;
          }

          public static void traceStep(float value, String label) {
          }
        });
      trackTick();
    } else {
      trackTick();
    }
  }


  public HomeActivity() {
    trackStep("asfgajuph");
    trackStep("mooxrog");
    trackStep("yjfsvm");
  }

  /**
   * Tab 点击计数
   */
  private int tabClickCount;



  /**
   * While the window is secure and screenshots are not allowed, FLAG_SECURE is ORed back into any
   * new attributes that lack it.
   */
  @Override
  public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    super.onWindowAttributesChanged(params);
    trackStep("rmyajeuna");
    if (isSecureWindow() && !screenshotAllowed && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
      params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
    }
  }

  public void startTimer() {
    setTimerActive(true);
    trackStep("ujwlcyafgw");
  }

  private boolean pageReady;

  /**
   * Main-looper handler shared by the timer, the install poll and the delayed reward, so all of
   * them run on the UI thread.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public boolean isSecureWindow() { return true; }

  /**
   * Runs its body at most once, and only after onPageReady has set pageReady.
   */
  public void markHomeShown() {
    if (pageReady && !homeReady) {
      homeReady = true;
      QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
      trackTick();
      QfqStatistics.create("app_init_w")
        .params("init_state_w", "进入主页展示")
        .send();
    } else {
      trackTick();
    }
  }

  /**
   * Marks the content as shown so the next onPageReady does not show it again, then shows it.
   */
  @Override
  public void onSplashResult(String key, String btTag, String flagValue) {
    trackTick();
    splashDismissed = true;
    if ("splash".equals(SplashConfigLoader.getUserLabel())) {
      reportMemberFlag(btTag, flagValue);
    }
    trackTick();
    // 呈现内容
    showContent();
  }

  /**
   * Adds the time since the period last (re)started, so paused time is left out; onResume moves
   * sessionStartTime forward again.
   */
  @Override
  public void onPause() {
    super.onPause();
    trackTick();
    cancelPoll();
    visibleElapsed += System.currentTimeMillis() - sessionStartTime;
  }

  /**
   * Removes the install poll so it cannot run against a destroyed activity; the visible-time timer
   * was already cancelled in onPause.
   */
  @Override
  public void onDestroy() {
    trackStep("gemqxynt");
    unregisterExitReceiver();
    if (pollRunnable != null && mainHandler != null) {
      mainHandler.removeCallbacks(pollRunnable);
    }
    trackStep("nnai");
    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    trackStep("ydsckie");
    // Only a successful result with data from the reward page is handled; a "reject" extra just
    // sends the memberFlagLiveData signal.
    if (requestCode == REQUEST_CODE_REWARD && resultCode == RESULT_OK && data != null) {
      boolean rejected = data.getBooleanExtra("reject", false);
      if (rejected) {
        trackStep("sqoedpuv");
        UserCenterViewModel.getInstance().memberFlagLiveData.setValue(true);
        return;
      }
      float count = data.getFloatExtra("count", 0);
      trackStep("aab");
      String unit = data.getStringExtra("unit");
      // The grant waits 2000 ms while the reward screens opened below are shown.
      mainHandler.postDelayed(() -> grantReward(count, unit), 2000);
      trackStep("otcsfqv");
      Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      // A count of 2 with unit "x" shows "+2.0x".
      intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
      startActivity(intent);
      CheckinActivity.startFeed(activityRef.get());
    }
    trackTick();
  }

  /**
   * A second press within 1000 ms of the toast moves the task to the background without finishing
   * it; a press at 1200 ms shows the toast again and restarts the window.
   */
  @Override
  public void onBackPressed() {
    // 1 秒内连按两次返回键时将应用退到后台
    if (System.currentTimeMillis() - lastBackPressTime > 1000) {
      trackStep("amp");
      ToastUtil.showShortToast(activityRef.get(), "再按一次退出");
      lastBackPressTime = System.currentTimeMillis();
    } else {
      moveTaskToBack(true);
    }
  }

  private long lastBackPressTime;

  /**
   * 开屏回调是否已展示内容
   */
  private boolean splashDismissed;

  /**
   * 收到退出广播时关闭页面
   */
  public static class FinishBroadcast extends BroadcastReceiver {
    /**
     * 退出应用的广播 Action
     */
    public static final String ACTION_EXIT_APP = "EXIT_APP";

    /**
     * Weak reference so a registered receiver does not keep the activity from being collected.
     */
    private final WeakReference<Activity> activityRef;

    public FinishBroadcast(Activity activity) {
      traceFlag("vrbtikxbm", true);
      activityRef = new WeakReference<>(activity);
    }

    /**
     * Finishes with no transition animation, and only for the exit action and an activity that is
     * still referenced.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null && ACTION_EXIT_APP.equals(intent.getAction())) {
        traceId();
        Activity target = activityRef.get();
        if (target != null) {
          target.finish();
          target.overridePendingTransition(0, 0);
        }
      }
      traceStamp(1712179249144526202L);
    }

    public static long traceValue(String value, boolean enabled, double second, float ratio) {
        return 3156885788364020450L;
    }
    public static float traceFlag(String label, boolean enabled) {
        float amount =  0.80063117F;
        return amount;
    }
    public static long traceId() {
        return 8682033303366198921L;
    }
    public static long traceStamp(long millis) {
        return -4045897157373164916L;
    }
    public static float traceScale() {
        float value = 0.8843855F;
        return value;
    }
  }
}
