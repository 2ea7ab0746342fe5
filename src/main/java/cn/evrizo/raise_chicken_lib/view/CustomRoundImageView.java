/*
 * Clips an image to a rounded rectangle with a separate radius for each corner. init reads the
 * radii, and any corner left at 0 takes default_radius. onLayout caches the size, and onDraw
 * builds a clip path from that size and the radii before the image is drawn.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

/**
 * 圆角图片控件
 */
public class CustomRoundImageView extends AppCompatImageView {


    /**
     * Cached in onLayout and 0 before the first layout; the size check in onDraw then fails, so no
     * clipping happens.
     */
    private float viewWidth;
    private float viewHeight;

    private int defaultOffset = 0;
    private int defaultRadius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported with hardware acceleration, so the view falls
        // back to software rendering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        defaultRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, defaultOffset);
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, defaultOffset);
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, defaultOffset);
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, defaultOffset);
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, defaultOffset);

        // A corner equal to 0, whether unset or set to 0 explicitly, takes the default radius.
        // With default 8dp, a left_top of 0 becomes 8dp, so a corner cannot be square while the
        // default is non-zero.
        if (defaultOffset == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultOffset == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (defaultOffset == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (defaultOffset == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The width must hold the widest left radius plus the widest right radius, and the height
        // must exceed the widest top plus the widest bottom. With every radius at 10px, clipping
        // needs a width of at least 20 and a height above 20; otherwise the image draws unclipped.
        int max1 = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int max2 = Math.max(leftTopRadius, rightTopRadius);
        int max3 = Math.max(leftBottomRadius, rightBottomRadius);
        if (viewWidth >= max1 && viewHeight > max2 + max3) {
            Path path = new Path();
            // The path starts just past the top-left curve and runs clockwise. Each quadTo uses
            // the true corner as its control point, so corners are quadratic curves rather than
            // circular arcs.
            path.moveTo(leftTopRadius, 0);

            path.lineTo(viewWidth - rightTopRadius, 0);//上边线
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);//右上角

            path.lineTo(viewWidth, viewHeight - rightBottomRadius);//右边线
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);//右下角

            path.lineTo(leftBottomRadius, viewHeight);//底边线
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);//左下角

            path.lineTo(0, leftTopRadius);//左边线
            path.quadTo(0, 0, leftTopRadius, 0);//左上角
            // Only the image drawn by super.onDraw is clipped; the background is drawn earlier in
            // View.draw and keeps square corners.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored as floats for use in the path coordinates.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
