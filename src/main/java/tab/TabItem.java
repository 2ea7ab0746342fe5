/*
 * Holds layout, drawing and state data for one item, mostly as public fields plus private state
 * behind accessors, and answers hit tests against its own rectangle. Some accessors are backed by
 * private fields with other names; for example, setStyle and getStyle use selectedIndex. release
 * drops the bitmaps, drawable and listener.
 */
package tab;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import danmu.SplashAdWrapper;
import danmu.DanMuItem;

public class TabItem implements DanMuItem {

    public Bitmap icon, selectedIcon;
    public CharSequence label, title;
    public int index, index2;
    public int style, color;
    public int priority, count, enabled, pressed, rowCount, clickable;
    public int group;

    public int flags, gravity, focusable, tabSpacing;
    public Drawable drawable;
    public float alpha;
    public int padding;
    public int top, width, itemHeight;
    public int alpha2;
    public float ratio;
    public boolean selectable;

    public static final int PRIORITY_LOWEST = 1;
    public static final int PRIORITY_LOW = 2;
    public static final int PRIORITY_NORMAL = 50;
    public static final int PRIORITY_HIGH = 100;

    private int selectedIndex;
    private int sortPriority;
    private SplashAdWrapper listener;

    private boolean visible, drawEnabled;
    private boolean hovered, checked, touchable;
    private float left, topOffset, scale;
    private int iconSize;
    private int itemWidth, height;

    /**
     * left and topOffset start at -1, so until setLeft and setTopOffset are called the hit
     * rectangle begins at (-1, -1). Items start selectable, drawable and touchable, at normal
     * priority.
     */
    public TabItem() {
        selectable = true;
        left = -1;
        topOffset = -1;
        drawEnabled = true;
        touchable = true;

        sortPriority = PRIORITY_NORMAL;
    }

    public void setPriority(int priority) {
        // Only PRIORITY_NORMAL (50) and PRIORITY_HIGH (100) are accepted. Any other value,
        // including the LOWEST and LOW constants, throws IllegalArgumentException and leaves
        // sortPriority unchanged.
        switch (priority) {
            case PRIORITY_NORMAL:
            case PRIORITY_HIGH:
                this.sortPriority = priority;
                break;
            default:
                throw new IllegalArgumentException("there's no such number of priority");
        }
    }

    public int getSortPriority() {
        return sortPriority;
    }

    public void setStyle(int index) {
        selectedIndex = index;
    }

    public int getStyle() {
        return selectedIndex;
    }

    /**
     * Stores into hovered, which isHovered reads back.
     */
    public void setFocusable(boolean hovered) {
        this.hovered = hovered;
    }

    public boolean isHovered() {
        return hovered;
    }

    /**
     * Stores into checked, which isChecked reads back.
     */
    public void setEnabled(boolean enabled) {
        this.checked = enabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public SplashAdWrapper getListener() {
        return listener;
    }

    public void setListener(SplashAdWrapper listener) {
        this.listener = listener;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return topOffset;
    }

    public void setTopOffset(float topOffset) {
        this.topOffset = topOffset;
    }

    /**
     * Backed by itemWidth, not by the public width field.
     */
    public int getWidth() {
        return itemWidth;
    }

    public void setWidth(int width) {
        itemWidth = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDrawEnabled(boolean drawEnabled) {
        this.drawEnabled = drawEnabled;
    }

    public boolean isDrawEnabled() {
        return drawEnabled;
    }

    /**
     * Edges are inclusive: with left 10, width 20, top 5 and height 10, the point (30, 15) is
     * inside and (30.5, 15) is not.
     */
    @Override
    public boolean contains(float x, float y) {
        return x >= getLeft() && x <= getLeft() + getWidth()
                && y >= getTop() && y <= getTop() + getHeight();
    }

    /**
     * Backed by scale, which is separate from the public alpha and alpha2 fields.
     */
    public float getAlpha() {
        return scale;
    }

    public void setAlpha(float alpha) {
        this.scale = alpha;
    }

    public int getIconSize() {
        return iconSize;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    /**
     * Clears only these references; labels, sizes and flags are kept.
     */
    @Override
    public void release() {
        icon = null;
        selectedIcon = null;
        drawable = null;
        listener = null;
    }
}
