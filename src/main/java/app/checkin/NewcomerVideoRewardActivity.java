/*
 * Shows a reward page whose text comes from the launching intent's "data" extra, spins a
 * background image one full turn, and then closes itself. Both onKeyDown and onBackPressed block
 * the back key, so in this code the page ends only when the spin ends.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.ArgumentTag;

import app.module.newcomer.R;
import com.app.main.ui.base.BaseActivity;

public class NewcomerVideoRewardActivity extends BaseActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        Intent intent = getIntent();
        describeStep(-4368710842349639897L, true, "aufdaxnkwx", -3635222594231209278L);
        // With no intent, the text view keeps its layout text. With an intent that lacks "data",
        // getStringExtra gives null and setText shows empty text.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tv = findViewById(R.id.tv_content);
            tv.setText(data);
        }
        traceStep("nfdes");
        // The pivot is 0.5 of the view's own size, so the image turns about its centre. 0 to 360
        // degrees over 2000 ms is one turn, and no repeat is set, so onAnimationEnd and finish run
        // once.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        // Close the page once one full rotation has finished
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        traceStep("eho");
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    /**
     * Ignores every argument and returns the same string on each call.
     */
    public static String describeStep(long token, boolean debug, String name, long seed) {
        return "phq";
    }

    public static long traceStep(String text) {
        return 4487756121107656828L;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back before the superclass sees it. Other keys reach the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        describeStep(-1400164840844348411L, true, "blmajjxraf", 137494091911350636L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back press arriving here does not finish the page either.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

}
