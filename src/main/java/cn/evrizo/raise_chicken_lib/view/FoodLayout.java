/*
 * Spawns food icons inside this layout and flies each one from the bottom edge to the top, fading
 * it near the top and removing it on arrival. dropFood adds one icon at once, while startDropping
 * adds four at 200 ms spacing and hops to the UI thread for each. Every icon's animator goes into
 * a shared list, and each end removes one entry; when the list empties, the EndListener is told.
 * Start positions come from the size recorded in onMeasure, so icons should be added after the
 * layout has been measured.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;

/**
 * @title: 喂食
 */
public class FoodLayout extends RelativeLayout {

    private static final String TAG = "FoodLayout";

    /**
     * Measured size, copied in onMeasure and zero before the first measure pass;
     * createFallAnimator and randomPosition read it.
     */
    private int width;
    private int height;

    /**
     * 随机
     */
    private Random random;

    /**
     * 动画时间插值器数组
     * Interpolator 插值器 根据时间推算出当前view的位移
     */
    private Interpolator[] interpolators;

    /**
     * 食物的View的宽度
     */
    private int foodWidth;
    /**
     * 食物的View的高度
     */
    private int foodHeight;

    /**
     * 食物的显示的drawable
     */
    private Drawable foodIcon;

    /**
     * 食物的图片资源数组
     */
    private Drawable[] drawables;

    /**
     * 控制加入到ViewGroup的布局参数
     */
    private LayoutParams layoutParams;

    /**
     * 接口回调,所有食物动画结束时通知
     */
    private EndListener endListener;

    /**
     * 添加一个食物的Runnable
     */
    private Runnable loopRunnable;

    /**
     * Animators of icons still in flight, created lazily by addFoodView; it serves as a countdown
     * for the EndListener, not for looking up a particular animator.
     */
    private List<ValueAnimator> animators;

    public FoodLayout(Context context) {
        this(context, null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        init();
    }

    /**
     * 初始化随机位置
     */
    private PointF randomPosition(int type) {
        // Type 1 picks a point in the bottom-left quadrant and type 2 one in the top-right
        // quadrant; any other type returns (0,0). Random.nextInt needs a positive bound, so half
        // the width and height must exceed the food size or it throws; e.g. width 1080 and
        // foodWidth 90 give x in [0, 450).
        PointF point = new PointF();
        // 随机 x、y 坐标
        if (type == 1) {
            point.x = random.nextInt(width / 2 - foodWidth);
            point.y = random.nextInt(height / 2 - foodHeight) + height / 2;
        } else if (type == 2) {
            point.x = random.nextInt(width / 2 - foodWidth) + width / 2;
            point.y = random.nextInt(height / 2 - foodHeight);
        }
        return point;
    }

    public void setEndListener(EndListener endListener) {
        this.endListener = endListener;
    }

    /**
     * 测量后记录控件的宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * Adds one rotated icon at the bottom and starts its fall. The end callback removes the first
     * list entry, so the list just counts running falls, and endListener fires once when the whole
     * batch has finished.
     */
    private void addFoodView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawables[0]);
        imageView.setLayoutParams(layoutParams);
        imageView.setRotation(30.0f);
        addView(imageView);

