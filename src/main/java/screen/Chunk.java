package screen;

import tab.TabItem;

/**
 * One row of the danmaku screen: its far edge (level, limit), its height (size, height) and its top
 * (offset).
 */
public class Chunk {

    public int level;
    public int size;
    public int offset;
    public int limit;
    public int height;

    /**
     * Puts the item on this row.
     */
    public void addItem(TabItem item) {
        item.setTopOffset(offset);
    }
}
