/*
 * Each computeValue call fills the provider's single shared builder and hands it to getValue,
 * which a subclass may override to derive its value from those figures.
 */
package animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Supplies a value for a keyframe; returns the fixed value unless overridden.
 */
public class KeyframeProvider<T> {
    private BaseKeyframeAnimation<?, ?> keyframe;

    private final KeyframeBuilder<T> builder = new KeyframeBuilder<>();

    public T value = null;

    public T getValue(KeyframeBuilder<T> keyframeInfo) {
        return value;
    }

    public final void setKeyframe(BaseKeyframeAnimation<?, ?> keyframe) {
        this.keyframe = keyframe;
    }

    /**
     * Because the builder is reused, a reference kept from one call shows the next call's figures.
     */
    public final T computeValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyProgress, float interpolatedKeyProgress, float overallProgress) {
        return getValue(builder.configure(startFrame, endFrame, startValue, endValue, linearKeyProgress, interpolatedKeyProgress, overallProgress));
    }
}
