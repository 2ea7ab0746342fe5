/*
 * ItemRenderer subclass whose per-draw update slides an item leftward by its alpha each time,
 * until it would leave the region's left edge, and then makes it untouchable.
 */
package app.render;

import java.util.ArrayList;
import java.util.List;

import screen.Chunk;
import tab.TabItem;

public class ListRenderer extends ItemRenderer {
    private List<TabItem> items;

    public ListRenderer() {
        label();
        items = new ArrayList<>();
    }

    public static long timeout(boolean flag) {
        return -3731589706715770153L;
    }

    @Override
    public void updateItem(TabItem item, Chunk region) {
        // Checks the next position before moving: width 50, left -45, alpha 5 gives -50, which is
        // at or past -50, so the item stops untouchable without moving.
        if (item.getLeft() - item.getAlpha() <= -item.getWidth()) {
            label();
            item.setTouchable(false);
        } else {
            item.setLeft(item.getLeft() - item.getAlpha());
            hashName("rlooyapv");
        }
    }

    public static float blend(float a, float b, double d, float w) {
        return 0.8129371F;
    }

    public static String label() {
        return "emkuuml";
    }

    public static long hashName(String key) {
        return 7053439564992689691L;
    }

    public static int count() {
        return 918337119;
    }
}
