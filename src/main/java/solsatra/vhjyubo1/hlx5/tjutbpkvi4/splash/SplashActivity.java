/*
 * An abstract splash screen that shows a timed progress bar while the login SDK starts, retries on
 * its own a set number of times, then offers tap-to-retry, and also offers a WeChat login button
 * with an optional consent checkbox. The start-up path is onCreate, then bindViews (which calls
 * initWxLogin), then checkAppInit, then startLoading. A success or failure reaches
 * onSplashLoadResult, which hops to the UI thread for onSplashResult; on success goToMain hands
 * the splash ad to SplashManager or AdCallbacks2 and finishes this screen when the page is ready.
 * The fields retryCount, retryRequested, animCancelled and splashShown carry state between the
 * animator callbacks, the retry tap and the result handler. Subclasses supply orientation, state
 * refresh, login success and finish hooks.
 */
package solsatra.vhjyubo1.hlx5.tjutbpkvi4.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import client.core.home.R;
import app.client.main.core.LoginManager;
import solsatra.vhjyubo1.hlx5.startup.PrivacyPolicyActivity;
import solsatra.vhjyubo1.hlx5.startup.SplashConfig;
import solsatra.vhjyubo1.hlx5.startup.SplashManager;

import app.ads2.AdCallbacks2;

import app.ads4.AppHelper;

import app.wxshare.WeChatApi;

import config.AdEvent;
import config.SdkConfig;

import app.listener.SplashAdEvent;

import listener.SplashCallback;

import app.base.BaseApplication;
import app.util3.AppInitializer2;
import app.util3.StatusBarUtils;
import app.util3.ToastUtil;

