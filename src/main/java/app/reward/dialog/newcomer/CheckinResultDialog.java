/*
 * Full-screen check-in result dialog built from a JSON popup model passed as an intent string
 * extra. bindContent fills the title, the reward line, the feed ad and the close button from that
 * model. It then takes one of two paths: a multiply button when topButtonInfo has a positive
 * multipleCount, or a countdown that enables the main button once it ends. Every close path
 * funnels into handleClose, which finishes at once or first plays a preloaded full-screen video.
 * finishWithResult reports the close data back to PopupHelper only when a launch source was given.
 */
package app.reward.dialog.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.RewardAdCallback;

import app.platform.sdk.ServiceManager;

import ads.reward.RewardDialogConfig;
import adrequest.AdRequestBuilder;

import popup.PopupHelper;

import app.ads.callback.StringCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.checkin.CheckInManager;
import app.reward.newcomer.R;
import com.app.main.ui.base.BaseActivity;
import ads.feed.view.FeedAdView;

/**
 * 签到结果弹窗
 *
 */
public class CheckinResultDialog extends BaseActivity {
    private JSONObject popupModel;
    private String secondaryText;
    private String closeData;
    private boolean closeVisible;
    private int multipleCount;
    /**
     * Seconds before the close control or main button becomes active; stays 3 when the model has
     * no close-button object.
     */
    private int countdownSeconds = 3;
    private boolean fullscreenEnabled;
    private String closeText;

