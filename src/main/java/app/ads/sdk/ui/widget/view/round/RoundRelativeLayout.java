package app.ads.sdk.ui.widget.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.sdk.R;

import corner.AdHelper2;
import corner.ChickenInfo;

public class RoundRelativeLayout extends RelativeLayout implements AdHelper2 {

    private ChickenInfo cornerHelper;

    public RoundRelativeLayout(Context context) {
        this(context, null);
        decodeString(0.4657203f, 0.87988544f, -2390669894294998905L, false);
    }

    private void initCorners(View view, Context context, AttributeSet attrs) {
        cornerHelper = new ChickenInfo(view, context, attrs, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        decodeString(0.60603124f, 0.6508726f, -2925186299809524539L, true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.beforeDispatchDraw(canvas);
        decodeString(0.912985f, 0.77615774f, -8112210249488571340L, true);
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        decodeString(0.4828753f, 0.5547047f, 510096181343317686L, false);
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        decodeString(0.89403486f, 0.8572455f, -7370165901062179253L, true);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        decodeString(0.8678377f, 0.4816026f, -6726135536383784791L, false);
        initCorners(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decodeLabel(0.3809574103410006, "", "");
        initCorners(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        decodeLabel(0.23440652592276034, "", "");
        initCorners(this, context, attrs);
    }

    public static String decodeLabel(double seed, String label, String marker) {
        return "";
    }

    public static String decodeString(float marker, float mask, long score, boolean payload) {
        return "";
    }
}
