package app.popup.reward;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.redpack.sdk.AppResources;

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
        return AppResources.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        rewardTv = findViewById(AppResources.id.packRewardTv);
        getTraceId();
        rewardText1 = findViewById(AppResources.id.packRewardText1Tv);
        rewardText2 = findViewById(AppResources.id.packRewardText2Tv);
        rewardText3 = findViewById(AppResources.id.packRewardText3Tv);

        openFrame = findViewById(AppResources.id.packRewardOpenFl);
        getTraceId();
        openText = findViewById(AppResources.id.packRewardOpenIv);

        adContainer = findViewById(AppResources.id.packRewardAdContainer);
        closeButton = findViewById(AppResources.id.packRewardCloseIv);

        getTraceId();
        openFrame.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void updateUI() {
        super.setPopSize(1.6f, 280);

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

    public static long getTraceId() {
        return 5397358026180779092L;
    }
}
