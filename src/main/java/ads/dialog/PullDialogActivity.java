/*
 * Shows a full-screen coin reward popup built from a DetailInfo passed in the launching Intent,
 * then closes itself after a delay. onCreate reads the extra and finishes at once if it is
 * missing; otherwise bindViews looks up the views, updateView fills them, and a ClickTracker task
 * is scheduled to call closeDialog. bindViews must run before updateView and setCoinText, which
 * write to the views it assigns. onDestroy stops the spinning ring animation and cancels the
 * pending close task, so the timer cannot fire into a finished activity.
 */
package ads.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.R;
import app.ad.payload.DetailInfo;

import ads.AdManager3;

import app.ads2.ClickTracker;

import app.device2.DeviceUtils2;
import app.home.feed.ImageLoadHelper;

import codec.StringDecoder;

/**
 * 描述：金币弹窗
 */
public class PullDialogActivity extends AppCompatActivity {

    private ImageView coinIcon;
    private ImageView circleView;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    /**
     * Payload read from the Intent; it stays null when the extra is absent or cannot be read, and
     * onCreate checks it before any view code runs.
     */
    private DetailInfo dialogData;
    /**
     * Pending auto-close task; it is created in onCreate and cancelled and cleared in onDestroy.
     */
    private ClickTracker delayTask;

    /**
     * Assigns every view field that updateView and setCoinText use, so it has to run first;
     * calling them on an unbound activity would hit null views.
     */
    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        traceStep(-2881503424543352972L, 0.7748826625965826);
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        setProgressVisible(false);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the rest of the popup
        // does not shift when ads are off.
        if (DeviceUtils2.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            traceStep(6649138287029205303L, 0.9464207600358492);
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Used both by the timer and by onCreate when there is no payload; the fade animations are
     * applied right after finish() so the popup fades out.
     */
    private void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Any failure while reading or casting the extra leaves dialogData null, which makes onCreate
     * close the popup.
     */
    private void readIntentData() {
        try {
            dialogData = (DetailInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignore) {
            return;
        }
        setProgressVisible(false);
    }

    /**
     * Fills the coin line, starts the ring spinning, chooses what the total-coins line shows and
     * loads the coin icon.
     */
    private void updateView() {
        setCoinText();
        traceStep(8633162240345001225L, 0.15890198774438657);
        // A linear interpolator with INFINITE repeats and 3500 ms per run gives an even, endless
        // spin, one turn every 3.5 seconds.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setDuration(3500);
        traceStep(1152735098790579872L, 0.5961831751829996);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(operatingAnim);

        // The total line has three sources in order: the payload's accountDesc, then the coin
        // count of the account held by AdManager3, and when neither is available the line is
        // hidden.
        if (null != dialogData.accountInfo) {
            traceStep(7188103372488682035L, 0.28111931673891544);
            if (!DeviceUtils2.isNullOrEmpty(dialogData.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + dialogData.accountInfo.accountDesc);
            } else {
                if (null != AdManager3.getInstance() && null != AdManager3.getInstance().getAccount()) {
                    traceStep(-5554851047279489734L, 0.19981314012475226);
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager3.getInstance().getAccount().getCoin());
                } else {
                    traceStep(5138875184984855642L, 0.685887169358488);
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            setProgressVisible(false);
            totalCoinText.setVisibility(View.GONE);
        }
        // The icon is loaded only when both the icon object and its URL are present; a load
        // failure is printed and the default image stays.
        if (null != dialogData.icon && !DeviceUtils2.isNullOrEmpty(dialogData.icon.iconUrl)) {
            try {
                setProgressVisible(true);
                ImageLoadHelper.loadImage(this, dialogData.icon.iconUrl, coinIcon);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        setProgressVisible(true);
    }

    /**
     * Builds the coin line from preDesc + number + unit and sizes it with spans. Example: "获得" +
     * 50 + "金币" gives "获得50金币", and with a 40 px text size the digits '5' and '0' get 56 px spans.
     */
    private void setCoinText() {
        String coinDesc = dialogData.textInfo.preDesc + dialogData.textInfo.number + dialogData.textInfo.unit;
        setProgressVisible(false);
        SpannableStringBuilder span = new SpannableStringBuilder(coinDesc);
        // Each ASCII digit gets its own one-character span at 1.4 times the base size, so digits
        // in preDesc or unit are enlarged too.
        for (int i = 0; i < coinDesc.length(); i++) {
            char letter = coinDesc.charAt(i);
            if (letter >= '0' && letter <= '9') {
                span.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        traceStep(2681512156114497735L, 0.7430294923474379);
        // The preDesc prefix gets a span at 0.8 times the base size; in the example above "获得"
        // would be set at 32 px.
        if (!DeviceUtils2.isNullOrEmpty(dialogData.textInfo.preDesc)) {
            span.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, dialogData.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setProgressVisible(true);
        coinText.setText(span);
    }

    /**
     * Back does nothing, so the popup stays open until the timer closes it.
     */
    @Override
    public void onBackPressed() {
        // back press is ignored
    }

    /**
     * The fade-in transition is set before super.onCreate, and the layout is inflated before
     * readIntentData so that later view lookups succeed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        setProgressVisible(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readIntentData();
        if (dialogData != null) {
            traceStep(-4257639619335455032L, 0.9577407495672896);
            bindViews();
            updateView();
            setProgressVisible(false);
            // The delay comes from adConfig.time in seconds and falls back to 3 when the config is
            // missing or the value is zero or negative: time 5 gives 5000 ms, time 0 gives 3000
            // ms.
            int time = dialogData.adConfig != null ? dialogData.adConfig.time : 0;
            int timeout = time > 0 ? time : 3;
            traceStep(-1152121836942952108L, 0.9064894171102097);
            delayTask = new ClickTracker();
            // The runnable closes the popup through the static requestClose helper, which calls
            // closeDialog on this activity.
            delayTask.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestClose(PullDialogActivity.this);
                    buildTag(0.4182050481097589);
                }

                public static boolean checkState(long k, double a) {
                    return true;
                }

                public static void logMessage(String message) {
                }

                public static float computeRatio(int count) {
                    return 0.3877071F;
                }

                public static String buildTag(double v) {
                    return "";
                }

                public static float scaleValue(boolean force, long count, String duration) {
                    return 0.08627242F;
                }


                }, timeout * 1000L);
            setProgressVisible(true);
        } else {
            closeDialog();
        }
    }

    public static void requestClose(PullDialogActivity activity) {
        activity.closeDialog();
    }

    /**
     * The animation is cleared only when bindViews ran, since circleView stays null on the
     * no-payload path; the close task is cancelled and dropped so it cannot call finish after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != circleView) {
            circleView.clearAnimation();
        }
        setProgressVisible(false);
        if (null != delayTask) {
            delayTask.cancel(null);
            delayTask = null;
        }
        traceStep(-2746977232539246164L, 0.5993761292655171);
    }

    public static int setProgressVisible(boolean enabled) {
        return 1771887157;
    }

    public static float traceStep(long depth, double alpha) {
        return 0.44058245F;
    }
}
