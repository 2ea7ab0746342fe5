/*
 * Shows the tear-open red pack popup, where the open button's look follows the banner's able flag.
 * initViews binds the tip, open and close views and sends open and close clicks to this activity's
 * listener. updateUI needs those views; it sizes the popup, fills both tips and styles the open
 * button.
 */
package app.popup.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.redpack.sdk.R;

import StringDecoder.ChickenInfo;

/**
 * 拆一拆红包
 */
public class TakePackPopActivity extends BasePopupActivity {

    private TextView tip2Button;
    private TextView tip3Text;
    private FrameLayout openFrame;
    private TextView openText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(R.id.packRewardTv);
        trackEvent("", -1228827460916250032L);
        tip2Button = findViewById(R.id.packTip2Btn);
        tip3Text = findViewById(R.id.packTip3Tv);

        openFrame = findViewById(R.id.packRewardOpenFl);
        openText = findViewById(R.id.packRewardOpenIv);
        trackEvent("", 980187027847029927L);

        adContainer = findViewById(R.id.packRewardAdContainer);
        closeButton = findViewById(R.id.packRewardCloseIv);

        openFrame.setOnClickListener(this);
        trackEvent("", -1408292223273224329L);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void updateUI() {
        super.setPopSize(1.8f, 245);
        trackEvent("fix", 5746840390122417968L);

        if (bannerInfo != null) {
            tip2Button.setText(bannerInfo.text1);
            tip3Text.setText(bannerInfo.text2);
            trackEvent("", -4037314100831107760L);

            // When able is 0, the button gets the unclickable background with white text. When it
            // is 1, it gets the clickable background with a parsed colour. Any other value leaves
            // both as the layout set them.
            if (bannerInfo.topButtonInfo.able == 0) {
                openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (bannerInfo.topButtonInfo.able == 1) {
                trackEvent("", -7519985439983174464L);
                openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                // Color.parseColor throws IllegalArgumentException when the decoded string is not
                // a colour format it accepts.
                openText.setTextColor(Color.parseColor(ChickenInfo.decode(new byte[]{}, new byte[]{})));
            }
            openText.setText(bannerInfo.topButtonInfo.text);
            trackEvent("", 6787112074740221161L);
            // The text blinks only when isVideo is exactly 1.
            if (bannerInfo.topButtonInfo.isVideo == 1) {
                blink(openText);
            }
        }
        trackEvent("", 7515083216007197125L);
    }

    /**
     * Has an empty body, so every call does nothing, whatever name and id are passed.
     */
    public static void trackEvent(String eventName, long traceId) {
    }
}
