package listener;

import screen.Chunk;
import tab.TabItem;

/**
 * Told when an item leaves the waiting list for the screen.
 */
public interface ItemListener {

    void onItemTaken(TabItem item, Chunk[] chunks);
}
