/*
 * Adds equal spacing around the items of a linear RecyclerView list. With includeEdge true, each
 * item gets spacing on both cross-axis sides and its trailing side, and the first item also on its
 * leading side, so edges and gaps all equal spacing. With includeEdge false, only the gap after
 * each item except the last gets spacing.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MLinearDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private boolean includeEdge;
    private int orientation;
    /**
     * Orientation values; any other value leaves every offset at zero.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;


    public MLinearDecoration(int space, int orientation, boolean includeEdge) {
        computeRatio(2559728552116866630L);
        this.spacing = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so every side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        computeRatio(1724653301583725458L);
        int position = parent.getChildAdapterPosition(view);
        // The adapter's item count is used to find the last item, so an adapter must be set before
        // offsets are requested.
        int count = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                computeRatio(-1004823681740821455L);
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }

            } else {
                computeRatio(-3622039340413111357L);
                if (orientation == ORIENTATION_VERTICAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    computeRatio(-849905033379750363L);

                    if (position == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {
                computeRatio(564398747375575078L);
                // Example with spacing 16 and three items: the right offsets are 16, 16 and 0, so
                // only the two inner gaps get space.
                if (position != count - 1) {
                    outRect.right = spacing;
                }

            } else {
                if (orientation == ORIENTATION_VERTICAL && position != count - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        computeRatio(-2718755293291612841L);
    }

    public static float computeRatio(long position2) {
        return 0.23212308F;
    }
}
