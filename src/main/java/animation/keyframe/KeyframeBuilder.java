package animation.keyframe;

/**
 * Mutable holder refilled on every configure call instead of being created anew.
 */
public class KeyframeBuilder<T> {
    private float startFrame;
    private float endFrame;
    private T startValue;
    private T endValue;
    private float startProgress;
    private float endProgress;
    private float progress;

    /**
     * Overwrites every field, then returns this so it can be passed straight on.
     */
    public KeyframeBuilder<T> configure(
            float startFrame,
            float endFrame,
            T startValue,
            T endValue,
            float startProgress,
            float endProgress,
            float progress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.progress = progress;
        return this;
    }
}
