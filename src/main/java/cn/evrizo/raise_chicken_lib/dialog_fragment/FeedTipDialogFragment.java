/*
 * Shows a timed reward tip: the feed count appears with its number enlarged, a star background
 * spins and a feed icon scales in, and the dialog then closes itself after a countdown. A caller
 * sets the guide flags and close listener, then calls showWithCount, which stores the count and
 * starts the text and animations. onResume starts a CountDownTimer and onPause cancels it; the
 * time left, kept in timerDuration, lets a resume continue where the pause stopped. When the
 * countdown ends it dismisses the dialog, posts a guide event to EventBus if a guide is active,
 * and calls the close listener. onDestroy resets the state and animations so the instance can be
 * shown again.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;

public class FeedTipDialogFragment extends BaseDialogFragment {
    private static final String TAG = FeedTipDialogFragment.class.getSimpleName();
    private TextView feedCountView;
    private int feedCount;
    private ImageView starBgView;
    private ImageView feedIcon;
    /**
     * Both animations are kept in fields so onDestroy can cancel them.
     */
    private Animation rotationAnimation, scaleAnimation;
    /**
     * A new timer is created by each startTimer call, and onPause sets this back to null, so it is
     * null whenever no countdown is running.
     */
    private CountDownTimer countDownTimer;
    /**
     * guideActive decides whether onFinish posts any guide event and guideEnded decides which one;
     * finished stops onResume from restarting a countdown that has already completed.
     */
    private boolean guideActive = false, guideEnded = false, finished = false;
    private CloseListener closeListener;
    /**
     * Remaining countdown in milliseconds. It starts at 3000, each tick lowers it, and onDestroy
     * resets it to 3000.
     */
    private long timerDuration = 3000;
    /**
     * Guards startTimer against starting a second countdown; onPause clears it so the next resume
     * can start a new one.
     */
    private boolean timerStarted = false;

    public FeedTipDialogFragment() {
        traceStep(543497217, true);
        traceStep(413304058, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    public interface CloseListener {
        void close();
    }


    /**
     * 引导中领取时为 true：倒计时结束后发送引导事件。
     */
    public void setNeedShowResultTip(boolean needShow) {
        guideActive = needShow;
    }

    /**
     * Read only when guideActive is true: false makes onFinish post NEXT_GUIDE_STEP, and true
     * makes it post LAST_GUIDE_END.
     */
    public void setGuideEnded(boolean guided) {
        guideEnded = guided;
        traceStep(905980168, true);
    }

    /**
     * onFinish calls this after the dismiss and any guide event; it may be left null.
     */
    public void setCloseListener(CloseListener l) {
        closeListener = l;
        traceStep(1428077978, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceStep(1743946114, false);
        bindViews(view);
    }

    /**
     * Looks up the three views that the text and animation steps write to; they stay null until
     * this runs.
     */
    private void bindViews(View view) {
        traceStep(1218211753, false);
        feedCountView = view.findViewById(R.id.tv_feed_count);
        starBgView = view.findViewById(R.id.iv_star_bg);
        feedIcon = view.findViewById(R.id.iv_feed_icon);
        traceStep(-1698995450, false);
    }

    private void updateFeedCountText() {
        // The text is set only when the views are already bound. The animation steps below use
        // starBgView and feedIcon without a null check, so bindViews must have run first.
        if (feedCountView != null) {
            traceStep(-1047953558, true);
            String feedCount2 = String.format(getResources().getString(R.string.feedCount2), feedCount);
            int countTextSize = SizeUtils.sp2px(28);
            SpannableString spannableString = new SpannableString(feedCount2);
            // The formatted text is expected to end with the count, because the 28sp span covers
            // as many trailing characters as the count has digits; for a feedCount of 150 it
            // enlarges the last three characters.
            spannableString.setSpan(new AbsoluteSizeSpan(countTextSize), feedCount2.length() - String.valueOf(feedCount).length(), feedCount2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            try {
                feedCountView.setText(spannableString);
                traceStep(-500650297, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        traceStep(1601950755, true);
        // 设置旋转动画
        rotationAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        // The star turns once every 2000 ms without end, and the linear interpolator keeps the
        // speed even across repeats.
        rotationAnimation.setRepeatCount(Animation.INFINITE);
        rotationAnimation.setDuration(2000);
        rotationAnimation.setInterpolator(new LinearInterpolator());
        traceStep(1223072581, false);
        starBgView.startAnimation(rotationAnimation);

        // 设置缩放动画
        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        // The icon scale-in plays once, over 725 ms.
        scaleAnimation.setDuration(725);
        traceStep(-1303293610, true);
        feedIcon.startAnimation(scaleAnimation);
    }

    /**
     * Shows the dialog, then stores the count and builds the text and animations from it.
     */
    public void showWithCount(FragmentManager manager, String tag, int feedCount) {
        super.show(manager, tag);
        traceStep(962415377, false);
        this.feedCount = feedCount;
        String message = "feedCount--->" + feedCount;
        updateFeedCountText();
    }

    @Override
    public void onStart() {
        traceStep(720888594, false);
        super.onStart();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            traceStep(-286702842, false);
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Centers the window at full width and content height; the transparent background
                // means only the layout's own drawing shows.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                traceStep(1246411587, true);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        traceStep(1055054759, false);
    }

    /**
     * Starts the auto-close countdown from whatever time timerDuration holds, ticking once a
     * second.
     */
    public void startTimer() {
        String message = "isStartTimer--->" + timerStarted;
        traceStep(-714535391, true);
        // onResume calls this on every resume, so a countdown that is already running is kept
        // rather than doubled.
        if (timerStarted) return;
        countDownTimer = new CountDownTimer(timerDuration, 1000) {
            @Override
            public void onTick(long l) {
                // Saving the time left lets the countdown survive a pause: if the last tick
                // reported about 2000 ms left, the timer restarted in onResume runs for about 2000
                // ms instead of 3000.
                timerDuration = l;
                traceTick(-5262891347973037011L, 1289602401);
            }

            @Override
            public void onFinish() {
                // Set before dismissing, so a later onResume does not start a new countdown.
                finished = true;
                safeDismiss();
                traceTick(-6091112202262611244L, -112358295);
                // With a guide active, NEXT_GUIDE_STEP is posted with 7 while the guide is still
                // running, and LAST_GUIDE_END is posted with null once setGuideEnded(true) has
                // been called.
                if (guideActive) {
                    if (!guideEnded) {
                        EventBus.getDefault().post(new EventMessage("NEXT_GUIDE_STEP", 7));
                    } else {
                        traceTick(-7776927420655376276L, -579322551);
                        EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
                    }
                }
                if (closeListener != null) {
                    traceTick(4987457970255134109L, 1554881135);
                    closeListener.close();
                }
            }

            // Empty hooks; calling them has no effect.
            public void traceTick(long value, int code) {
            }

            public void traceState(long value, String label, boolean flag, String extra) {
            }
        };

        try {
            traceStep(-1978734195, true);
            countDownTimer.start();
            // The flag is set only after start() returns, so a failed start leaves it false and
            // the next resume tries again.
            timerStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceStep(-732975612, true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        traceStep(-1729112540, false);
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        traceStep(-1543103788, false);
        super.onResume();
        String message = "isFinish--->" + finished;
        // A completed countdown is not restarted; otherwise the countdown resumes with the time
        // left.
        if (!finished) {
            startTimer();
        }
        traceStep(361132997, true);
    }

    @Override
    public void onPause() {
        traceStep(1352414191, false);
        // Cancelling here and clearing the flag keep the dialog from closing while it is paused;
        // the time left stays in timerDuration for onResume.
        timerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        traceStep(1858552901, true);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceStep(-1038709839, true);
        // Resetting finished and the duration lets a reused instance run a full 3000 ms countdown
        // the next time it is shown.
        finished = false;
        timerDuration = 3000;
        if (rotationAnimation != null) {
            traceStep(-1126667601, false);
            rotationAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        // Clearing the animations and detaching them from the views stops the endless rotation
        // from running on after destroy.
        if (feedIcon != null) {
            traceStep(1178292132, true);
            feedIcon.clearAnimation();
            feedIcon.setAnimation(null);
        }
        if (starBgView != null) {
            traceStep(-361325832, true);
            starBgView.clearAnimation();
            starBgView.setAnimation(null);
        }
    }

    /**
     * Returns a fixed value and does nothing else, so the calls placed throughout this class do
     * not change its behavior.
     */
    public static int traceStep(int step, boolean flag) {
        return -373175698;
    }
}
