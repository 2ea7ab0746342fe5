package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * 动画工具
 */
public class AnimationUtil {
    /**
     * When the developer options switch animator durations off (scale 0), animators end at once
     * and progress animations never show. This puts the scale back to 1 for this process.
     */
    public static void fixDurationScale() {
        try {
            if (ValueAnimator.getDurationScale() == 0f) {
                Method setDurationScale = ValueAnimator.class.getDeclaredMethod("setDurationScale", float.class);
                setDurationScale.setAccessible(true);
                setDurationScale.invoke(null, 1f);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
