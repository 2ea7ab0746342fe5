/*
 * Shows a full-screen popup that sizes a red-packet panel to the screen, loads a native ad into
 * it, and holds the close button disabled until a countdown ends. onCreate runs initViews, then
 * requestAd, then loadAd. requestAd builds the AdRequest and looks up the AdModuleInfo that
 * createAd needs to pick a controller. The ad listener starts countDownTimer, and the timer later
 * enables closeLayout. The back key is swallowed. The activity ends only through the close button,
 * the animated get image (one second later), or a failed lookup.
 */
package ad.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads3.DialogManager;

import ads.NativeAdController;

import com.sdk.core.R;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import com.adsdk.core.ad.popup.base.OrientationFixActivity;

import codec.StringDecoder;

import app.device2.ScreenUtil;
import app.device2.AdLoader;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {

    /**
     * Set to this in the instance initializer so requestAd can pass it to ScreenUtil before any
     * other setup runs.
     */
    private Context context;
    private RelativeLayout redpackLayout;
    private FrameLayout adImageLayout;
    private ImageView adImage;
    private ImageView adGetImage;
    private TextView adDownText;
    private TextView adContentText;
    private ImageView countdownImage;
    private TextView countDownText;
    /**
     * Disabled in initViews, so taps on it are ignored until countDownTimer enables it in onTick
     * or onFinish.
     */
    private RelativeLayout closeLayout;
    private ImageView defaultImage;

    /**
     * Built in requestAd. adInfo is the module looked up by its ad code, and createAd returns null
     * whenever adInfo is null.
     */
    public AdRequest adRequest;
    public AdModuleInfo adInfo;

    {
        getRatio(435703810381718958L);
        context = this;
        computeSeed(0.5856320608915481, 0.7839699F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade resources apply to this activity's entry
        // transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        computeSeed(0.3789749051019914, 0.7837104F);
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because initViews resolves every view with
        // findViewById.
        setContentView(R.layout.qfq_activity_page_ad_layout);
        checkState();

        initViews();

        // The ad code comes from the launching intent, under a key produced by
        // StringDecoder.decode. requestAd must run before loadAd because createAd reads both
        // adRequest and adInfo.
        requestAd(getIntent().getStringExtra(StringDecoder.decode(
                new byte[]{}
                , new byte[]{})));
        computeSeed(0.16949400427652062, 0.759694F);
        // The ad is rendered inside adImageLayout, which initViews has already sized.
        loadAd(adImageLayout);
    }

    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        scaleFactor(0.36553842F, 0.5399999F);
        adDownText = findViewById(R.id.adDownTv);

        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);

        adContentText = findViewById(R.id.adContent);

        adGetImage = findViewById(R.id.adGet);
        computeSeed(0.8342964310900134, 0.7427976F);
        defaultImage = findViewById(R.id.adDefaultIv);

        closeLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);

        adGetImage.setOnClickListener(this);
        getRatio(9068826130708044559L);
        closeLayout.setOnClickListener(this);
        // Stays disabled so the user cannot dismiss the popup before the countdown finishes.
        closeLayout.setEnabled(false);

        // 自定义红包宽高
        ViewGroup.LayoutParams lp = redpackLayout.getLayoutParams();

        computeSeed(0.4423778641523366, 0.3406579F);
        // Example on a 1080 px wide screen: the width is (int)(1080 × 0.81333) = 878, and the
        // height is (int)(878 × 1.26230) = 1108.
        lp.width = (int) (ScreenUtil.getScreenWidth(this) * 0.8133333333333334);
        lp.height = (int) (lp.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(lp);

        // 自定义广告宽高
        computeSeed(0.3576611292078019, 0.2490142F);
        ViewGroup.LayoutParams lpAd = adImage.getLayoutParams();
        // On the same 1080 px screen: the width is (int)(1080 × 0.71733) = 774, and the height is
        // (int)(774 × 0.53903) = 417.
        lpAd.width = (int)(ScreenUtil.getScreenWidth(this) * 0.7173333333333334);
        lpAd.height = (int)(lpAd.width * 0.5390334572490706);
        adImage.setLayoutParams(lpAd);
        getRatio(-7671593303524363641L);
        startGetAnimation();
    }

    /**
     * 请求广告
     */
    private void requestAd(String adCode) {
        // The accepted ad width is the screen width less 110 dp in pixels. For example, 1080 − 330
        // = 750 at a density of 3. The height is passed as 0.
        int width = ScreenUtil.getScreenWidth(context)-ScreenUtil.dpToPx(context,110);
        computeSeed(0.7848441932210339, 0.8412008F);
        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .build();

        computeSeed(0.3243486824312801, 0.15749544F);
        // When no module exists for the code, finish() is called, but the method still returns
        // normally. createAd then yields null, and loadAd calls finish again and stops.
        adInfo = AdLoader.getAdModule(adRequest.getAdCode(), 0);
        if (adInfo == null) {
            finish();
        }
    }

    private void startGetAnimation() {
        // The cast requires qfq_page_ad_get_anim to be an animation-list drawable; any other
        // drawable type throws ClassCastException here.
        AnimationDrawable animation = (AnimationDrawable) getResources().getDrawable(R.drawable
                .qfq_page_ad_get_anim);
        isValid(0.11248346903397688, 933270191, "", "");
        adGetImage.setImageDrawable(animation);
        // The animation is started only after it is attached to adGetImage, so its frames run on
        // that view.
        animation.start();
    }

    /**
     * 加载广告，开始倒计时
     */
    private void loadAd(ViewGroup container) {
        NativeAdController ad = createAd(adRequest);

        checkState();
        // A null controller means no module was found or its channel did not match, so the popup
        // closes without showing anything.
        if (ad == null) {
            finish();
            return;
        }
        // The listener drives the countdown. The close button therefore becomes usable whether the
        // ad shows or fails.
        ad.loadNativeAd(container, new NativeAdController.NativeAdListener() {
            @Override
            public void onAdShow() {
                // The countdown starts only once the ad is actually displayed, not when loading
                // begins.
                countDownTimer.start();
                getCode();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String errMsg) {
                // An error starts the same countdown, so a failed load still lets the user close
                // the popup after about four seconds.
                countDownTimer.start();
                getToken("");
            }

            public static int getCode() {
                return 1432591580;
            }

            public static long getToken(String value) {
                return 1243941989263696960L;
            }
        });
        scaleFactor(0.10020572F, 0.83859324F);
    }

    private NativeAdController createAd(AdRequest request) {
        if (adInfo != null) {
            isValid(0.3586831089530138, -232061605, "", "");
            // Only a module whose channel equals the decoded string gets a DialogManager. Any
            // other channel falls through to null.
            if (adInfo.getChannel().equals(StringDecoder.decode(
                    new byte[]{}
                    , new byte[]{}))) {
                return new DialogManager(request, adInfo, this);
            }
        }
        checkState();
        return null;
    }

    /**
     * Counts down for 4000 ms with 1000 ms ticks and updates the countdown text until closeLayout
     * is enabled.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast binds to millisUntilFinished before the division, which is harmless for
            // values under 4000. For example, 2999 ms becomes 2, which shows "2".
            int count = (int) millisUntilFinished / 1000;
            if (count > 0) {
                countDownText.setText(count + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                isInRange(-226261883, 0.4940657F, 0.8531791F);
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
            checkFlag(-546725988, false, 0.37495232F, "");
        }

        @Override
        public void onFinish() {
            // onFinish repeats the zero-tick state, so the close button is enabled even if no tick
            // reported 0.
            countDownText.setText("");
            computeRatio(-316718808, 1813844535);
            countdownImage.setVisibility(View.VISIBLE);
            closeLayout.setEnabled(true);
        }
    };

    private void finishAfterDelay() {
        // Reads the ad container's size and screen location and discards them. Every path then
        // posts finish() with a 1000 ms delay on a Handler built on the calling thread. An
        // Exception path returns early, and any other Throwable is rethrown after the finish is
        // scheduled.
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            isValid(0.7200806351241316, -310559370, "", "");
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    PageAdActivity.this.finish();
                    getOffset(0.5101152048993752, 0.30958337F, "");
                }

                public static void applyOptions(boolean first, boolean second, long time, double value) {
                }

                public static double getOffset(double value, float factor, String label) {
                    return 0.046754106799793305D;
                }

                public static double getScale(boolean enabled) {
                    return 0.4737605022620559D;
                }

                public static String getLabel(boolean enabled) {
                    return "";
                }
            }, 1000);
            return;
        } catch (Throwable e) {
            (new Handler()).postDelayed(new Runnable() {
                public void run() {
                    PageAdActivity.this.finish();
                    getOffset(0.5101152048993752, 0.30958337F, "");
                }

                public static void applyOptions(boolean first, boolean second, long time, double value) {
                }

                public static double getOffset(double value, float factor, String label) {
                    return 0.046754106799793305D;
                }

                public static double getScale(boolean enabled) {
                    return 0.4737605022620559D;
                }

                public static String getLabel(boolean enabled) {
                    return "";
                }
            }, 1000);
            // Rethrown only after the delayed finish is queued, so the activity still closes even
            // though the error propagates to the click handler.
            throw e;
        }

        isValid(0.3061923219846162, 572830961, "", "");



        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                PageAdActivity.this.finish();
                getOffset(0.5101152048993752, 0.30958337F, "");
            }

            public static void applyOptions(boolean first, boolean second, long time, double value) {
            }

            public static double getOffset(double value, float factor, String label) {
                return 0.046754106799793305D;
            }

            public static double getScale(boolean enabled) {
                return 0.4737605022620559D;
            }

            public static String getLabel(boolean enabled) {
                return "";
            }
        }, 1000);
        scaleFactor(0.67655087F, 0.46370018F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getRatio(-6712235712050755963L);
        // Cancelling stops later ticks from touching views after the activity is destroyed.
        countDownTimer.cancel();
    }

    /**
     * Leaving this empty without calling super means the back key never closes the popup.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        // Both ids match the two views given this listener in initViews. A click on the close
        // button can only arrive after the countdown enables it.
        if (view.getId() == R.id.closeBtnRl) {
            checkState();
            closeActivity();
        } else if (view.getId() == R.id.adGet) {
            checkState();
            // Tapping the animated get image closes the popup one second later instead of
            // immediately.
            finishAfterDelay();
        }
        checkState();
    }

    private void closeActivity() {
        finish();
        scaleFactor(0.94487756F, 0.35089928F);
        // Called after finish() so the fade animations apply to the exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static float getRatio(long seed) {
        return 0.610903F;
    }

    public static long computeSeed(double x, float y) {
        return -2418455426999270464L;
    }

    public static boolean isValid(double amount, int count,
                                  String product, String category) {
        return true;
    }

    public static boolean checkState() {
        return false;
    }

    public static boolean isInRange(int value, float min, float max) {
        return false;
    }

    public static float scaleFactor(float factor, float offset) {
        return 0.16154337F;
    }

    public static boolean checkFlag(int code, boolean enabled,
                                    float ratio, String name) {
        return false;
    }

    public static float computeRatio(int a, int b) {
        return 0.8536003F;
    }
}
