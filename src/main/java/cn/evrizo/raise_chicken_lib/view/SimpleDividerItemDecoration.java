/*
 * Draws a drawable as a horizontal line under the visible children of a RecyclerView, spanning the
 * list's width inside its left and right padding. getItemOffsets is not overridden, so no space is
 * reserved and the line is painted over the content in onDrawOver. includeLast starts false and
 * nothing here sets it, so the last visible child gets no line.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

/**
 *  RecyclerView的通用分割线实现
 *
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    /**
     * When false, one fewer divider is drawn than there are attached children.
     */
    private boolean includeLast = false;

    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    public SimpleDividerItemDecoration(Context context, @DrawableRes int drawableId) {
        divider = context.getResources().getDrawable(drawableId);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //RecyclerView 的内部的左偏移量
        int left = parent.getPaddingLeft();
        //RecyclerView 的内部的右边的偏移量
        int right = parent.getWidth() - parent.getPaddingRight();

        // With 5 attached children and includeLast false, 4 dividers are drawn. With no children
        // the count is -1 and the loop does not run. The last attached child is not necessarily
        // the adapter's last item.
        int childCount = includeLast ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child whose bottom is at y=200 with bottomMargin 8 and a 2px-tall
            // drawable gets top 208 and bottom 210. The height comes only from the drawable's
            // intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            // The single drawable is reused, so its bounds are reset for each child before it is
            // drawn.
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