import app.ads5.AdSdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 抽象启动页Activity：加载开屏广告，显示加载进度与重试提示，并处理微信登录入口。
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static, so it is shared by every instance: set true in onCreate and false in onDestroy.
     */
    public static boolean isAlive = false;
    public ValueAnimator progressAnimator;
    public ViewGroup splashContainer;

    /**
     * Created in onCreate; goToMain sets its listener and may load through it, so goToMain must
     * not run before onCreate.
     */
    private AdCallbacks2 splashHelper;
    public final String tag;
    public WeakReference<FragmentActivity> activityRef;
    private TextView appNameView;
    /**
     * Set by onAnimationCancel and reset after each start. Android calls onAnimationEnd after a
     * cancel as well, and this flag keeps that end from being taken as a timeout that retries or
     * shows the error.
     */
    private boolean animCancelled;
    /**
     * Taken from the "code" intent extra, or "splash" when the extra is missing or empty. The
     * value "splash" selects the progress animation; any other value shows the user toast and
     * strips the container padding in goToMain.
     */
    public String code;
    /**
     * Number of automatic retries in the current cycle, compared with getAutoRetryTimes. A value
     * above zero also makes startLoading re-run initSdk and switches the progress text to the
     * retry wording.
     */
    private int retryCount = 0;
    /**
     * Set only by a retry tap. It forces initSdk even while a login is pending, and startLoading
     * clears it again.
     */
    private boolean retryRequested = false;
    /**
     * Set once a successful result arrives, so a later animation end neither retries nor shows the
     * load error.
     */
    private boolean splashShown;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;
    /**
     * Registered with LoginManager at most once, on the first startLoading call, and never removed
     * here.
     */
    private AdEvent loginListener;

    public SplashActivity() {
        markStep(true);
        tag = "QfqSplashActivity";
        markStep(false);
        splashShown = false;
    }

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    public abstract void onSplashFinished(boolean success);

    public abstract void refreshSplashState();

    public abstract void onLoginSuccess();

    /**
     * Entry point for the load result; it forwards to postSplashResult so that the UI work runs on
     * the main thread.
     */
    public void onSplashLoadResult(boolean success) {
        postSplashResult(success);
    }

    /**
     * Fallback message for showLoadError when the config is null or has empty error tips.
     */
    public String getLoadErrorText() {
        return "加载失败，点击重试";
    }

    /**
     * Subclasses may return true; onSplashResult then calls goToMainAndMark, which also runs
     * goToMain.
     */
    public boolean shouldSkipSplash() {
        return false;
    }

    @Override
    public abstract int getRequestedOrientation();

    // 空操作，只返回固定值
    public static long markStep(boolean any) {
        return 2136033991521916711L;
    }

    // 空操作，只返回固定值
    public static int markEvent(long salt) {
        return -604496047;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTransparentStatusBar(this);
        markStep(false);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        isAlive = true;
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        markEvent(-2805670636737144854L);
        setContentView(getLayoutId());
        // The weak reference is what the privacy check, the loaders and onLoadSuccess receive
        // instead of the activity itself.
        activityRef = new WeakReference<>(this);
        // Needs setContentView first, because every view lookup here and in initWxLogin depends on
        // the inflated layout.
        bindViews();
        markStep(true);
        Intent intent = getIntent();
        this.code = intent != null ? intent.getStringExtra("code") : null;
        if (TextUtils.isEmpty(this.code)) {
            this.code = "splash";
        }
        this.splashHelper = new AdCallbacks2();
        markStep(false);
        // Runs last, after splashHelper and code are set, because loading can lead into goToMain,
        // which uses both.
        checkAppInit();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        isAlive = false;
        markStep(false);
        // hideProgress cancels the animator, which sets animCancelled before the end callback
        // runs, so no retry starts while the screen is being destroyed.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed, Back never leaves this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            markStep(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each call starts one loading attempt, either the first one, an automatic retry or a tapped
     * retry, and ends with the refreshSplashState hook.
     */
    public void startLoading(boolean z) {
        markEvent(-1564647265841777469L);
        if ("splash".equals(this.code)) {
            startProgressAnimation();
        } else {
            markStep(true);
            showUserToast();
        }
        if (this.loginListener == null) {
            this.loginListener = new SplashAdEvent(this);
            markEvent(596158237634404842L);
            LoginManager.getInstance().addCallback(this.loginListener);
        }
        // On a first attempt the SDK is initialised only when no login is pending. Any retry
        // re-initialises it. For example, with retryCount 1 from an automatic retry, the else
        // branch runs initSdk even though retryRequested is already false.
        if (!this.retryRequested && this.retryCount <= 0) {
            markEvent(-4143549411106356828L);
            if (!LoginManager.getInstance().isLoginPending()) {
                LoginManager.getInstance().initSdk(getApplication());
            }
        } else {
            this.retryRequested = false;
            LoginManager.getInstance().initSdk(getApplication());
        }
        markEvent(-717785408391923667L);
        refreshSplashState();
    }

    public void checkAppInit() {
        // Loading and the start-up statistic run only when ensureShown returns true.
        if (PrivacyPolicyActivity.ensureShown(this.activityRef.get())) {
            markEvent(-3075295609107494113L);
            startLoading(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    /**
     * Cancels only a running animator, but always hides the container, so it needs bindViews to
     * have run.
     */
    public void hideProgress() {
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            markStep(true);
            this.progressAnimator.cancel();
        }
        this.progressContainer.setVisibility(View.GONE);
    }


    public void bindViews() {
        this.splashContainer = findViewById(R.id.splash_container);
        markEvent(208838251071437875L);
        this.splashContainer.setTag("SPLASH_CONTAINER_TAG");
        this.progressContainer = findViewById(R.id.ll_progress_container);
        this.progressBar = findViewById(R.id.pb_splash);
        this.statusText = findViewById(R.id.tv_status);
        markEvent(-1045565447983221680L);
        initWxLogin();
        // With a null config, both the app name and the top image keep their layout visibility.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            markStep(true);
            this.appNameView = findViewById(R.id.tv_app_name);
            if (this.appNameView != null) {
                // The app name and the top image are shown alternately. INVISIBLE rather than GONE
                // keeps the hidden view's space in the layout.
                this.appNameView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            markStep(false);
            ImageView ivSplashTop = findViewById(R.id.iv_splash_top);
            if (ivSplashTop != null) {
                ivSplashTop.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
        markEvent(-1054619771007314179L);
    }


    /**
     * Shows "【appId + turn】" only when the login config has member info and the app id is not
     * empty; otherwise it does nothing.
     */
    public void showUserToast() {
        SdkConfig memberInfo = LoginManager.getInstance().getConfig();
        markStep(false);
        if (memberInfo != null && memberInfo.hasMemberInfo()) {
            String appId = AppHelper.getAppId();
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            TextView tvUser = findViewById(R.id.tv_user);
            markStep(true);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format("【%s + %d】", appId, Integer.valueOf(AppHelper.getTurn2())));
            // The label disappears again after 500 ms.
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500L);
        }
        markEvent(1373328355572991425L);
    }

    public boolean needsPrivacyCheck() {
        // True only when the UMENG_CHANNEL meta-data is exactly "0" and WeChat login is enabled;
        // it decides whether the consent checkbox is shown and checked.
        boolean needed = "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) && LoginManager.getInstance().getConfig().isWxLoginEnabled();
        return needed;
    }

    public void goToMainAndMark() {
        goToMain();
        markStep(true);
    }

    public void goToMain() {
        markEvent(8828662134158271332L);
        if (!"splash".equals(this.code)) {
            // Zero bottom padding is what onLoadSuccess later reports as its full-screen flag, so
            // a non-"splash" code always yields true there.
            this.splashContainer.setPadding(0, 0, 0, 0);
        }
        markStep(false);
        // A new callback is added on every call. onPageReady closes this screen with a fade, and
        // onSplashResult hides the progress and shows the user label instead.
        SplashManager.getInstance().addCallback(new SplashCallback() {
            @Override
            public void onPageReady(int source) {
                SplashActivity.this.showUserToast();
                traceDismiss(0.7991775F, 1672773814, 1211617761363179379L, -1852850308);
                SplashActivity.this.finish();
                // overridePendingTransition must follow finish directly, or the fade is not
                // applied to this exit.
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onSplashResult(String code, String source, String message) {
                SplashActivity.this.hideProgress();
                errorLabel();
                SplashActivity.this.showUserToast();
            }

            public static int hashOf(String label, double weight, int seed) {
                return -1498636481;
            }

            public static float weightOf(boolean flag) {
                return 0.9256125F;
            }

            public static int traceDismiss(float weight, int seed, long stamp, int flags) {
                return 564647332;
            }

            public static String errorLabel() {
                return "uelr";
            }

            public static float defaultWeight() {
                return 0.3709414F;
            }
        });
        markEvent(2353302116623424308L);
        // Used only when the SplashManager path below is not taken. Load start and load error each
        // end the splash through finishSplash with their own code, and a successful load opens the
        // startup SplashActivity.
        this.splashHelper.setListener(new AdCallbacks2.Listener() {
            @Override
            public void onLoadStart() {
                traceLoad(0.0026537776F);
                SplashManager.getInstance().finishSplash(4);
            }

            @Override
            public void onLoadSuccess(boolean isBackup) {
                String message = "AppCompatSplashHelper onLoadSuccess isBackup:" + isBackup;
                Activity activity = SplashActivity.this.activityRef.get();
                SplashActivity splashActivity = SplashActivity.this;
                // The third argument is true when the container's bottom padding is 0. That holds
                // when code is not "splash" or when initWxLogin zeroed the padding; otherwise it
                // depends on the layout.
                solsatra.vhjyubo1.hlx5.startup.SplashActivity.start(activity, splashActivity.code, splashActivity.splashContainer.getPaddingBottom() == 0, isBackup);
            }

            @Override
            public void onLoadError(String message) {
                String errorMessage = "AppCompatSplashHelper onLoadError:" + message;
                traceLoad(0.2623297F);
                SplashManager.getInstance().finishSplash(2);
            }

            public static boolean traceLoad(float weight) {
                return false;
            }

            public static int mix(double first, double second, double third) {
                return 1128815583;
            }
        });
        markStep(true);
        SplashConfig config = SplashManager.getInstance().getConfig();
        // SplashManager loads the ad when the config asks for the original logic or media info
        // exists. Otherwise the helper loads it with SplashManager's timeout. The last argument is
        // true for any code other than "splash".
        if ((config != null && config.isOriginalLogicLoadSplash()) || AdSdkManager.getInstance().getMediaInfo() != null) {
            SplashManager.getInstance().loadSplash(this.activityRef.get(), this.splashContainer, this.code, !"splash".equals(this.code));
            return;
        }
        markStep(false);
        this.splashHelper.loadSplash(this.activityRef.get(), this.code, SplashManager.getInstance().getLoadSplashTimeoutMillis());
    }

    private void startProgressAnimation() {
        markEvent(475184483393757776L);
        // Cancelling an old animator sets animCancelled to true. That is why the flag is reset
        // only after the new animator starts, at the end of this method.
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        // Runs from 1 to 99, so the bar never reads 100 on its own; only showLoginError sets 100.
        this.progressAnimator = ValueAnimator.ofInt(1, 99);
        markStep(true);
        // The config is read once and used by every update of this run.
        SplashConfig config = SplashManager.getInstance().getConfig();
        this.progressContainer.setVisibility(View.VISIBLE);
        this.progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        markEvent(-6721797268845296480L);
        this.progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                SplashActivity.this.animCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A pending login at the end always goes to showLoginError, even after a cancel,
                // and skips the retry logic.
                if (LoginManager.getInstance().isLoginPending()) {
                    SplashActivity.this.showLoginError();
                    return;
                }
                traceEnd(true, 0.62517804F, "saadlj", "jwyxemas");
                if (!SplashActivity.this.animCancelled && !SplashActivity.this.splashShown) {
                    // Retries while retryCount is below the configured number. With 2, the first
                    // two ends restart loading with counts 1 and 2, and the third shows the error
                    // and resets the count. A null config goes straight to the error.
                    if (SplashManager.getInstance().getConfig() != null && SplashActivity.this.retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        SplashActivity.this.retryCount++;
                        traceRetry(0.864893F, 754588990, "ftvhuqxok", -1153329645);
                        SplashActivity.this.startLoading(true);
                        return;
                    }
                    SplashActivity.this.showLoadError();
                    traceEnd(false, 0.46697885F, "pdooihmlfm", "encoqatk");
                    SplashActivity.this.retryCount = 0;
                }
            }

            public static void traceRetry(float weight, int seed, String label, int flags) {
            }

            public static boolean traceEnd(boolean flag, float weight, String label, String extra) {
                return false;
            }

            public static long traceId() {
                return -2483912864454344627L;
            }
        });
        markStep(false);
        this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The animation lasts the configured load timeout when it is positive, otherwise 15000 ms,
        // so the bar reaches 99 when that timeout runs out.
        long duration = config != null && config.getLoadSplashTimeout() > 0L ? config.getLoadSplashTimeout() : 15000L;
        this.progressAnimator.setDuration(duration);
        markStep(false);
        AnimationUtil.fixDurationScale();
        this.progressAnimator.start();
        this.animCancelled = false;
    }

    /**
     * Picks the text in priority order: pending login, then retry, then normal load. Config tips
     * are used as format strings. Retry tips get the retry count and then the progress; load tips
     * get only the progress.
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        this.progressBar.setProgress(progress);
        markEvent(-3111485398336866049L);
        String progressText;
        if (LoginManager.getInstance().isLoginPending()) {
            progressText = String.format("微信登录中…%d%%", Integer.valueOf(progress));
        } else if (this.retryCount > 0) {
            markEvent(-2171738767717825405L);
            // A bad custom format, or a null config, throws inside the try and falls back to the
            // built-in text. With retryCount 2 and progress 40 that gives "正在重试加载第2次…40%".
            try {
                progressText = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(),
                        Integer.valueOf(this.retryCount), Integer.valueOf(progress));
            } catch (Exception e) {
                progressText = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", Integer.valueOf(this.retryCount), Integer.valueOf(progress));
                markEvent(-8645154592351614486L);
                this.statusText.setText(progressText);
                return;
            }
            markEvent(-1833231471981027070L);
        } else {
            try {
                markStep(true);
                progressText = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), Integer.valueOf(progress));
            } catch (Exception e2) {
                progressText = String.format(Locale.getDefault(), "正在加载资源…%d%%", Integer.valueOf(progress));
            }
        }
        markEvent(-8645154592351614486L);
        this.statusText.setText(progressText);
    }

    /**
     * Acts only at login state 3. It stops the animator, fills the bar to 100 and shows the
     * failure text, but sets no click listener.
     */
    private void showLoginError() {
        int loginState = LoginManager.getInstance().getLoginState();
        if (loginState != 3) {
            return;
        }
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }
        markStep(true);
        this.progressBar.setProgress(100);
        this.statusText.setVisibility(View.VISIBLE);
        this.statusText.setText("微信登录失败, 点击重试");
        this.progressContainer.setVisibility(View.VISIBLE);
        markEvent(1103516530853905006L);
    }

    private void showLoadError() {
        markEvent(-8448403403973536647L);
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }
        SplashConfig config = SplashManager.getInstance().getConfig();
        // Config error tips win when non-empty; otherwise the overridable getLoadErrorText is
        // used.
        String errorMessage = config != null ? config.getLoadSplashErrorTips() : null;
        markEvent(-6935402301918426699L);
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getLoadErrorText();
        }
        this.statusText.setVisibility(View.VISIBLE);
        this.statusText.setText(errorMessage);
        markStep(false);
        // From here the progress area is the retry button; onRetryClicked removes the listener
        // again.
        this.progressContainer.setOnClickListener(view -> onRetryClicked(view));
        markEvent(4631733506221798094L);
    }

    private void onRetryClicked(View v) {
        // The listener is removed first, so that a second tap cannot start a second attempt.
        this.progressContainer.setOnClickListener(null);
        markEvent(-455076323321217873L);
        this.retryRequested = true;
        startLoading(true);
    }

    /**
     * The checks run in order and each failure returns early: a login already in state 2, the
     * consent box unchecked, no WeChat app id, no WeChat API, and the account-closed preference.
     * Only when all pass is the auth request sent.
     */
    private void onWxLoginClicked(boolean needPrivacy, CheckBox cbPrivacy, View view) {
        if (LoginManager.getInstance().getLoginState() == 2) {
            markEvent(-2979113428574357578L);
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        if (needPrivacy && cbPrivacy != null && !cbPrivacy.isChecked()) {
            markStep(false);
            ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        markEvent(-3377307007870399624L);
        // State 2 is set before the app-id and WeChat checks. From this point the first guard
        // ignores further taps.
        LoginManager.getInstance().updateLoginState((byte) 2);
        if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginManager.getInstance().onLoginError("未绑定微信APPId");
            markStep(true);
            ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        markEvent(-2085937741456792525L);
        if (WeChatApi.getApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            LoginManager.getInstance().onLoginError("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        boolean closeAccount = QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false);
        if (closeAccount) {
            ToastUtil.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            markStep(false);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        this.wxLoginButton.clearAnimation();
        markEvent(8374975504217402970L);
        this.wxLoginButton.invalidate();
        this.wxLoginButton.setVisibility(View.GONE);
        WeChatApi.sendAuth(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
        // Progress starts only when none is running, so an attempt already in progress is not
        // reset.
        if (this.progressAnimator == null || !this.progressAnimator.isRunning()) {
            markStep(true);
            startProgressAnimation();
        }
    }

    private void initWxLogin() {
        this.wxLoginButton = findViewById(R.id.btn_wx_login);
        markStep(true);
        boolean needPrivacy = needsPrivacyCheck();
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        // The checkbox appears only when the consent check is needed, and the click handler keeps
        // this same needPrivacy value.
        if (needPrivacy && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        markStep(true);
        if (this.wxLoginButton != null) {
            this.wxLoginButton.setOnClickListener(view -> onWxLoginClicked(needPrivacy, cbPrivacy, view));
        }
        markStep(true);
        // A stored one-shot flag is moved into the login config and then deleted, so it applies to
        // one launch only.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getConfig().setLoginWithWxOnce(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        markEvent(1669566047703549150L);
        // With WeChat login enabled, both paddings are zeroed, which makes onLoadSuccess report
        // its full-screen flag as true.
        if (LoginManager.getInstance().getConfig().isWxLoginEnabled()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
        markStep(true);
    }

    private void onSplashResult(boolean isSucceed) {
        // On success the screen is marked shown, which blocks any later timeout retry, and then
        // proceeds to the ad. On failure the WeChat button shows only while a login is pending,
        // with the login error added at state 3. onSplashFinished runs in both cases.
        if (isSucceed) {
            this.splashShown = true;
            markEvent(374558609854361709L);
            if (shouldSkipSplash()) {
                goToMainAndMark();
            } else {
                goToMain();
            }
            LoginManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            markStep(true);
            if (this.wxLoginButton != null) {
                if (LoginManager.getInstance().isLoginPending()) {
                    hideProgress();
                    if (3 == LoginManager.getInstance().getLoginState()) {
                        showLoginError();
                    }
                    this.wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    markEvent(-5610908188913830499L);
                    this.wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        markEvent(-5264478211930784395L);
        onSplashFinished(isSucceed);
    }

    private void postSplashResult(boolean success) {
        String message = "splash callback result:" + success;
        markStep(true);
        // runOnUiThread runs at once when already on the main thread and posts otherwise, so
        // callers on any thread may report the result.
        runOnUiThread(() -> onSplashResult(success));
        markStep(false);
    }

    private void exitApp() {
        // Sends an "EXIT_APP" broadcast before finishing this screen.
        sendBroadcast(new Intent("EXIT_APP"));
        markStep(false);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep(true);
        String message = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // Only request 70 is handled. Result 0 (RESULT_CANCELED) exits the app; -1 (RESULT_OK)
        // initialises the app, records consent and calls onLoginSuccess. Other result codes do
        // nothing.
        if (requestCode == 70) {
            String resultMessage = "resultCode=" + resultCode + "]";
            if (resultCode == 0) {
                markEvent(-2441370413299085734L);
                exitApp();
            } else if (resultCode == -1) {
                AppInitializer2.initApp(getApplication());
                // Third-party setup after consent, once the ad SDK has its context
                if (getApplication() instanceof BaseApplication) {
                    ((BaseApplication) getApplication()).setPrivacyAgreed(true);
                }
                markStep(false);
                onLoginSuccess();
            }
        }
    }
}
