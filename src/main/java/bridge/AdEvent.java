package bridge;

/**
 * 广告网页视图的加载入口：立即加载，或排到界面线程稍后加载
 */
public interface AdEvent {
    void loadPage(String url);

    void loadUrlLater(String url);
}
