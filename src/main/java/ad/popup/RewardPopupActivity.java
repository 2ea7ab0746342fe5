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
import com.velnelin.sdk.ad.model.payload.PopInfo;
import com.adsdk.core.ad.popup.base.AbstractAdActivity;
import app.ads.popup.AnimatedNumberView;

import codec.StringDecoder;

import app.device2.AdLoader;
import util.HashUtil;
import app.device2.ScreenUtil;
import util.TextUtil;

public class RewardPopupActivity extends AbstractAdActivity implements View.OnClickListener {

    private RelativeLayout topLayout;
    private TextView titleText2;
    private TextView topText;
    private TextView multipleText;
    private AnimatedNumberView rewardText;
    private ImageView videoIcon;
    private Button bottomButton;
    private RelativeLayout adContainer3;

    private String bottomButtonText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_red_popwindow);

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
        titleText2 = (TextView) findViewById(R.id.qfq_popwindow_title_tv);
        topLayout = (RelativeLayout) findViewById(R.id.qfq_popwindow_top_rl);
        rewardText = (AnimatedNumberView) findViewById(R.id.qfq_popwindow_desc_tv);
        topText = (TextView) findViewById(R.id.qfq_popwindow_top_tv);
        multipleText = (TextView) findViewById(R.id.qfq_popwindow_mult_tv);
        videoIcon = (ImageView) findViewById(R.id.qfq_popwindow_top_video_iv);
        bottomButton = (Button) findViewById(R.id.qfq_popwindow_bottom_btn);

        adContainer3 = (RelativeLayout) findViewById(R.id.qfq_popwindow_ad_container);

        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    /**
     * 填充内容
     */
    private void fillContent() {

        updateBottomButton();

        titleText2.setText(popInfo.title);

        int topTopHeight = 0;
        if(popInfo.hasReward == 1)
        {
            rewardText.setDuration(1000);

            popInfo.rewardCount = popInfo.rewardCount.replaceAll(" ", "");

            String reward = popInfo.rewardCount + " " + popInfo.rewardUnit;
            if(reward.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rewardText.setPrefixString(reward.subSequence(0, 1).toString()); // 前缀字符串，放在数字前面
            }
            rewardText.setPostfixString(reward.subSequence(reward.length() - (" " + popInfo.rewardUnit).length(), reward.length()).toString());

            String prog = "" + popInfo.rewardCount; // 要显示的数字
            if(prog.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                prog = prog.substring(1, prog.length());
            }
            rewardText.setNumberString(prog);
        }
        else
        {
            rewardText.setTextSize(26);
            rewardText.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            rewardText.setText(popInfo.desc);
        }

        if(popInfo.topButtonInfo != null)
        {
            topLayout.setVisibility(View.VISIBLE);

            topText.setText(popInfo.topButtonInfo.text);
            if(popInfo.topButtonInfo.multipleCount > 0)
            {
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + popInfo.topButtonInfo.multipleCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                videoIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                multipleText.setVisibility(View.GONE);
                if(popInfo.topButtonInfo.isVideo > 0)
                {
                    videoIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    videoIcon.setVisibility(View.GONE);
                }
            }
            topTopHeight = ScreenUtil.dpToPx(this, 45);
        }


        if(popInfo.bottomButtonInfo != null)
        {
            bottomButton.setText(bottomButtonText);
        }
        else
        {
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
            handleAdResult(popInfo.topButtonInfo.data);
        }
        else if(id == R.id.qfq_popwindow_bottom_btn)
        {
            if (popInfo.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (isRewardPending) {
                    handleAdResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (stepState == 0) {
                        handleAdResult(popInfo.bottomButtonInfo.data);
                    } else {
                        if (!isDelayedOpen) {
                            isDelayedOpen = true;
                            handleBottomClick(popInfo.bottomButtonInfo.data);
                        }
                        else
                        {
                            handleAdResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            } else {
                handleAdResult(popInfo.bottomButtonInfo.data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(popInfo.noIntercept == 1)
            closePopup();
    }

    private void updateBottomButton() {
        if (popInfo == null) {
            closePopup();
            return;
        }
        if (popInfo.bottomButtonInfo == null) {
            return;
        }
        if (popInfo.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (stepState == 1) {
                if (TextUtil.isNullOrEmpty(popInfo.bottomButtonInfo.text2)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = popInfo.bottomButtonInfo.text2;
                }
            } else {
                if (TextUtil.isNullOrEmpty(popInfo.bottomButtonInfo.text1)) {
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = popInfo.bottomButtonInfo.text1;
                }
            }
        } else {
            bottomButtonText = popInfo.bottomButtonInfo.text;
        }
    }

    private boolean loadPopInfo() {
        Intent intent = getIntent();
        popInfo = (PopInfo)(intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

        if(popInfo == null)
        {
            finish();
            return false;
        }

        if(popInfo.fromUrl != null && !popInfo.fromUrl.equals("")) {
            fromUrlBitmap = HashUtil.md5Hex(popInfo.fromUrl);
        }

        // 加载广告
        int adViewAcceptedWidth = ScreenUtil.getScreenWidth(this)
                - ScreenUtil.dpToPx(this, 76);

        AdRequest.Builder builder = new AdRequest.Builder().adCode(popInfo.adCode).adViewAcceptedSize(adViewAcceptedWidth, 0);
        adRequest = builder.build();
        adItem = AdLoader.loadAd(adRequest.getAdCode(), 0);
        if(adItem == null || TextUtil.isNullOrEmpty(adItem.getAdId()))
        {
            finish();
            return false;
        }

        if (!TextUtil.isNullOrEmpty(adItem.getChannel())) {
            stepState = AdLoader.getOriginalityStyle(popInfo.adCode, adItem.getChannel());
        }
        return true;
    }

    /**
     * 延时打开链接
     */
    private void handleBottomClick(final String link) {
        if (isLinkOpened) {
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
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    private CountDownTimer createCountDownTimer(int time) {

        long timer_time = 4 * 1000;

        if (time > 0) {
            timer_time = (time + 1) * 1000;
        }

        countDownTimer = new CountDownTimer(timer_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;

                if (seconds > 0) {
                    bottomButton.setText(bottomButtonText + " " + seconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
                } else {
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
            handleAdResult(pendingLink);
        }
    }

    @Override
    public void refreshView() {
        if (popInfo.bottomButtonInfo != null) {
            if (popInfo.bottomButtonInfo.hasTimer == 1) {
                if (stepState == 0) {
                    bottomButton.setEnabled(false);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    createCountDownTimer(popInfo.bottomButtonInfo.time).start();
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
        super.onDestroy();
    }

    @Override
    public void updateUi() {
    }

    @Override
    public void releaseResources() {

    }
}
