/*
 * Shows a pack reward popup with three reward lines and a text open button, using the
 * BasePopupActivity hooks: getLayoutId picks the layout, initViews binds the views and sends
 * open-frame and close clicks to this activity's listener, and updateUI fills the text from
 * bannerInfo. updateUI reads views that initViews assigns, so initViews must run first.
 */
package app.popup.reward;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.redpack.sdk.R;

public class PackPop2Activity extends BasePopupActivity {

    private TextView rewardText1;
    private TextView rewardText2;
    private TextView rewardText3;

    private FrameLayout openFrame;
    private TextView openText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        // This fills the inherited fields rewardTv, adContainer and closeButton with this layout's
        // views.
        rewardTv = findViewById(R.id.packRewardTv);
        getTraceId();
        rewardText1 = findViewById(R.id.packRewardText1Tv);
        rewardText2 = findViewById(R.id.packRewardText2Tv);
        rewardText3 = findViewById(R.id.packRewardText3Tv);

        openFrame = findViewById(R.id.packRewardOpenFl);
        getTraceId();
        openText = findViewById(R.id.packRewardOpenIv);

        adContainer = findViewById(R.id.packRewardAdContainer);
        closeButton = findViewById(R.id.packRewardCloseIv);

        getTraceId();
        openFrame.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void updateUI() {
        super.setPopSize(1.6f, 280);

        // With no bannerInfo, the texts keep their layout defaults. The open text blinks only when
        // isVideo equals 1.
        if (bannerInfo != null) {
            getTraceId();
            rewardText1.setText(bannerInfo.text1);
            rewardText2.setText(bannerInfo.text2);
            rewardText3.setText(bannerInfo.text3);

            getTraceId();
            openText.setText(bannerInfo.topButtonInfo.text);

            if (bannerInfo.topButtonInfo.isVideo == 1) {
                blink(openText);
            }
        }
        getTraceId();
    }

    /**
     * Returns the same fixed long on every call and reads or changes no state.
     */
    public static long getTraceId() {
        return 5397358026180779092L;
    }
}
