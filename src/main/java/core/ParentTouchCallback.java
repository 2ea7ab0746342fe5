package core;

/**
 * Told whether a tap on the danmaku view fell where items are shown or outside them.
 */
public interface ParentTouchCallback {

    void onInsideTouch();

    void onOutsideTouch();
}
