package danmu;

import tab.TabItem;

/**
 * Told when a danmaku item is clicked.
 */
public interface SplashAdWrapper {

    void onItemClick(TabItem item);
}
