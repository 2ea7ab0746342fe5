/*
 * Shows a popup with a rotating circle, a title, a tip and a gift icon, all drawn from a
 * PopupAdInfo in the launching intent, and then closes itself after a countdown. onCreate reads
 * the data and finishes at once when there is none. Otherwise it binds and fills the views, then
 * has a ClickTracker post the dismissal after adConfig.time seconds, or 3 seconds by default. Back
 * presses are ignored, and onDestroy stops the animation and releases the timer.
 */
package ads.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.R;
import app.ad.payload.PopupAdInfo;

import app.ads2.ClickTracker;

import codec.StringDecoder;

import app.device2.DeviceUtils2;
import app.home.feed.ImageLoadHelper;

public class VideoDialogActivity extends AppCompatActivity {

    private ImageView circleView;
    private TextView titleView;
    private PopupAdInfo dialogData;
    private TextView tipView;
    private ImageView giftView;
    private ClickTracker countdownTimer;

    private void initViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift when ads
        // are off.
        if (DeviceUtils2.isAdTurnOn()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
    }

    private void dismissDialog() {
        // The fade transition is set after finish, so it applies to the closing.
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void readIntentData() {
        // A missing extra or a failed cast leaves dialogData null, which onCreate treats as
        // nothing to show.
        try {
            Intent intent = getIntent();
            dialogData = (PopupAdInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Requires initViews to have run, since every view field is dereferenced without a check.
     */
    private void populateContent() {
        titleView.setText(dialogData.text1);
        tipView.setText(dialogData.text2);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        // Linear timing, a 3500 ms duration and infinite repeats set in code give a steady endless
        // spin, whatever the animation resource specifies.
        rotateAnim.setInterpolator(interpolator);
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(rotateAnim);
        // The icon is optional, and a failure while loading it is only printed, so the popup still
        // opens without the image.
        if (dialogData.icon != null) {
            if (!DeviceUtils2.isNullOrEmpty(dialogData.icon.iconUrl)) {
                try {
                    ImageLoadHelper.loadImage(this, dialogData.icon.iconUrl, giftView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntentData();
        if (dialogData != null) {
            initViews();
            populateContent();
            // Example: a time of 5 gives 5000 ms, while 0 or a missing adConfig falls back to 3000
            // ms.
            int timeout = 3;
            if (dialogData.adConfig != null && dialogData.adConfig.time > 0) {
                timeout = dialogData.adConfig.time;
            }
            countdownTimer = new ClickTracker();
            // The posted task refers to this activity, so the timer is cancelled and dropped in
            // onDestroy.
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestDismiss(VideoDialogActivity.this);
                }
            }, timeout * 1000L);
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The infinite rotation is cleared explicitly, since it would otherwise keep running on
        // the view.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel(null);
            countdownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
    }

    public static void requestDismiss(VideoDialogActivity activity) {
        activity.dismissDialog();
    }
}
