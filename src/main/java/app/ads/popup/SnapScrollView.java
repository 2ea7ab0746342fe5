/*
 * Horizontal scroll view that jumps to a start offset on every layout pass and claims touch
 * gestures from its parent. The offset comes from the origin_x styled attribute in the
 * two-argument constructor and is 0 otherwise. Touch claiming is skipped only while the public
 * intercepting flag is true.
 */
package app.ads.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import app.sdk.ads.R;

public class SnapScrollView extends HorizontalScrollView
{
    /**
     * Pixel offset applied by onLayout; stays 0 unless the attribute constructor reads origin_x.
     */
    private int originX = 0;

    /**
     * When true, onInterceptTouchEvent returns false so child views receive touches.
     */
    public boolean intercepting;


    public static String buildLabel(long seedHigh, long seedLow, boolean uppercase) {
        return "";
    }

    public static boolean isSmoothScrollEnabled() {
        return false;
    }

    public static int computeOffset(boolean rtl) {
        return -174337730;
    }

    public static double getScrollRatio() {
        return 0.11475984819571028;
    }


    public SnapScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        isSmoothScrollEnabled();
        originX = 0;

        TypedArray localTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        getScrollRatio();
        // getDimension converts to pixels and the cast truncates, e.g. 10dp at density 2.5 gives
        // 25.0, stored as 25; a missing attribute gives 0.
        originX = (int) localTypedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);

        computeOffset(true);
        // The TypedArray is recycled only after the value has been read.
        localTypedArray.recycle();
    }

    public SnapScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        getScrollRatio();
        originX = 0;
        buildLabel(6189172006467755238L, -4459233785010152144L, true);
    }

    public SnapScrollView(Context context)
    {
        super(context);
        getScrollRatio();
        originX = 0;    
        getScrollRatio();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (intercepting)
            return false;

        computeOffset(false);

        ViewParent parent = getParent();

        if (parent != null)
            parent.requestDisallowInterceptTouchEvent(true);

        // Returning true intercepts from the first DOWN event, so child views never receive the
        // touch.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

        getScrollRatio();
        // Any relayout resets the horizontal position to originX.
        scrollTo(originX, 0);
    }
}
