package callback;

/**
 * 成功与否的结果回调
 */
public interface ResultCallback {
    void onResult(boolean success);
}
