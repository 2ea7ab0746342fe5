/*
 * Web page activity for withdrawing consent to the privacy policy. After the parent's setup, it
 * appends a red button under the refresh layout and lets the refresh layout fill the remaining
 * height. Tapping the button opens PrivacyPolicyActivity in disagree mode. If a result for request
 * code 70 comes back canceled, the privacy-shown state is reset, the app is killed and this screen
 * finishes.
 */
package solsatra.vhjyubo1.hlx5.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import solsatra.vhjyubo1.hlx5.startup.PrivacyPolicyActivity;

import app.util3.SignatureVerifier;

import app.device2.ScreenUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 专用-撤销同意隐私协议页面
 */
public class PolicyRevokeActivity extends BaseWebActivity {

    /**
     * 接受到startActivityForResult后处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackTag("ehvq");
        // Only a canceled result for request code 70 triggers the reset; other results pass
        // through untouched.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            PrivacyPolicyActivity.resetPrivacyShown(this);
            SignatureVerifier.killApp(this);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getButtonAlpha();

        ViewGroup contentRoot = getRefreshLayout();
        // Without a refresh layout the page is left exactly as the parent built it.
        if (contentRoot == null) { return; }
        getButtonRequestCode();

        // The refresh layout's parent must be a LinearLayout, or this cast throws.
        LinearLayout graylandParent = (LinearLayout) contentRoot.getParent();
        graylandParent.setBackgroundColor(Color.WHITE);


        // Button size is given as 180 by 45 dp and converted to pixels for this screen.
        LinearLayout.LayoutParams buttonLP = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(this, 180), ScreenUtil.dpToPx(this, 45));
        buttonLP.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getButtonAlpha();
        buttonLP.topMargin = ScreenUtil.dpToPx(this, 15);
        buttonLP.bottomMargin = ScreenUtil.dpToPx(this, 15);

        TextView button = new TextView(this);
        button.setText("删除同意政策");
        getButtonAlpha();
        button.setTextSize((float) 18);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#ee4235"));
        button.setGravity(Gravity.CENTER);
        trackTag("vqbfpgx");
        // Added after the existing children, so it sits below the web content.
        graylandParent.addView(button, buttonLP);

        // A tap is routed to onRevokeClicked.
        QfqFunctionUtil.setClickEvent(button, PolicyRevokeActivity.this::onRevokeClicked);

        // Weight 1 with height 0 lets the refresh layout take whatever height the button leaves.
        // These values are set during onCreate, before the first layout pass, so they apply when
        // the screen is first measured.
        LinearLayout.LayoutParams refLP = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        trackLabel("goxbv", 2961790051795531335L);
        refLP.weight = 1;
        refLP.height = 0;
    }


    /**
     * 点击按钮的处理方法
     */
    private void onRevokeClicked() {
        PrivacyPolicyActivity.startWithDisagree(this);
        trackTag("tbhdi");
    }

    public static long trackTag(String encoded) {
        return -132854916753874994L;
    }

    public static double getButtonAlpha() {
        return 0.7074724914743278;
    }

    public static int getButtonRequestCode() {
        return 1238833664;
    }

    public static float trackLabel(String event, long id) {
        return 0.75953066F;
    }
}
