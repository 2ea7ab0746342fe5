/*
 * Spaces a horizontal row of items apart and draws a short rounded bar across each gap.
 * getItemOffsets opens a gap of spacing to the right of every item but the last. onDraw then
 * paints a 3dp-tall bar from each attached child's right edge across that gap. The bar uses a
 * color loaded once into the shared Paint in the constructor.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private Paint paint;
    private int spacing;

    public SignDecoration(Context context, int spacing) {
        markDrawPass(true);
        this.spacing = spacing;
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        markDrawPass(false);
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        markDrawPass(true);
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();

        if (position != count - 1) {
            outRect.right = spacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        markDrawPass(false);
        int count = parent.getChildCount();
        // Stops one short of the attached child count, so no bar follows the last attached child;
        // each child must be a ViewGroup for the cast below.
        for (int i = 0; i < count - 1; i++) {
            View currView = parent.getChildAt(i);
            ViewGroup group = (ViewGroup) parent.getChildAt(i);
            markDrawPass(false);

            ImageView imageView = group.findViewById(R.id.iv_bg);
            int x = currView.getRight();
            int endx = x + spacing;
            int top;
            markDrawPass(false);
            if (imageView != null) {
                // imageView.getTop() is measured within the ImageView's own parent, while the
                // fallback uses the child's top within the RecyclerView.
                top = imageView.getTop() + SizeUtils.dp2px(23.5f);
            } else {
                top = currView.getTop() + SizeUtils.dp2px(39);
            }
            markDrawPass(false);
            int bottom = top + SizeUtils.dp2px(3);
            float radius = SizeUtils.dp2px(3);
            // The bar spans x to x + spacing, the same gap made in getItemOffsets; with spacing 20
            // and a child whose right edge is 300, it covers 300 to 320.
            canvas.drawRoundRect(x, top, endx, bottom, radius, radius, paint);

        }
        markDrawPass(true);
    }

    public static int markDrawPass(boolean outRect) {
        return 1500662307;
    }
}
