package callback;

/**
 * 请求结束回调
 */
public interface FinishCallback {
    void onFinish(boolean isSuccess);
}