    public static void launch(Activity activity, RewardDialogConfig chickenInfo) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", chickenInfo.toString());
        activity.startActivity(intent);
    }

    /**
     * Registers the source and callback with PopupHelper before starting, so finishWithResult can
     * later report under the same source string.
     */
    public static void launchFrom(Activity activity, RewardDialogConfig chickenInfo, String from, StringCallback callback) {
        PopupHelper.prepare(from, callback);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", chickenInfo.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onPageCreated(@Nullable Bundle bundle) {
        try {
            this.popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException leaves popupModel null, so an unparsable model closes the dialog instead
        // of binding views.
        if (this.popupModel == null) {
            finish();
        } else {
            bindContent();
        }
    }

    public void bindContent() {
        boolean hasReward;
        if (!(
                CheckInManager.getInstance() == null ||
                CheckInManager.getInstance().getCheckInConfig() == null)
        ) {
            // Stays false when the manager or its config is missing, which turns off both the
            // video preload and the video-before-close path.
            this.fullscreenEnabled = CheckInManager.getInstance().getCheckInConfig().checkinCloseAD;
        }
        TextView titleText   = findViewById(R.id.tv_positive_text);
        LinearLayout buttonText = findViewById(R.id.btn_positive);
        View closeTooltip= findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, this.popupModel.optString("title", "\u606d\u559c\u83b7\u5f97"));
        // topCloseButton takes precedence; closeButton is only read when it is absent.
        JSONObject closeButton = this.popupModel.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = this.popupModel.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            this.countdownSeconds = closeButton.optInt("time", 3);
            this.closeVisible = closeButton.optInt("visible") == 1;
            this.closeText = closeButton.optString("text");
            this.secondaryText = closeButton.optString("text2");
            this.closeData = closeButton.optString("data");
        }
        closeTooltip.setVisibility(this.closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeTooltip, this::onCloseClicked);
        hasReward = this.popupModel.optInt("hasReward") == 1;
        // Spaces are stripped, so a rewardCount of "1 00" becomes "100".
        String coinText = this.popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String capitalUnit = this.popupModel.optString("rewardUnit");
            SpannableStringBuilder money = new SpannableStringBuilder();
            if (!coinText.startsWith("+")) {
                money.append((CharSequence) "+");
            }
            money.append((CharSequence) coinText);
            // The unit is appended at 20dp with flag 18 (SPAN_INCLUSIVE_INCLUSIVE); for
            // rewardCount "100" and unit "coins", this gives "+100coins" with the smaller-sized
            // unit.
            money.append(capitalUnit, new AbsoluteSizeSpan(20, true), 18);
            setTextView(R.id.tv_reward, money);
        } else {
            setTextView(R.id.tv_reward, this.popupModel.optString("desc", ""));
        }
        JSONObject multipleModel = this.popupModel.optJSONObject("topButtonInfo");
        // A missing topButtonInfo gives a count of 0, which selects the countdown branch below.
        this.multipleCount = multipleModel != null ? multipleModel.optInt("multipleCount") : 0;
        if (this.multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(multipleModel.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            titleText.setText(multipleModel.optString("text", "\u5956\u52b1\u7ffb\u500d"));
            setTextView(R.id.tv_multiple, String.format("X%d\u500d", this.multipleCount)).setVisibility(View.VISIBLE);
            buttonText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            if (!this.closeVisible && this.countdownSeconds > 0) {
                // A hidden close control is revealed after the countdown. For example, time 3
                // gives a 3000 ms delay. With time 0 or less it stays hidden.
                this.handler.postDelayed(() -> closeTooltip.setVisibility(View.VISIBLE), this.countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(buttonText, () -> handleMultipleReward(multipleModel));
        } else {
            // In this branch the button has no click handler until the countdown ends. With time
            // 3, the label shows the close text with 3s, 2s and 1s a second apart, then switches
            // to text2.
            titleText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        titleText.setText(String.format("%s (%ds)", CheckinResultDialog.this.closeText, countdownSeconds));
                        buttonText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds -= 1;
                        handler.postDelayed(this, 1000);
                        return;
                    }
                    // The final state binds the button to close with the close-button data.
                    closeTooltip.setVisibility(View.VISIBLE);
                    titleText.setText(CheckinResultDialog.this.secondaryText);
                    buttonText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                    QfqFunctionUtil.setClickEvent(buttonText, () -> dismissWithCloseData());
                }

                private void dismissWithCloseData() {
                    CheckinResultDialog.this.handleClose(CheckinResultDialog.this.closeData);
                }
            });
        }
        String adPosId = this.popupModel.optString("adCode");
        boolean noFeed = "checkin_multiple_feed".equals(adPosId);
        boolean showFeed = !CheckInManager.getInstance().getAdRule().feedEnabled && noFeed;
        // The feed view gets the ad code unless the code is "checkin_multiple_feed" and the ad
        // rule's feedEnabled flag is true.
        if (showFeed || !noFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(adPosId);
        }
        if (this.fullscreenEnabled) {
            // The same placement is preloaded here so handleClose can load it when the dialog is
            // dismissed.
            ServiceManager.getVideoService().preloadVideo(this.contextRef.get(), "checkin_close_fullscreen");
        }
    }

    private void onCloseClicked() {
        handleClose("");
    }

    private void handleMultipleReward(JSONObject multipleModel) {
        handleClose(multipleModel.optString("data"));
    }

    private void handleClose(String closeData) {
        // A non-empty data string from the multiply path, or a disabled full-screen flag, finishes
        // immediately. Other closes, such as the top close control's empty data, first load the
        // full-screen video and pass the data to RewardAdCallback.
        if ((
                !TextUtils.isEmpty(closeData) &&
                this.multipleCount > 0)
                || !this.fullscreenEnabled
        ) {
            finishWithResult(closeData);
        } else {
            ServiceManager.getLoginPlatform().loadFullScreenVideo(new AdRequestBuilder(this.contextRef.get()).placement("checkin_close_fullscreen").build(false), new RewardAdCallback(this, closeData));
        }
    }

    /**
     * Public entry for the video path; completed and message are not used, and the dialog always
     * finishes with the data it was given.
     */
    public void onFullscreenAdClosed(String closeData, boolean completed, String message) {
        handleFullscreenAdClosed(closeData, completed, message);
    }

    private void handleFullscreenAdClosed(String closeData, boolean completed, String message) {
        finishWithResult(closeData);
    }

    private void finishWithResult(String closeData) {
        String from = "";
        // The source extra exists only when launched via launchFrom; with launch, the report is
        // skipped and the dialog just finishes.
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(from)) {
            PopupHelper.reportFrom(from, closeData);
        }
        finish();
    }
}
