/*
 * Floats this layout diagonally inside a moving range, zigzagging between the left and right
 * limits and bouncing off the bottom and top. scheduleShow waits for a global layout when no range
 * is set; doShowFloat then settles the range, places the view and starts the first leg. Each leg
 * is one animator whose end callback starts the next leg unless stop has set stopped.
 * layoutPending is set when showing begins and cleared only when a leg ends after stop, so show
 * requests in between are ignored. Binding a lifecycle pauses and resumes the current leg.
 */
package cn.evrizo.raise_chicken_lib.view;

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

public class QfqFloatLayout extends RelativeLayout {

    private final Rect movingRange;
    private final Random random;
    private ValueAnimator animator;
    /**
     * Blocks re-entrant show calls, including the call that setVisibility(VISIBLE) makes from
     * inside doShowFloat.
     */
    private boolean layoutPending;
    private int startX;
    private int startY;
    private int targetX;
    private int angle = 60;

    /**
     * True means the current leg moves left toward movingRange.left. When bounceDown is true, y
     * decreases as the leg advances; when false, y increases.
     */
    private boolean atRightEdge;
    private boolean bounceDown;
    private long maxDuration = 5000 ;
    private boolean stopped ;

    private LifecycleObserver lifecycleObserver ;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        movingRange = new Rect();
        setTranslationZ(10.0f);
    }

    public void setMaxDuration(long duration){
        maxDuration = duration ;
    }

    private void ensureMovingRange() {
        // A range given through setMovingRange is kept. The cast requires the parent to be a
        // ViewGroup.
        if (movingRange.isEmpty()) {
            // 默认使用可视区域做运动范围
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    /**
     * 设置移动的范围，空范围将被忽略
     */
    public void setMovingRange(Rect rect){
        if (rect == null || rect.isEmpty()){
            return ;
        }
        movingRange.set(rect);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding stops the legs. Showing requests a top-right start; when doShowFloat triggers
        // this branch, the inner scheduleShow returns early on layoutPending but has still cleared
        // stopped.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false ;
            scheduleShow(false);
        }
    }

    /**
     * 停止运动浮动
     */
    public void stop() {
        stopped = true ;
        if (animator != null) {
            // Cancelling fires onAnimationEnd, which sees stopped and clears layoutPending so that
            // a later scheduleShow can run.
            animator.cancel();
        }
    }

    /**
     * 绑定生命周期，ON_RESUME时恢复运动，ON_PAUSE时暂停运动
     */
    public void bindLifecycle(Lifecycle lifecycle){
        if (lifecycle != null){
            // The earlier observer is removed from the given lifecycle before a new one is added,
            // so rebinding the same lifecycle does not double the callbacks.
            if (lifecycleObserver != null){
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null ;
            }
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleChanged(source, event);

            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeMoving();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseMoving();
        }
    }

    /**
     * 恢复运动
     */
    public void resumeMoving() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * 暂停运动
     */
    public void pauseMoving() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    /**
     * 是否在运行中
     * @return true , 动画未暂停且在运动中
     */
    public boolean isMoving() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 如果在显示过程中则跳过
     */
    public void scheduleShow(boolean hastClamp) {
        if (layoutPending) {
            return;
        }
        layoutPending = true ;
        stopped = false ;
        // Hiding also runs stop, which sets stopped; the setVisibility(VISIBLE) in doShowFloat
        // clears it again before the first leg.
        if (hastClamp){// 先隐藏
            setVisibility(INVISIBLE);
        }
        // With no range yet, the parent may not be laid out. The listener therefore waits for one
        // global layout and removes itself so it fires only once.
        if (movingRange.isEmpty()) {
            // 等布局完成后再显示
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    QfqFloatLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    doShowFloat(hastClamp) ;
                }
            });
        } else {
            doShowFloat(hastClamp);
        }
    }

    /**
     * @param clampPendingView true, 随机放置初始位置；false, 移到运动范围右上角
     */
    private void doShowFloat(boolean clampPendingView) {
        ensureMovingRange();
        if (clampPendingView) {
            setRandomPosition();
        } else {
            clampToBounds();// 移到右上角
        }
        setVisibility(VISIBLE);
        startMoving();
    }

    /**
     * 更新随机初始位置
     */
    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        // An axis moves only when the view fits on it; x is left plus a random value below right
        // minus width, e.g. range 0..1080 with width 200 gives x in [0, 880).
        int overLeft = movingRange.right - width;
        int overTop = movingRange.bottom - height;
        if (overLeft > 0) {
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
        }
        if (overTop > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
        }
    }

    /**
     * 移到运动范围的右上角
     */
    private void clampToBounds() {
        int width = getWidth();
        int height = getHeight();
        int overLeft = movingRange.right - width;
        int overTop = movingRange.bottom - height;
        if (overLeft > 0) {
            setX(overLeft);
        }
        if (overTop > 0){
            setY(0);
        }
    }

    private void startMoving() {
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            return;
        }
        if (animator != null) {
            // 先移除监听再取消，避免触发结束回调
            animator.removeAllListeners();
            // Listeners are removed first, so cancelling the old leg cannot start another leg
            // through its end callback.
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        // Each leg picks a slope angle from 30 to 69 degrees.
        angle = random.nextInt(40) + 30;
        computeTargetX();
        animator = ObjectAnimator.ofInt(startX, targetX);
        int weight = Math.abs(startX - targetX);
        // The duration is weight times 6 ms, e.g. a 500 px leg lasts 3000 ms, which keeps the
        // horizontal speed the same on every leg.
        animator.setDuration((long) (weight / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(weight, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This runs both on a natural end and after cancel, so a vertical bounce in
                // updatePosition lands here and starts the next leg from the current position.
                if (stopped){
                    layoutPending = false ;
                } else {
                    startMoving();
                }
            }
        });
        animator.start();
    }

    /**
     * 更新移动位置
     *
     * @param weight    左右运动范围距离
     */
    private void updatePosition(int weight, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        setX(animatedValue);
        int dx = 0;
        if (atRightEdge) {
            // When moving left, dx is measured from startX, as weight equals startX - targetX.
            dx = startX - animatedValue;
        } else {
            dx = animatedValue - startX;
        }
        // y follows the diagonal by dx / tan(angle); e.g. dx 100 moves y by 100 at 45 degrees and
        // by about 173 at 30 degrees.
        int y = (int) (bounceDown
                ? startY - dx / Math.tan(Math.toRadians(angle))
                : startY + dx / Math.tan(Math.toRadians(angle)));
        setY(y);
        int floatHeight = getHeight();
        // Reaching the bottom limit switches y to decreasing, and reaching y 0 switches it back.
        // Each switch cancels the leg, so the end callback restarts it with a new angle and the
        // same horizontal direction.
        if (!bounceDown && y >= movingRange.bottom - floatHeight) {
            bounceDown = true;
            animator.cancel();
        }

        if (bounceDown && y <= 0) {
            bounceDown = false;
            animator.cancel();
        }
    }

    /**
     * 计算左右动画目标距离
     */
    private void computeTargetX() {
        int width = getWidth();
        float curX = getX();
        // Direction flips only when x is exactly the left bound or the right limit. After a vertical bounce
        // mid-leg, the previous direction is kept.
        if (curX == movingRange.left) {
            // 在左边向右运动
            atRightEdge = false;
        }
        if (curX == movingRange.right - width) {
            // 在右边向左运动
            atRightEdge = true;
        }
        // startX truncates the float X, and the target is the opposite limit for the current
        // direction. Since atRightEdge starts false, the first leg heads right unless the view
        // already sits at the right limit.
        startX = (int) curX;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

}
