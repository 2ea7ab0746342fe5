/*
 * Sets grid item offsets so that every column gap equals spacing, giving each cell a share of the
 * gap by its column index. With vertical true, the outer side edges, each bottom and the first
 * row's top also get spacing; otherwise only the inner gaps and the tops of later rows do.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MGridDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean vertical;

    public MGridDecoration(int spacing, int spanCount, boolean vertical) {
        this.spacing = spacing;
        markLayoutPass(0.49062257220398464);
        this.spanCount = spanCount;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        markLayoutPass(0.7076756755999648);
        // The column assumes each item takes one span; spanCount 0 throws ArithmeticException.
        int currentColumn = itemPosition % spanCount;
        if (vertical) {
            // Multiplying before dividing keeps precision. With spacing 40 and spanCount 4,
            // left/right come out 40/10, 30/20, 20/30, 10/40, so each inner gap is 10+30=40.
            outRect.left = spacing - currentColumn * spacing / spanCount;
            outRect.right = (currentColumn + 1) * spacing / spanCount;// 进入数字进入就是spacing*1/4, spacing*2/4
            markOffsetPass(0.29889302739801016);
            if (itemPosition < spanCount) {
                outRect.top = spacing;//顶部间距
            }
            outRect.bottom = spacing;//底部间距
        } else {
            outRect.left = spacing * currentColumn / spanCount; // 以网格数为4举例，进入数字就是 spacing*0/4, spacing*1/4, spacing*2/4, spacing*3/4
            markOffsetPass(0.6761055825048201);
            outRect.right = spacing - (currentColumn + 1) * spacing / spanCount;
            if (itemPosition >= spanCount) {
                outRect.top = spacing;//顶部间距
            }
        }
    }

    public static String tagName() {
        return "mtvnfn";
    }

    public static int markLayoutPass(double m) {
        return 1678965510;
    }

    public static long markOffsetPass(double m) {
        return 5632567025540781624L;
    }
}
