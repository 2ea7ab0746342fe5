package app.popup.reward;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.redpack.sdk.R;

import app.ad.payload.BannerInfo;
import app.ads.manager.AdManager2;
import popup.PopupHelper;

/**
 * 红包弹窗基类: shows the BannerInfo handed in the extra "bannerInfo" (title in rewardTv, the
 * subclass lays out the rest), a feed ad of its adCode in adContainer, and reports the tapped
 * button's data to the popup's opener (PopupHelper, keyed by bannerInfo.fromUrl) before closing.
 */
public abstract class BasePopupActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String EXTRA_BANNER_INFO = "bannerInfo";

    protected TextView rewardTv;
    protected ViewGroup adContainer;
    protected View closeButton;
    protected BannerInfo bannerInfo;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void updateUI();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        bannerInfo = (BannerInfo) getIntent().getSerializableExtra(EXTRA_BANNER_INFO);
        initViews();
        if (rewardTv != null && bannerInfo != null) {
            rewardTv.setText(bannerInfo.title);
        }
        updateUI();
        if (adContainer != null && bannerInfo != null && bannerInfo.adCode != null) {
            AdManager2.loadFeedInContainer(this, adContainer, bannerInfo.adCode, null);
        }
    }

    /**
     * The popup is widthDp wide and heightRatio times as high, never wider than the screen.
     */
    public void setPopSize(float heightRatio, int widthDp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = Math.min((int) (widthDp * metrics.density), metrics.widthPixels);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = (int) (width * heightRatio);
        getWindow().setAttributes(params);
    }

    public void blink(TextView view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim));
    }

    @Override
    public void onClick(View v) {
        String data = null;
        if (bannerInfo != null) {
            if (v == closeButton) {
                data = bannerInfo.closeButton != null ? bannerInfo.closeButton.data : null;
            } else if (bannerInfo.topButtonInfo != null) {
                data = bannerInfo.topButtonInfo.data;
            }
            PopupHelper.reportFrom(bannerInfo.fromUrl, data == null ? "" : data);
        }
        finish();
    }
}
