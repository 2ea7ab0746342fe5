/*
 * Displays the text passed in the "data" extra while a background image makes one full turn over
 * two seconds, and closes itself when that turn ends. onDestroy cancels the animation if one was
 * created.
 */
package com.solvavia.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import client.core.home.R;

import app.util3.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation rotateAnimation;

    public static boolean checkFlag(String str, long j, float f, String str2) {
        return false;
    }

    public static long computeDelay(int i, boolean z, long j, long j2) {
        return -4724672261702294981L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        checkFlag("qqkjojm", -4972301626669207033L, 0.009642661f, "rfkbiibrv");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            checkFlag("fvplgwheur", 8608369557498407060L, 0.9896912f, "mkfoyawvig");
            ((TextView) findViewById(R.id.tv_content)).setText(intent.getStringExtra("data"));
        }
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on both axes the image spins
        // about its own centre from 0 to 360 degrees.
        this.rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        computeDelay(990317619, true, -1919264748096800181L, -1695673158907395750L);
        // The 2000 ms duration also sets how long the screen stays open, since the end of this one
        // turn closes the activity.
        this.rotateAnimation.setDuration(2000);
        this.rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The activity closes as soon as the single rotation completes.
                VideoRewardActivity.this.finish();
                ratio("btat", 991225906824645688L, 4858974687810196241L, 0.58893406f);
            }

            public static double ratio(String str, long j, long j2, float f) {
                return 0.666468952732528d;
            }

            public static void onTick(boolean z, boolean z2, double d) {
            }

            public static double scaleValue(double d, int i, double d2, boolean z) {
                return 0.9312466966588261d;
            }

            public static float getScale(boolean z, int i) {
                return 0.42254156f;
            }

            public static boolean isEnabled() {
                return true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        computeDelay(-394445385, false, 7358320142161207304L, 7897469734475898013L);
        findViewById(R.id.iv_anim_bg).startAnimation(this.rotateAnimation);
    }

    @Override
    public void onDestroy() {
        if (this.rotateAnimation != null) {
            checkFlag("qybhhcyv", 6555432372878636942L, 0.5829972f, "hcdrimoisb");
            // Stops the rotation when the activity is torn down before the turn has finished.
            this.rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
