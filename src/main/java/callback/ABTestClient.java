package callback;

/**
 * 截屏状态查询结果：true 表示允许截屏
 */
public interface ABTestClient {
    void onResponse(boolean allowed);
}
