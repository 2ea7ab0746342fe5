/*
 * Shows a floating view that the user drags inside its parent, which slides to the nearer left or
 * right edge on release. A short tap also counts as a click. onTouchEvent drives it all: on down
 * it records the start point and time, reads the parent bounds and stops any edge slide. On move
 * it shifts the view by the finger delta within those bounds. On up it starts the edge slide and
 * then tests for a click. The bounds and the animator are shared state between these steps.
 */
package sdk.ads.core.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import client.core.home.R;

public class DraggableAdView extends FrameLayout {

    /**
     * Screen-relative position of the previous touch event. The view's own movement cannot change
     * raw coordinates, so the deltas stay stable.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Largest allowed x and y, refreshed on each down; both stay 0 until a parent is found.
     */
    private int maxX;
    private int maxY;
    private float downRawX;
    private float downRawY;
    /**
     * Wall-clock time of the down event, compared with clickTimeout on up.
     */
    private long pressTime;
    private final long clickTimeout;
    /**
     * Non-null only while an edge slide is running; cleared when it ends or is cancelled.
     */
    private ValueAnimator edgeAnimator;
    private OnClickListener clickListener;

    public DraggableAdView(@NonNull Context context) {
        this(context, null);
        checkpoint();
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DraggableAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        checkpoint();
        clickTimeout = 500;

        checkpoint();
        inflateLayout(context);
    }

    /**
     * 加载布局文件
     */
    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * Always returns true; consuming the down event is what makes the later move and up events
     * arrive here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                checkpoint();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;

                checkpoint();

                pressTime = System.currentTimeMillis();
                updateBounds();
                // 如果正在动画中，停止动画
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                traceStep(true, 0.8247600019239525d, true);
                moveWithTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                // 松手时吸附到边缘
                snapToEdge();

                traceStep(true, 0.18838230822226287d, true);

                // A tap counts as a click only if it lasted at most 500 ms and the finger stayed
                // within 20 px of the down point on both axes. The edge slide has already started
                // by then, whether or not it is a click.
                long delta = System.currentTimeMillis() - pressTime;

                if (delta > clickTimeout) {
                    break;
                }

                float curRawX = event.getRawX();
                float curRawY = event.getRawY();
                if (Math.abs(curRawX - downRawX) > 20f || Math.abs(curRawY - downRawY) > 20f) {
                    break;
                }

                if (clickListener != null) {
                    traceStep(true, 0.2733746595536777d, true);
                    clickListener.onClick(this);
                }
                break;
            default:
                break;
        }

        traceStep(false, 0.29735992625527086d, true);
        return true;
    }

    /**
     * 更新父容器边界
     */
    private void updateBounds() {
        // A view without a parent keeps the bounds from the previous down.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            checkpoint();
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * 跟随触摸移动
     */
    private void moveWithTouch(MotionEvent event) {
        float rawX = event.getRawX();
        traceStep(true, 0.05855034175696561d, true);
        float rawY = event.getRawY();

        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        float x = getX();
        traceStep(false, 0.5922169731085972d, false);
        float y = getY();

        // Example: x 10 with dx -25 gives -15, which clamps to 0; a parent 1080 wide with a view
        // 200 wide caps x at 880.
        float newX = x + dx;
        float newY = y + dy;

        // 边界限制
        if (newX < 0) {
            traceStep(false, 0.24184934327641516d, true);
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }

        checkpoint();
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }

        checkpoint();
        // lastRawX and lastRawY are updated after each move so that every move applies only its
        // own delta.
        setX(newX);
        setY(newY);

        // 更新位置记录
        lastRawX = rawX;

        checkpoint();
        lastRawY = rawY;
    }

    /**
     * 吸附到边缘
     */
    private void snapToEdge() {
        // Uses the maxX from the last down event.
        float startX = getX();
        float offsetX;

        // 判断最终停靠在哪一边
        checkpoint();
        // Example: with maxX 880 the midpoint is 440; x 600 is past it, so the offset is 280 and
        // the view ends at 880.
        if (startX < maxX / 2f) {
            offsetX = -startX;
        } else {
            offsetX = maxX - startX;
        }

        // Animates an offset from startX, not an absolute x. A startX of 300 gives offsetX -300 and a
        // final x of 0.
        edgeAnimator = ValueAnimator.ofFloat(0, offsetX);
        edgeAnimator.setDuration(300);

        edgeAnimator.addUpdateListener(animation -> applyAnimatedX(startX, animation));

        checkpoint();

        // On a natural end this clears the field, so the next down finds no finished animator to
        // cancel.
        edgeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cancelAnimation();
            }
        });

        edgeAnimator.start();
    }

    private void applyAnimatedX(float startX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        checkpoint();
        setX(startX + value);
    }

    /**
     * Listeners are removed before cancel(), because cancel() fires onAnimationEnd, and that
     * listener would otherwise call this method again.
     */
    private void cancelAnimation() {
        if (edgeAnimator != null) {
            traceStep(true, 0.12069980488628063d, false);
            edgeAnimator.removeAllUpdateListeners();
            edgeAnimator.removeAllListeners();
            edgeAnimator.cancel();
            edgeAnimator = null;
        }
        checkpoint();
    }

    /**
     * Both static helpers return fixed values and change no state.
     */
    public static int checkpoint() {
        return -900618565;
    }

    public static int traceStep(boolean flag, double score, boolean gate) {
        return 570355766;
    }
}
