/*
 * Shows the newcomer reward result as a countdown dialog built on BaseCountdownDialog, with
 * "奖励到账中(Ns)" as the countdown text and "收下奖励" as the final text. The button starts on a dark
 * background when seconds remain and switches to the normal one in showFinalState. Clicking the
 * countdown button closes the page. Unless the ad rule's firstTitle is set, a config fetched by a
 * stored A/B id picks whether the feed ad loads.
 */
package app.reward.dialog.newcomer;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.ArgumentTag;

import app.platform.sdk.ServiceManager;

import ads.util.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.checkin.CheckInManager;
import app.core.newcomer.R;
import app.newcomer.checkin2.BaseCountdownDialog;
import ads.feed.view.FeedAdView;

public class NewcomerRewardResultActivity extends BaseCountdownDialog {
    private void onCloseRequested() {
        finish();
    }

    /**
     * Loads the feed ad for any group except "b"; a layout without the feed view is skipped.
     */
    private void onFeedUpdate(String group) {
        if (!"b".equals(group)) {
            setLoadingState(true);
            FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    @Override
    public String getCountdownText() {
        return String.format("奖励到账中(%ds)", this.countdownSeconds);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle bundle) {
        super.onPageCreated(bundle);
        setLoadingState(false);
        // The dark background marks a countdown still running; showFinalState later restores the
        // normal one.
        if (this.countdownSeconds > 0) {
            this.countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The click closes the page directly, and this handler is set whatever the countdown
        // value.
        QfqFunctionUtil.setClickEvent(this.countdownView, () -> onCloseRequested());
        initDisplay();
        if (!CheckInManager.getInstance().getAdRule().firstTitle) {
            // The config id is an int preference read through the activity; the returned group
            // string decides the feed ad in onFeedUpdate.
            ServiceManager.getConfigService().fetchConfigById(NumberFormatUtils.getIntPreference(this.activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), group -> onFeedUpdate(group));
        }
        isFeedEnabled(true, "wwvmjihb");
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        reportStat(0.9266316566820789d, true, "jmaitbuyh", true);
        this.countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    public static boolean isFeedEnabled(boolean flag, String tag) {
        return true;
    }

    public static long setLoadingState(boolean loading) {
        return -1073332245025680771L;
    }

    public static float initDisplay() {
        return 0.3326373f;
    }

    public static void updateLayoutState(float value, long time, boolean flag) {
    }

    public static double reportStat(double value, boolean flag, String tag, boolean otherFlag) {
        return 0.7581692458814069d;
    }

    @Override
    public String getFinalText() {
        return "收下奖励";
    }
}
