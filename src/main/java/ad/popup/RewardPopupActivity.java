/*
 * Shows a portrait reward popup built from an AdInfo policy passed in the launching intent, with
 * an ad placed in a container under the reward text. onCreate runs loadPopInfo first, because it
 * sets adPolicy, adParams, adData and stepState, which every later step reads. It then binds
 * views, loads the ad and fills the content. Clicks on the top area or bottom button go to
 * handleAdResult. For the bottom button, stepState and isDelayedOpen decide whether the click acts
 * at once, after a delay, or through onResume. The inherited refreshView callback enables the
 * bottom button at once or after a countdown.
 */
package ad.popup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.R;
import ads.model.AdRequest;
import app.ad.payload.AdInfo;
import com.adsdk.core.ad.popup.base.AbstractAdActivity;
import app.ads.popup.AnimatedNumberView;

import codec.StringDecoder;

import app.device2.AdLoader;
import app.device2.DeviceInfoSigner;
import app.device2.ScreenUtil;
import app.device2.DeviceUtils2;

public class RewardPopupActivity extends AbstractAdActivity implements View.OnClickListener {

    private RelativeLayout topLayout;
    private TextView titleText;
    private TextView topText;
    private TextView multipleText;
    private AnimatedNumberView rewardText;
    private ImageView videoIcon;
    private Button bottomButton;
    private RelativeLayout adContainer3;

    /**
     * Base label chosen by updateBottomButton; countdown ticks append seconds to it and
     * refreshView and onFinish restore it.
     */
    private String bottomButtonText;

