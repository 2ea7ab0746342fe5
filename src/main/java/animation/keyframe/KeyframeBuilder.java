/*
 * Mutable holder for one evaluation's frames, values and progress figures; configure overwrites
 * every field and returns the same instance, so one builder can be reused with each call replacing
 * the previous contents.
 */
package animation.keyframe;

public class KeyframeBuilder<T> {
    private float startFrame;
    private float endFrame;
    private T startValue;
    private T endValue;
    private float linearKeyProgress;
    private float interpolatedKeyProgress;
    private float overallProgress;

    public KeyframeBuilder<T> configure(
            float startFrame,
            float endFrame,
            T startValue,
            T endValue,
            float linearKeyProgress,
            float interpolatedKeyProgress,
            float overallProgress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.linearKeyProgress = linearKeyProgress;
        this.interpolatedKeyProgress = interpolatedKeyProgress;
        this.overallProgress = overallProgress;
        return this;
    }
}
