/*
 * Shows a countdown dialog for a red-packet reward, with a countdown text built from the seconds
 * left and a final text for the end state. When showFinalState runs, the countdown view is hidden.
 * The action button closes the dialog only after the counter has gone below zero. When the
 * check-in ad rule is disabled, a config value is fetched by an id read from a preference, and a
 * feed ad loads unless that value is "b".
 */
package app.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import annotation.ArgumentTag;

import app.platform.sdk.ServiceManager;

import ads.util.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.newcomer.R;
import app.newcomer.checkin.CheckInManager;
import app.newcomer.checkin2.BaseCountdownDialog;
import ads.feed.view.FeedAdView;

public class RewardResultDialog extends BaseCountdownDialog {

    @Override
    public String getCountdownText() {
        // %d takes countdownSeconds directly, so 3 gives the text ending in "(3s)".
        return String.format("红包到账中(%ds)", countdownSeconds);
    }

    @Override
    public String getFinalText() {
        return "收下红包";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }


    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onPageCreated(savedInstanceState);
        markStep();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseRequested);
        markStep();
        if (!CheckInManager.getInstance().getAdRule().enabled) {
            ServiceManager.getConfigService().fetchConfigById(NumberFormatUtils.getIntPreference(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::showFeedIfNeeded);
        }
        markStep();
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        markStep();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void showFeedIfNeeded(String abValue) {
        // Only the "b" variant skips the feed. Any other value, null included, loads the ad if the
        // view is in the layout.
        if ("b".equals(abValue)) {
            return;
        }
        markStep();
        FeedAdView feedAdView = findViewById(R.id.qfq_feed);
        if (feedAdView != null) {
            feedAdView.loadAd();
        }
    }

    // Only closes once the countdown has run out
    private void onCloseRequested() {
        // A counter of 0 still blocks closing; finish runs from -1 down.
        if (countdownSeconds >= 0) {
            return;
        }
        finish();
        markStep();
    }

    public static void markStep() {
    }
}
