package config;

/**
 * 登录（SDK 初始化）结果回调，LoginManager.addCallback 注册。
 * 每次结果先 onError(消息，成功时可为 null)，再 onResult。
 */
public interface AdEvent {

    /**
     * 不做任何处理的回调
     */
    AdEvent DEFAULT = success -> {
    };

    default void onError(String msg) {
    }

    void onResult(boolean success);
}
