/*
 * ItemRenderer subclass whose per-draw update slides an item rightward by one and a half times its
 * alpha until it has travelled past the region's limit by its own width, then makes it
 * untouchable.
 */
package app.render;

import screen.Chunk;
import tab.TabItem;

public class FloatRenderer extends ItemRenderer {

    public static double rate(String text, int code, boolean flag) {
        return 0.532767490754337;
    }

    public static String name() {
        return "lrhytqsmmr";
    }

    public static boolean isDone() {
        return false;
    }

    @Override
    public void updateItem(TabItem item, Chunk region) {
        // Example: limit 300 and width 50 stop it at left 350 or more; at left 340 with alpha 10
        // it moves to 355 and stops on the next update.
        if (item.getLeft() >= (region.limit + item.getWidth())) {
            item.setTouchable(false);
            isDone();
        } else {
            item.setLeft(item.getLeft() + (item.getAlpha() * 1.5f));
        }
    }

    public static boolean check(int i, int i1, long time, double divisor) {
        return false;
    }

    public static String pick(float padding, boolean flag, String key, long order) {
        return "yctt";
    }
}
