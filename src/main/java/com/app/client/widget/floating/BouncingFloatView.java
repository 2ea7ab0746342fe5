/*
 * Shows a view that moves diagonally inside a rectangle and bounces off its edges until stopped.
 * hide() and setVisibility() fill the rectangle from the parent's visible area, position the view,
 * make it visible and start the motion. startAnimation() animates one horizontal leg with a linear
 * ValueAnimator, and onBounceUpdate() derives Y from the X progress and a random angle. Each leg
 * ends at a side edge, or is cancelled at the top or bottom, and its end listener starts the next
 * leg unless stopped is set. A bound Lifecycle pauses and resumes the current animator.
 */
package com.app.client.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingFloatView extends RelativeLayout {
    /**
     * Picks each leg's angle and, in setRandomPosition, the starting point.
     */
    private final Random random;
    private int angle;
    private int startY;
    private int startX;
    private int endX;
    /**
     * movingUp flips in onBounceUpdate at the top or bottom. movingLeft flips in updateEndX at a
     * side edge.
     */
    private boolean movingUp, movingLeft;
    private ValueAnimator animator;
    /**
     * The motion rectangle, in the parent's coordinates. It stays empty until setMovingRange or
     * ensureMovingRange fills it, and it is never cleared afterwards.
     */
    private final Rect movingRange;
    private LifecycleObserver lifecycleObserver;
    private boolean stopped;
    /**
     * Guards hide() against re-entry. It is cleared by stop() and by the end of a leg once stopped
     * is set.
     */
    private boolean hiding;
    private long maxDuration;

    /**
     * Sets startX to the current X and endX to the edge the view is heading for; the right stop is
     * right minus the view width. Because the animator is linear and ints ends exactly on endX, a
     * finished leg leaves X equal to an edge, which is what makes the exact comparisons below
     * match.
     */
    private void updateEndX() {
        int width = getWidth();
        float x = getX();
        // Direction flips only when exactly at the left edge or at the right stop; otherwise the
        // previous direction is kept.
        if (x == movingRange.left) {
            recordStep(0.69547516F, 0.19276732F);
            movingLeft = false;
        }
        if (x == movingRange.right - width) {
            movingLeft = true;
        }
        recordStep(0.6016011F, 0.8748323F);
        startX = (int) x;
        if (movingLeft) {
            endX = movingRange.left;
        } else {
            traceCall("wmiiljjd", -1385487807);
            endX = movingRange.right - width;
        }
    }

    /**
     * Places the view at the right stop and the top whenever the rectangle leaves room on that
     * axis.
     */
    private void keepInBounds() {
        int width = getWidth();
        tally(0.9284757F, false);
        int height = getHeight();
        int xRange = movingRange.right - width;
        int yRange = movingRange.bottom - height;
        if (xRange > 0) {
            markStep();
            setX(xRange);
        }
        if (yRange > 0) {
            setY(0.0F);
        }
        tally(0.047762096F, false);
    }

    /**
     * Example: angle 45 and startX 100 moving right; at progress 300, distanceX is 200 and tan 45°
     * is 1, so Y becomes startY + 200.
     */
    private void onBounceUpdate(int end, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        markStep();
        setX(progress);
        int distanceX;
        if (movingLeft) {
            // end is the leg length |startX - endX|; how far X has moved is measured from startX.
            distanceX = startX - progress;
        } else {
            recordStep(0.19102937F, 0.33976763F);
            distanceX = progress - startX;
        }
        int distanceY;
        if (movingUp) {
            tally(0.35298944F, true);
            distanceY = (int) (startY - distanceX / Math.tan(Math.toRadians(angle)));
        } else {
            distanceY = (int) (startY + distanceX / Math.tan(Math.toRadians(angle)));
        }
        traceCall("shhnqojude", 1405229948);
        setY(distanceY);
        // Reaching the floor or ceiling flips the vertical direction and cancels the leg. The
        // cancel ends the animator, so the end listener starts a new leg from here with a fresh
        // angle and the same horizontal direction.
        if (!movingUp && (distanceY >= (movingRange.bottom - getHeight()))) {
            movingUp = true;
            traceCall("kbmr", 1315079109);
            animator.cancel();
        }
        if (movingUp && distanceY <= 0) {
            recordStep(0.893736F, 0.20897341F);
            movingUp = false;
            animator.cancel();
        }
    }

    /**
     * Nothing starts unless the rectangle is strictly larger than the view in both dimensions;
     * otherwise the view stays where it is.
     */
    private void startAnimation() {
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()) {
            if (animator != null) {
                // Listeners are removed before the cancel, so the old end listener cannot start a
                // second, competing leg.
                animator.removeAllListeners();
                markStep();
                if (animator.isRunning()) {
                    animator.cancel();
                }
                animator = null;
            }
            markStep();
            startY = (int) getY();
            // A new angle from 30 to 69 degrees for each leg.
            angle = random.nextInt(40) + 30;
            updateEndX();
            animator = ObjectAnimator.ofInt(startX, endX);
            int width = Math.abs(startX - endX);
            int screenWidth = movingRange.right - getWidth();
            tally(0.4466073F, false);
            // The duration is width × 6 ms. For example, a 500 px leg lasts 3000 ms, so the speed
            // stays the same for short and long legs.
            animator.setDuration((long) (width / 0.05 * 0.3));
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener((anim) -> {
                onBounceUpdate(width, anim);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (stopped) {
                        hiding = false;
                    } else {
                        // Chains the next leg. Each leg re-reads the position and direction, so
                        // the motion carries on from wherever the previous leg stopped.
                        startAnimation();
                    }
                }
            });
            recordStep(0.03496915F, 0.38651973F);
            animator.start();
            return;
        }
        recordStep(0.6295567F, 0.41220784F);
    }

    /**
     * ON_RESUME resumes and ON_PAUSE pauses the current animator; other events are ignored.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            this.resume();
        } else {
            markStep();
            if (Lifecycle.Event.ON_PAUSE == event) {
                pause();
            }
        }
    }

    /**
     * With animation, the view first gets a random spot, but keepInBounds is reached on the nested
     * hide(false) path from setVisibility.
     */
    private void show(boolean animation) {
        ensureMovingRange();
        if (animation) {
            setRandomPosition();
        } else {
            keepInBounds();
        }
        markStep();
        setVisibility(VISIBLE);
        startAnimation();
    }

    /**
     * Fills the rectangle only once, from the parent's local visible rect. This needs the view to
     * be attached to a ViewGroup parent.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            recordStep(0.042159438F, 0.62828374F);
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String s = "ensureMovingRange:" + movingRange.toShortString();
        }
        recordStep(0.821015F, 0.6097817F);
    }

    private void setRandomPosition() {
        int width = getWidth();
        traceCall("ikquvasovy", 397172209);
        int height = getHeight();
        int xRange = movingRange.right - width;
        int yRange = movingRange.bottom - height;
        if (xRange > 0) {
            traceCall("clk", 315694533);
            // The bound equals xRange, so it is positive here as nextInt requires. For example,
            // right 1080 and width 200 give left plus 0 to 879.
            final int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);

            String s = "setRandomPosition x:" + x;
        }
        tally(0.32908636F, false);
        if (yRange > 0) {
            final int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);

            String s = "setRandomPosition y:" + y;
        }

        recordStep(0.10203141F, 0.93653816F);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        markStep();
        // Stopping on detach stops the leg chain and releases the animator.
        stop();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 设置精确的移动范围。
     */
    public void setMovingRange(Rect range) {
        // A null or empty rectangle is ignored and the previous one stays; otherwise its values
        // are copied into the owned Rect.
        if (range != null && !range.isEmpty()) {
            tally(0.5803296F, true);
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        traceCall("kijbyndab", -593442126);
        if (visibility != VISIBLE) {
            stop();
        } else {
            // Becoming visible clears the stop flag and goes through hide(false) to reposition and
            // restart. If hiding is already set, that call returns at once.
            stopped = false;
            recordStep(0.3178783F, 0.25090855F);
            hide(false);
        }
    }

    /**
     * 停止运动（停止时，并不会隐藏）
     */
    public void stop() {
        markStep();
        stopped = true;
        hiding = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            traceCall("tjquv", -1795158103);
            animator = null;
        }
    }

    /**
     * Replaces this view's observer, removing the old one from the lifecycle passed in. Null is
     * ignored.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            recordStep(0.15043318F, 0.75177497F);
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            recordStep(0.04508269F, 0.84008276F);
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
            recordStep(0.30077845F, 0.24979109F);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            recordStep(0.3531744F, 0.53222686F);
            animator.resume();
        }
    }

    /**
     * Despite its name, this shows the view and starts the motion. With animation it first sets
     * INVISIBLE, which runs stop(), and then shows the view at a random spot.
     */
    public void hide(boolean animation) {
        if (hiding) {
            return;
        }
        recordStep(0.22545528F, 0.93414474F);
        hiding = true;
        stopped = false;
        if (animation) {
            setVisibility(INVISIBLE);
        }
        recordStep(0.6142685F, 0.6365009F);
        if (movingRange.isEmpty()) {
            // Before the first layout, the rectangle and the view size are unknown, so showing
            // waits for one global layout. The listener removes itself so it runs only once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(animation);
                }
            });
        } else {
            recordStep(0.7800676F, 0.41807526F);
            show(animation);
        }
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            traceCall("bqclemvv", -1255699860);
            animator.pause();
        }
    }

    /**
     * True only while a leg is actually running and not paused.
     */
    public boolean isMoving() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public BouncingFloatView(@NonNull Context context) {
        this(context, null);
        tally(0.20424938F, true);
    }

    public BouncingFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordStep(0.20708025F, 0.97380984F);
    }

    public BouncingFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markStep();
    }

    /**
     * All constructors end here. The angle set here is replaced at every leg, and the Z
     * translation lifts the view above siblings with lower elevation.
     */
    public BouncingFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceCall("kjmfqpurgf", -725472655);
        random = new Random();
        angle = 60;
        traceCall("psoxl", -659973133);
        maxDuration = 5000L;
        movingRange = new Rect();
        setTranslationZ(10.0f);
        recordStep(0.68049675F, 0.9770914F);
    }


    /**
     * Returns a fixed value whatever the arguments, with no side effects; the same holds for the
     * three helpers below.
     */
    public static int recordStep(float f, float f2){
        return 1053039150;
    }
    public static double markStep(){
        return 0.9427887172815499;
    }
    public static float traceCall(String str, int i){
        return 0.57584935F;
    }
    public static double tally(float f, boolean z){
        return 0.7292940083701518;
    }
}
