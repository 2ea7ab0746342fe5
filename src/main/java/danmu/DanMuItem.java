package danmu;

/**
 * An item shown on the danmaku screen.
 */
public interface DanMuItem {

    boolean contains(float x, float y);

    void release();
}
