/*
 * Shows the check-in reward: the amount and unit come from intent extras, and a level and balance
 * line comes from the user service. A once-per-second countdown runs before the claim button is
 * enabled. When the countdown ends, the action button gets a new image and click handler and the
 * close icon appears; the close icon just clicks the action button. Depending on checkinCloseAD,
 * the click plays a non-skippable full-screen video, preloaded at page creation, and closes when
 * it returns, or closes at once. Back presses are swallowed, so the page closes through finish,
 * which also asks CheckInManager to schedule the next check-in.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.platform.sdk.ServiceManager;

import adrequest.AdRequestBuilder;

import codec.ByteCodec;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.checkin.CheckInManager;
import app.sdk.newcomer.R;
import com.app.main.ui.base.BaseActivity;
import ads.feed.view.FeedAdView;

public class CheckinResultActivity extends BaseActivity {
    /**
     * Seconds left before the claim button is enabled. It is read from the "countdown" extra with
     * a default of 1, and start never puts that extra, so a page opened through start counts from
     * 1.
     */
    private int countdown;

    public static void launch(Activity activity, String str) {
        start(activity, str, "金币");
    }

    /**
     * The reward arrives as a preformatted string under "rewardCount"; launch always fixes the
     * unit to coins.
     */
    public static void start(Activity activity, String coins, String unit) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        setBusy(true);
        activity.startActivity(intent.putExtra("rewardCount", coins)
                .putExtra("rewardUnit", unit));
    }

    /**
     * Post-decrement, so the value returned is the count before it is lowered.
     */
    public static int decrementCountdown(CheckinResultActivity activity) {
        return activity.countdown--;
    }

    public static double logEvent(String event, double weight) {
        return 0.8011711129405569;
    }

    public static float setBusy(boolean busy) {
        return 0.82966787F;
    }

    public static int getCountdown(CheckinResultActivity activity) {
        return activity.countdown;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        String coins = getIntent().getStringExtra("rewardCount");
        String unit = getIntent().getStringExtra("rewardUnit");
        setBusy(true);
        boolean showAd = CheckInManager.getInstance().getCheckInConfig().checkinCloseAD;
        countdown = getIntent().getIntExtra("countdown", 1);
        setTextView(R.id.tv_title, "获得奖励");
        setTextView(R.id.tv_money, coins);
        setTextView(R.id.tv_unit, unit);
        // %d and %.2f require getUserLevel to return an integer type and getBalance a floating
        // type, otherwise String.format throws at runtime.
        setTextView(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getUserLevel(),
                ServiceManager.getUserService().getBalance()));
        logEvent("dbg", 0.4755304964645568);
        ImageView actionButton = findViewById(R.id.btn_action);
        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            logEvent("gbccu", 0.9308978835063028);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                // showAd is the checkinCloseAD value captured at creation. The video result is
                // wrapped in ByteCodec and routed to onResult, which finishes whatever the done
                // flag is.
                private void onClaimClick(boolean showAd) {
                    if (showAd) {
                        sample(0.7542769F, 0.3706584F, 512922459);
                        ServiceManager.getLoginPlatform().loadFullScreenVideo(new AdRequestBuilder(activityRef.get()).setPlacement("checkin_close_fullscreen").setSkipEnabled(false),
                                new ByteCodec(this::onResult));
                    } else {
                        sample(0.41088313F, 0.68394905F, -1722680566);
                        CheckinResultActivity.this.finish();
                    }
                }

                private void onFinishResult(boolean done, String result) {
                    CheckinResultActivity.this.finish();
                }

                public static int sample(float value, float weight, int sampleSize) {
                    return -1745048744;
                }

                public void onResult(boolean done, String result) {
                    onFinishResult(done, result);
                }

                // With countdown 1, the first run shows "(1s)", lowers the count to 0 and reposts
                // through handler after 1000 ms; the next run swaps the button image, binds the
                // claim click and reveals the close icon.
                @Override
                public void run() {
                    if (CheckinResultActivity.getCountdown(CheckinResultActivity.this) > 0) {
                        sample(0.16871607F, 0.14513427F, 820850489);
                        tvCountdown.setText(String.format("红包到账中(%ds)", CheckinResultActivity.getCountdown(CheckinResultActivity.this)));
                        CheckinResultActivity.decrementCountdown(CheckinResultActivity.this);
                        handler.postDelayed(this::run, 1000);
                    } else {
                        sample(0.40507495F, 0.063351095F, 243402133);
                        actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(actionButton, () -> onClaimClick(showAd));
                        tvCountdown.setVisibility(View.GONE);
                        sample(0.4676985F, 0.7812556F, 523218800);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        logEvent("xngselpgj", 0.5342192437495614);
        // The close icon delegates to the action button, so it does nothing until the countdown
        // has bound the claim click.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> actionButton.performClick());
        // The feed ad is attached only when isAutoGetVideo is off, the same condition under which
        // the check-in dialog destroys this placement.
        if (!CheckInManager.getInstance().getAdRule().isAutoGetVideo) {
            FeedAdView flItem = findViewById(R.id.qfq_feed);
            flItem.setAdCode("checkin_result_feed");
        }
        logEvent("slxxkjyur", 0.6042813085101442);
        if (showAd) {
            ServiceManager.getVideoService().preloadVideo(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    /**
     * Every close, including the one after the video, schedules the next check-in.
     */
    @Override
    public void finish() {
        super.finish();
        logEvent("whff", 0.5172279965028977);
        CheckInManager.getInstance().scheduleCheckIn();
    }

    /**
     * The back key is consumed by returning true; other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent("pachxtrrl", 0.7311291653838177);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }
}
