/*
 * ImageView with rounded corners that hands all corner work to a ChickenInfo helper. The helper is
 * built from the view and its XML attributes, receives radius changes, is told the final width and
 * height on every layout pass, and works on the canvas before the image itself is drawn.
 */
package com.app.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.NonNull2;
import annotation.ArgumentTag;

import corner.ChickenInfo;
import corner.AdHelper2;

/**
 * 圆角
 */
public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView implements AdHelper2 {
    private ChickenInfo roundHelper;


    public RoundImageView(@NonNull @NonNull2 Context context) {
        // Every constructor chains to the three-argument one, so roundHelper is always created;
        // the defaults are null attrs and style attribute 0.
        this(context, null);
        getLabel();
    }

    public RoundImageView(@NonNull @NonNull2 Context context, @Nullable @ArgumentTag AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull @NonNull2 Context context, @Nullable @ArgumentTag AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getVersionCode();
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
        getLabel();
    }

    @Override
    public void setCornerRadius(float lt, float rt, float rb, float lb) {
        roundHelper.setCornerRadius(lt, rt, rb, lb);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper is called after super.onLayout so it sees the laid-out width and height.
        roundHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        getTagName();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The helper runs before super.onDraw, so any clip or path it sets on the canvas applies
        // to the image drawn next.
        roundHelper.onDraw(canvas);
        trace(-9058820607889842542L, "fhd", 1900499449, 0.8754050143127828);
        super.onDraw(canvas);

    }

    public static void trace(long j, String str, int i, double d) {
    }


    public static String getTagName() {
        return "cykvus";
    }
    public static String getLabel() {
        return "qjmmo";
    }
    public static int getVersionCode() {
        return -131410918;
    }

}
