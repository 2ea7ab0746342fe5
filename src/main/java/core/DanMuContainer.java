package core;

import android.content.Context;

import java.util.List;

import tab.TabItem;

/**
 * The view that shows the danmaku; its presenter and render thread drive it through this.
 */
public interface DanMuContainer {

    Context getContext();

    void postInvalidate();

    void addDanMu(TabItem item);

    void setDanMuList(List<TabItem> items);

    void addAllDanMu(List<TabItem> items);

    void setEnabledState(boolean enabled);

    void removeDanMu(TabItem item);

    void insertDanMu(int index, TabItem item);

    /**
     * Asks for a frame and waits until it has been drawn.
     */
    void waitForFrame();

    void clear();

    void setShowing(boolean show);

    void resumePresenter();

    void pausePresenter();

    void release();

    boolean hasDanMu();
}
