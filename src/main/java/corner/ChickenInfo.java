package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of the view it is given: what the view draws is clipped to a rounded
 * rectangle of the view's size.
 */
public class ChickenInfo {

    private final View view;
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int width;
    private int height;

    public ChickenInfo(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    /**
     * Reads the radius of all corners from the view's attributes.
     */
    public ChickenInfo(View view, Context context, AttributeSet attrs, int[] styleable, int radiusAttr) {
        this(view, context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        float radius = array.getDimension(radiusAttr, 0);
        array.recycle();
        setCornerRadius(radius);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float lt, float rt, float rb, float lb) {
        radii[0] = radii[1] = lt;
        radii[2] = radii[3] = rt;
        radii[4] = radii[5] = rb;
        radii[6] = radii[7] = lb;
        updatePath();
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        onLayout(changed, left, top, right, bottom, right - left, bottom - top);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        this.width = width;
        this.height = height;
        updatePath();
    }

    /**
     * Clips the view's own drawing; the clip holds for the rest of this draw pass.
     */
    public void onDraw(Canvas canvas) {
        canvas.clipPath(path);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath() {
        path.reset();
        rect.set(0, 0, width, height);
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }
}