        if (animators == null) {
            animators = new ArrayList<>();
        }
        ValueAnimator animator = createFallAnimator(imageView);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(0);
                if (animators.size() <= 0) {
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                }
            }
        });
        animators.add(animator);
        animator.start();
    }

    /**
     * 初始化插值器：匀速、先加速后减速、加速、减速
     */
    private void initInterpolators() {
        // createFallAnimator reads index 1, so the order of this array matters.
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new AccelerateDecelerateInterpolator();
        interpolators[2] = new AccelerateInterpolator();
        interpolators[3] = new DecelerateInterpolator();
    }

    private void init() {
        // 喂食的View的控件大小以及FoodView的图片资源
        initFoodDrawable();

        initInterpolators();

        // One params object is shared by every icon: it sets the fixed food size and pins the icon
        // to the parent's bottom edge until the animator sets X and Y.
        layoutParams = new LayoutParams(foodWidth, foodHeight);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);

        loopRunnable = new Runnable() {
            @Override
            public void run() {
                addFoodView();
            }
        };
    }

    /**
     * 喂食的View的控件大小以及FoodView的图片资源
     */
    private void initFoodDrawable() {
        foodIcon = getContext().getResources()
                .getDrawable(R.drawable.food_icon);

        drawables = new Drawable[1];
        drawables[0] = foodIcon;

        // Both sides are 30 dp converted to pixels, e.g. 90 px at density 3; the same values size
        // the icons and offset their start height.
        foodWidth = SizeUtils.dp2px(30f);
        foodHeight = SizeUtils.dp2px(30f);
    }

    /**
     * 从底部移动到顶部的动画，接近顶部时渐隐，到顶后移除
     */
    private ValueAnimator createFallAnimator(final ImageView imageView) {
        // 起点在底部，终点在顶部
        PointF startValue = new PointF(0, height - foodHeight);
        // The start sits one icon height above the bottom so the whole icon shows, e.g. height
        // 1000 and foodHeight 90 give y 910. The end must be the origin, because PointEvaluator
        // adds endValue to a scaled startValue.
        PointF endValue = new PointF(0, 0);
        // 先加速后减速的插值器
        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(), startValue, endValue);
        animator.setInterpolator(interpolators[1]);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
                // Fading begins within one icon height of the top, with alpha equal to 1.1 minus
                // the fraction; e.g. fraction 0.95 gives 0.15.
                if (pointF.y < foodHeight) {
                    imageView.setAlpha(1 - animation.getAnimatedFraction() + 0.1f);
                }

                // At fraction 1 the evaluator yields exactly y 0, so the icon is removed on the
                // final frame.
                if (pointF.y <= 0) {
                    FoodLayout.this.removeView(imageView);
                }
            }
        });
        animator.setTarget(imageView);
        animator.setDuration(800);

        return animator;
    }

    /**
     * 位置评估器
     */
    public class PointEvaluator implements TypeEvaluator<PointF> {

        /**
         * Both constructors ignore their arguments; the points arrive through evaluate.
         */
        public PointEvaluator(PointF startValue, PointF endValue) {
        }

        public PointEvaluator() {
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            // Each axis is computed as start * (1 - fraction) + end. With the end at (0,0), as
            // createFallAnimator passes it, this moves linearly to the origin; e.g. start y 910 at
            // fraction 0.5 gives 455.
            PointF point = new PointF();
            point.x = (startValue.x) * (1 - fraction) + endValue.x;// x方向线性变化
            point.y = (startValue.y) * (1 - fraction)  + endValue.y;
            return point;
        }
    }

    /**
     * view飞入的动画--透明，从小到大，弹出的动画
     */
    private AnimatorSet createEntranceAnimator(ImageView imageView) {

        // Builds a pop-in effect that fades up from 0.3 and scales up from 0.2 to full size
        // together over 500 ms; the set is returned unstarted.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.2f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);// 持续时间
        animatorSet.playTogether(alpha, scaleX, scaleY);// 动画一起执行
        animatorSet.setTarget(imageView);
        return animatorSet;
    }

    /**
     * 接口回调,所有食物动画结束时通知
     */
    public interface EndListener {
        void onEnd();
    }

    /**
     * 添加一个食物
     */
    public void dropFood() {
        // This adds a view, so call it on the UI thread.
        addFoodView();
    }

    /**
     * 连续添加四个食物，间隔200毫秒
     */
    public void startDropping() {
        // intervalRange emits 0 through 3 at 0, 200, 400 and 600 ms on a background scheduler.
        // Each tick is therefore posted to the UI thread before the view tree is touched, and the
        // four falls share one EndListener countdown.
        Observable.intervalRange(0, 4, 0, 200, TimeUnit.MILLISECONDS)
                .subscribe(new  Observer<Long>(){
                    @Override
                    public void onNext(@NonNull2 Long value) {
                        ThreadUtils.runOnUiThread(() -> dropOne());
                    }

                    private void dropOne() {
                        FoodLayout.this.addFoodView();
                    }

                    @Override
                    public void onError(@NonNull2 Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull2 Disposable d) {
                    }
                });
    }

}
