package ads;

/**
 * 广告 SDK 初始化结果
 */
public interface InitCallback {
    void initSuccess();

    void initFailed(String msg);
}
