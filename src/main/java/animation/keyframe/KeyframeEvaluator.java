package animation.keyframe;

/**
 * Evaluates a keyframe value from the given keyframe info.
 */
public interface KeyframeEvaluator<T> {
    /**
     * The timing and values for one keyframe arrive packed in a KeyframeBuilder.
     */
    T evaluate(KeyframeBuilder<T> keyframeInfo);
}
