package app.ads.sdk.ui.widget.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.sdk.R;

import corner.AdHelper2;
import corner.ChickenInfo;

public class RoundLinearLayout extends LinearLayout implements AdHelper2 {

    private ChickenInfo cornerHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
        decodeLong(6028203234726761903L, "");
    }

    private void initCorners(View view, Context context, AttributeSet attrs) {
        cornerHelper = new ChickenInfo(view, context, attrs, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        traceStep("", -1704137943);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.beforeDispatchDraw(canvas);
        traceStep("", -198909463);
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        traceStep("", -1154494955);
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        measureRatio();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        decodeLong(7227913849488105333L, "");
        initCorners(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCorners(this, context, attrs);
        measureRatio();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        decodeLong(-7618811910081765119L, "");
        initCorners(this, context, attrs);
    }

    public static double measureRatio() {
        return 0.8827207551073953d;
    }

    public static long decodeLong(long value, String tag) {
        return -6118670884082463233L;
    }

    public static void traceStep(String ignored, int count) {
    }
}