    /**
     * Stays 0 unless the ad data has a channel, in which case AdLoader's originality style is
     * stored. 0 means the bottom button acts directly and may use the timer; any other value makes
     * the button act in two clicks.
     */
    private int stepState;
    /**
     * When true, a bottom click forwards a fixed decoded string instead of the button's own data.
     */
    private boolean isRewardPending;
    /**
     * Set by the first bottom click in two-click mode; after that onResume forwards pendingLink
     * and further clicks take the fixed-string path.
     */
    private boolean isDelayedOpen;
    private boolean isLinkOpened;
    /**
     * Set only in handleBottomClick when isLinkOpened is true; onResume forwards it and then
     * clears it.
     */
    private String pendingLink;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_red_popwindow);

        // loadPopInfo has already called finish on failure; returning here keeps the view code
        // from reading a null policy or missing ad data.
        if(!loadPopInfo())
            return;

        bindViews();

        loadAd();

        fillContent();

    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        titleText = findViewById(R.id.qfq_popwindow_title_tv);
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        rewardText = findViewById(R.id.qfq_popwindow_desc_tv);
        topText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleText = findViewById(R.id.qfq_popwindow_mult_tv);
        videoIcon = findViewById(R.id.qfq_popwindow_top_video_iv);
        bottomButton = findViewById(R.id.qfq_popwindow_bottom_btn);

        adContainer3 = findViewById(R.id.qfq_popwindow_ad_container);

        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    /**
     * 填充内容
     */
    private void fillContent() {

        // Must run before the setText below and before any countdown, since both read
        // bottomButtonText.
        updateBottomButton();

        titleText.setText(adPolicy.title);

        int topTopHeight = 0;
        if(adPolicy.hasReward == 1)
        {
            rewardText.setDuration(1000);

            // Spaces are removed so the count can be animated as one number string, e.g. "1 000"
            // becomes "1000".
            adPolicy.rewardCount = adPolicy.rewardCount.replaceAll(" ", "");

            String reward = adPolicy.rewardCount + " " + adPolicy.rewardUnit;
            // When the text starts with the decoded marker, its first character is shown as a
            // fixed prefix rather than being animated.
            if(reward.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rewardText.setPrefixString(reward.subSequence(0, 1).toString()); // 前缀字符串，放在数字前面
            }
            // The postfix is the last length of " " + unit characters, e.g. count "50" and unit
            // "gold" give "50 gold" and a postfix of " gold".
            rewardText.setPostfixString(reward.subSequence(reward.length() - (" " + adPolicy.rewardUnit).length(), reward.length()).toString());

            String prog = "" + adPolicy.rewardCount; // 要显示的数字
            // Drops the same leading character that became the prefix, so it is not shown twice.
            if(prog.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                prog = prog.substring(1, prog.length());
            }
            rewardText.setNumberString(prog);
        }
        else
        {
            // Without a reward, the plain description is shown at 26 with a fixed color instead of
            // an animated number.
            rewardText.setTextSize(26);
            rewardText.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            rewardText.setText(adPolicy.desc);
        }

        if(adPolicy.topButtonInfo != null)
        {
            topLayout.setVisibility(View.VISIBLE);

            topText.setText(adPolicy.topButtonInfo.text);
            if(adPolicy.topButtonInfo.multipleCount > 0)
            {
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPolicy.topButtonInfo.multipleCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The video icon always appears with a multiple; without one it depends on
                // isVideo.
                videoIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                multipleText.setVisibility(View.GONE);
                if(adPolicy.topButtonInfo.isVideo > 0)
                {
                    videoIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    videoIcon.setVisibility(View.GONE);
                }
            }
            // The top area gets a height of 45 dp only when top button info exists.
            topTopHeight = ScreenUtil.dpToPx(this, 45);
        }


        if(adPolicy.bottomButtonInfo != null)
        {
            bottomButton.setText(bottomButtonText);
        }
        else
        {
            // Hidden when the policy has no bottom button; refreshView hides it again in that
            // case.
            bottomButton.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams params = topLayout.getLayoutParams();
        params.height = topTopHeight;
        topLayout.setLayoutParams(params);

        showAd(adContainer3);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.qfq_popwindow_top_rl)
        {
            handleAdResult(adPolicy.topButtonInfo.data);
        }
        else if(id == R.id.qfq_popwindow_bottom_btn)
        {
            // Only bottom data equal to the decoded marker enters the multi-step flow; any other
            // data is forwarded at once.
            if (adPolicy.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (isRewardPending) {
                    handleAdResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (stepState == 0) {
                        handleAdResult(adPolicy.bottomButtonInfo.data);
                    } else {
                        // The first click in two-click mode starts handleBottomClick. Any later
                        // click forwards the fixed decoded value.
                        if (!isDelayedOpen) {
                            isDelayedOpen = true;
                            handleBottomClick(adPolicy.bottomButtonInfo.data);
                        }
                        else
                        {
                            handleAdResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            } else {
                handleAdResult(adPolicy.bottomButtonInfo.data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes only when noIntercept is 1. Otherwise the press is consumed, because super
        // is not called.
        if(adPolicy.noIntercept == 1)
            closeAd();
    }

    private void updateBottomButton() {
        // With no policy the popup closes instead of building the button text.
        if (adPolicy == null) {
            closeAd();
            return;
        }
        if (adPolicy.bottomButtonInfo == null) {
            return;
        }
        // For marker data, stepState 1 uses text2 and any other value uses text1. An empty text
        // falls back to a decoded default.
        if (adPolicy.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (stepState == 1) {
                if (DeviceUtils2.isNullOrEmpty(adPolicy.bottomButtonInfo.text2)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = adPolicy.bottomButtonInfo.text2;
                }
            } else {
                if (DeviceUtils2.isNullOrEmpty(adPolicy.bottomButtonInfo.text1)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = adPolicy.bottomButtonInfo.text1;
                }
            }
        } else {
            bottomButtonText = adPolicy.bottomButtonInfo.text;
        }
    }

    private boolean loadPopInfo() {
        Intent intent = getIntent();
        // The policy is read as a Serializable extra under a decoded key; if it is missing, the
        // activity finishes.
        adPolicy = (AdInfo)(intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

        if(adPolicy == null)
        {
            finish();
            return false;
        }

        // posId is replaced by a digest of fromUrl only when fromUrl is non-empty.
        if(adPolicy.fromUrl != null && !adPolicy.fromUrl.equals("")) {
            posId = DeviceInfoSigner.digestHex(adPolicy.fromUrl);
        }

        // 加载广告
        int adViewAcceptedWidth = ScreenUtil.getScreenWidth(this)
                - ScreenUtil.dpToPx(this, 76);

        AdRequest.Builder builder = new AdRequest.Builder().adCode(adPolicy.adCode).adViewAcceptedSize(adViewAcceptedWidth, 0);
        adParams = builder.build();
        adData = AdLoader.getAdModule(adParams.getAdCode(), 0);
        // Without ad data or an ad id there is nothing to show, so the popup finishes.
        if(adData == null || DeviceUtils2.isNullOrEmpty(adData.getAdId()))
        {
            finish();
            return false;
        }

        if (!DeviceUtils2.isNullOrEmpty(adData.getChannel())) {
            stepState = AdLoader.getOriginalityStyle(adPolicy.adCode, adData.getChannel());
        }
        return true;
    }

    /**
     * 延时打开链接
     */
    private void handleBottomClick(final String link) {
        if (isLinkOpened) {
            // Stores the link so onResume can forward it later.
            pendingLink = link;

            try {
                int centerLeftMargin = adContainer3.getMeasuredWidth()/2;
                Math.random();
                int centerTopMargin = adContainer3.getMeasuredHeight()/2;
                Math.random();

                int[] loc = new int[2];
                adContainer3.getLocationOnScreen(loc);
            } catch (Exception e) {

            }
        } else {
            // Otherwise the link is forwarded after 500 ms, on a Handler bound to the calling
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAdResult(link);

                }
            }, 500);
        }
    }

    @Override
    public void startCountDown() {
        // Greys out and disables the bottom button with the timer shape until the countdown ends.
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    private CountDownTimer createCountDownTimer(int time) {

        // Defaults to 4 s when no positive time is given. Otherwise one extra second is added,
        // e.g. time 5 gives 6000 ms, so the label starts at about the configured count.
        long timer_time = 4 * 1000;

        if (time > 0) {
            timer_time = (time + 1) * 1000;
        }

        countDownTimer = new CountDownTimer(timer_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division. This is harmless at these durations, which
                // stay far below the int range.
                int seconds = (int) millisUntilFinished / 1000;

                if (seconds > 0) {
                    bottomButton.setText(bottomButtonText + " " + seconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    // A final tick that rounds down to 0 enables the button before onFinish runs.
                    bottomButton.setEnabled(true);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }

            }

            @Override
            public void onFinish() {
                bottomButton.setEnabled(true);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
            }
        };
        return countDownTimer;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isDelayedOpen) {
            // Once delayed mode has started, each resume forwards the pending link and then clears
            // it.
            handleAdResult(pendingLink);
            pendingLink = null;
        }
    }

    @Override
    public void refreshView() {
        if (adPolicy.bottomButtonInfo != null) {
            // The countdown is used only when the policy asks for a timer and stepState is 0. In
            // two-click mode the button is enabled at once.
            if (adPolicy.bottomButtonInfo.hasTimer == 1) {
                if (stepState == 0) {
                    bottomButton.setEnabled(false);
                    // Cancels any earlier timer so repeated refreshes do not leave two timers
                    // writing to the button.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    createCountDownTimer(adPolicy.bottomButtonInfo.time).start();
                } else {
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                bottomButton.setEnabled(true);
            }
        } else {
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class; no timer or view state is released here.
        super.onDestroy();
    }

    @Override
    public void updateUi() {
    }

    @Override
    public void releaseResources() {

    }
}
