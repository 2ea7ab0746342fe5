/*
 * One animation segment from startValue to endValue between startFrame and endFrame, with an
 * optional interpolator and control points. Frames become 0..1 progress relative to the
 * composition's start frame and duration, and containsProgress tests a progress against those
 * bounds. Progress bounds and typed values are computed on first request and then cached, so later
 * changes to endFrame or endValue are not seen once read. The single-value constructor has no
 * composition and spans the whole 0..1 range with one constant value.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    private final LottieComposition animation;

    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;

    public Float endFrame;

    /**
     * Each cache starts at a marker value and is recomputed while it still equals that marker, so
     * a real value equal to the marker is re-read on every call.
     */
    private float cachedStartValueFloat = -3987645.8F;
    private float cachedEndValueFloat = -3987645.8F;
    private int cachedStartValueInt = 784923401;
    private int cachedEndValueInt = 784923401;
    private float cachedStartProgress = Float.MIN_VALUE;
    private float cachedEndProgress = Float.MIN_VALUE;

    public PointF controlPoint1 = null;
    public PointF controlPoint2 = null;

    public Keyframe(LottieComposition animation, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.animation = animation;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T value) {
        this.animation = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    @Override public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame
                + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }

    /**
     * Casts endValue to Float on first call; a non-Float value throws ClassCastException and a
     * null one throws NullPointerException on unboxing.
     */
    public float getCachedEndValue() {
        if (cachedEndValueFloat == -3987645.8F) {
            cachedEndValueFloat = (Float) endValue;
        }
        return cachedEndValueFloat;
    }

    public float getStartProgress() {
        if (animation == null) return 0f;
        if (cachedStartProgress == Float.MIN_VALUE) {
            cachedStartProgress = (startFrame - animation.getStartFrame()) / animation.getDurationFrames();
        }
        return cachedStartProgress;
    }

    public boolean isLinear() {
        return interpolator == null;
    }

    /**
     * With a composition starting at frame 0 and lasting 100 frames, a keyframe from frame 20 to
     * 50 gets start 0.2 and end 0.2 + 30/100 = 0.5; a null endFrame makes the end 1.
     */
    public float getEndProgress() {
        if (animation == null) return 1f;
        if (cachedEndProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                cachedEndProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float durationFrames = (endFrame - startFrame);
                float durationProgress = durationFrames / animation.getDurationFrames();
                cachedEndProgress = startProgress + durationProgress;
            }
        }
        return cachedEndProgress;
    }

    public float getCachedStartValue() {
        if (cachedStartValueFloat == -3987645.8F) {
            cachedStartValueFloat = (Float) startValue;
        }
        return cachedStartValueFloat;
    }

    /**
     * The range is half-open, so the end progress is excluded.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public int getEndValueInt() {
        if (cachedEndValueInt == 784923401) {
            cachedEndValueInt = (Integer) endValue;
        }
        return cachedEndValueInt;
    }

    public int getStartValueInt() {
        if (cachedStartValueInt == 784923401) {
            cachedStartValueInt = (Integer) startValue;
        }
        return cachedStartValueInt;
    }
}
