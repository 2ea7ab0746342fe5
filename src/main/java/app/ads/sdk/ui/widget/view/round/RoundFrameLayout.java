package app.ads.sdk.ui.widget.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.sdk.R;

import corner.AdHelper2;
import corner.ChickenInfo;

public class RoundFrameLayout extends FrameLayout implements AdHelper2 {

    private ChickenInfo cornerHelper;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    private void initCorners(View view, Context context, AttributeSet attrs) {
        cornerHelper = new ChickenInfo(view, context, attrs, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        decodeString(0.25460118f, 0.39316921155145157d, 3469331001933127263L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.beforeDispatchDraw(canvas);
        computeRatio(1609621849, 0.2843419585810878d, "");
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeRatio(-1196526735, 0.5126914488668636d, "");
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        computeOffset(-250756007, 1532562062);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeRatio(-1646405767, 0.9641901686659848d, "");
        initCorners(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decodeString(0.44636124f, 0.7650492948138772d, 700427476854981257L);
        initCorners(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isSupported();
        initCorners(this, context, attrs);
    }

    public static boolean isSupported() {
        return true;
    }

    public static int computeOffset(int baseCode, int fallback) {
        return 250431344;
    }

    public static float computeRatio(int baseCode, double seed, String ignored) {
        return 0.2638468f;
    }

    public static String decodeString(float marker, double mask, long payload) {
        return "";
    }
}
