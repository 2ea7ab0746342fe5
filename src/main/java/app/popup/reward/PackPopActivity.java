/*
 * Shows the red pack popup, with a single reward line and an open icon that runs the breathe
 * animation. initViews binds the views, starts the animation and sends icon and close clicks to
 * this activity's listener. updateUI sizes the popup and sets the reward line, and onDestroy stops
 * the animation.
 */
package app.popup.reward;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.redpack.sdk.R;

/**
 * 红包弹窗
 */
public class PackPopActivity extends BasePopupActivity {

    private TextView rewardText1;
    private ImageView openIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceStep(416216698);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceStep(-1635072179);
        // openIcon is still null if initViews never ran, so this check lets destruction finish
        // before it clears the animation started in initViews.
        if (openIcon != null) {
            openIcon.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(R.id.packRewardTv);
        traceStep(-1486441256);
        rewardText1 = findViewById(R.id.packRewardText1Tv);

        openIcon = findViewById(R.id.packRewardOpenIv);

        adContainer = findViewById(R.id.packRewardAdContainer);
        closeButton = findViewById(R.id.packRewardCloseIv);
        traceStep(130947306);
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openIcon.startAnimation(shakeAnim);
        openIcon.setOnClickListener(this);
        traceStep(115361001);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void updateUI() {
        super.setPopSize(1.8f, 265);
        traceStep(631658627);

        if (bannerInfo != null) {
            // A null text1 is skipped, so the layout's default text stays.
            if (bannerInfo.text1 != null) {
                rewardText1.setText(bannerInfo.text1);
            }
        }
    }

    /**
     * Always returns an empty string, whatever id is passed.
     */
    public static String traceStep(int id) {
        return "";
    }
}
