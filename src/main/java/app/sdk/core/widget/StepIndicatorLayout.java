/*
 * Draws a white panel with a round bump at the top centre and a thin grey outline behind its
 * children. onMeasure caches the measured size and onDraw uses it to place a circle, a filled
 * rectangle starting lower down and two outline segments that stop at the circle's sides.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ScreenUtils2;

public class StepIndicatorLayout extends ConstraintLayout {

    private final Paint strokePaint;
    private final int strokeWidth;
    private final Paint fillPaint;
    /**
     * Circle radius: half the 42 dp avatar size plus the 5 dp margin, so 26 dp when dpToPx rounds
     * exactly.
     */
    private final int radius;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Top of the filled panel and of the outline, 23 dp from the top, so the circle rises above
     * it.
     */
    private final int lineOffset;

    public StepIndicatorLayout(Context context) {
        this(context, null);
    }

    public StepIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StepIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int avatarMargin = ScreenUtils2.dpToPx(context, 5f);
        int avatarSize = ScreenUtils2.dpToPx(context, 42f);
        radius = avatarSize / 2 + avatarMargin;
        lineOffset = ScreenUtils2.dpToPx(context, 23f);
        // A ViewGroup skips onDraw by default, so this is needed for the background to be painted.
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = measuredWidth / 2F;
        canvas.drawCircle(cx, radius, radius, fillPaint);
        // The outline circle is drawn before the rectangle, which then covers its lower part and
        // leaves only the arc above lineOffset visible.
        canvas.drawCircle(cx, radius, radius, strokePaint);

        canvas.drawRect(0, lineOffset, measuredWidth, measuredHeight, fillPaint);

        // Offset by half the stroke so the full stroke width lies below lineOffset.
        float lineHeight = lineOffset + strokeWidth / 2F;
        // The two segments leave a gap of 2 × radius around the centre, where the circle's arc
        // forms the rest of the outline.
        canvas.drawLine(0, lineHeight, cx - radius, lineHeight, strokePaint);
        canvas.drawLine(cx + radius, lineHeight, measuredWidth, lineHeight, strokePaint);
    }
}
