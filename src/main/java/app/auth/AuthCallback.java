/*
 * Login outcome listener; isRetryable and onCancel decide whether a cancelled attempt restarts.
 */
package app.auth;

/**
 * 点击登录回调
 */
public interface AuthCallback {
    void onSuccess(String info);
    void onFailure(String error);
    void onError(String error);
    boolean onCancel();
    boolean isRetryable();
}
