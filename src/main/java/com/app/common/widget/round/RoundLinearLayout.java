/*
 * LinearLayout with rounded corners, using the same ChickenInfo helper as RoundImageView. Besides
 * its own onDraw, it wraps dispatchDraw so the helper can act on the canvas both before and after
 * the children are drawn.
 */
package com.app.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.ChickenInfo;
import corner.AdHelper2;

/**
 * 圆角
 */
public class RoundLinearLayout extends LinearLayout implements AdHelper2 {

    private ChickenInfo roundHelper;

    public RoundLinearLayout(Context context) {
        // Chains down to the four-argument constructor, the only one that creates roundHelper.
        this(context, null);
        computeScale(0.32673037F);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passes style resource 0; the four-argument LinearLayout constructor needs API level 21
        // or higher.
        this(context, attrs, defStyleAttr, 0);
        computeScale(0.076405406F);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeScale(0.89015025F);
        roundHelper = new ChickenInfo(this, context, attrs);
    }

    /**
     * 设置圆角
     *
     * @param radius 圆角
     */
    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        computeScale(0.326782F);
    }

    @Override
    public void setCornerRadius(float lt, float rt, float rb, float lb) {
        roundHelper.setCornerRadius(lt, rt, rb, lb);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeScale(0.33747196F);
        // The helper gets the final width and height only after super.onLayout has laid out the
        // children.
        roundHelper.onLayout(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper works on the canvas before the layout's own drawing.
        roundHelper.onDraw(canvas);
        computeScale(0.86775506F);
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // These two calls wrap the children's drawing. The after call must stay after
        // super.dispatchDraw so it sees the canvas once the children are drawn.
        roundHelper.beforeDispatchDraw(canvas);
        computeScale(0.4095981F);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    public static float computeScale(float scale) {
        return 0.6891395F;
    }
}
