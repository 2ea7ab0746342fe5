/*
 * Process-wide store for the state of a phone-number login flow: weak references to the
 * number-auth, up-SMS and SMS activities, the latest UpSmsResponse, a result callback, a token, a
 * timeout and four flags. Every field is volatile, so a value written on one thread is seen by the
 * next read on another, but no read-then-write sequence is atomic. The class holds no logic;
 * callers set values and read them back, as AuthSession.finishAuth does with the number-auth
 * activity.
 */
package app.auth2;

import com.alicom.fusion.auth.net.UpSmsResponse;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity;
import com.alicom.fusion.auth.smsauth.FusionSmsActivity;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSmsActivity;

import java.lang.ref.WeakReference;

/**
 * 手机号一键登录状态管理类
 * 采用单例模式（双重检查锁定）维护登录流程中的状态
 */
public class FusionState {

    /**
     * Weak so a finished activity can be garbage-collected; each stays null until its setter runs,
     * and get() may return null afterwards, so readers check both.
     */
    private volatile WeakReference<FusionNumberAuthActivity> numberAuthActivityRef;
    private volatile WeakReference<AlicomFusionUpSmsActivity> upSmsActivityRef;
    private volatile WeakReference<FusionSmsActivity> smsActivityRef;

    private volatile UpSmsResponse upSmsResponse;
    /**
     * Defaults are false flags, an empty token and a timeout of 0 until a setter overwrites them.
     */
    private volatile boolean loginDone = false;
    private volatile ResultCallback callback;
    private volatile boolean cancelled = false;
    private volatile String token= "";
    private volatile boolean smsSent = false;
    private volatile int timeout =0;
    private volatile boolean numberAuthEnabled = false;

    private static volatile FusionState instance;

    /**
     * Public, so new FusionState() yields an instance whose state is not shared with the one
     * getInstance returns.
     */
    public FusionState() {
    }

    /**
     * 获取 FusionState 单例实例
     * 采用双重检查锁定确保线程安全和性能，避免不必要的同步开销
     * @return FusionState 单例实例
     */
    public static FusionState getInstance() {
        if (instance == null) {
            synchronized (FusionState.class) {
                if (instance == null) {
                    instance = new FusionState();
                }
            }
        }
        return instance;
    }


    public void setSmsActivity(FusionSmsActivity activity) {
        this.smsActivityRef = new WeakReference<>(activity);
    }

    public void setSmsSent(boolean sent) {
        this.smsSent = sent;
    }

    public void setTimeout(int timeoutSeconds) {
        this.timeout = timeoutSeconds;
    }
    /**
     * Wraps the activity in a fresh reference on each call; a null argument gives a non-null
     * reference whose get() returns null.
     */
    public void setNumberAuthActivity(FusionNumberAuthActivity activity) {
        this.numberAuthActivityRef = new WeakReference(activity);
    }

    public int getTimeout() {
        return timeout;
    }

    public void setUpSmsResponse(UpSmsResponse upSmsResponse) {
        this.upSmsResponse = upSmsResponse;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public WeakReference<FusionSmsActivity> getSmsActivity() {
        return smsActivityRef;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isNumberAuthEnabled() {
        return numberAuthEnabled;
    }

    public String getToken() {
        return token;
    }
    public WeakReference<FusionNumberAuthActivity> getNumberAuthActivity() {
        return numberAuthActivityRef;
    }

    public boolean isLoginDone() {
        return loginDone;
    }

    public UpSmsResponse getUpSmsResponse() {
        return upSmsResponse;
    }

    public void setNumberAuthEnabled(boolean enabled) {
        this.numberAuthEnabled = enabled;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setLoginDone(boolean loginDone) {
        this.loginDone = loginDone;
    }

    public boolean isSmsSent() {
        return smsSent;
    }

    public void setUpSmsActivity(AlicomFusionUpSmsActivity activity) {
        this.upSmsActivityRef = new WeakReference<>(activity);
    }

    public WeakReference<AlicomFusionUpSmsActivity> getUpSmsActivity() {
        return upSmsActivityRef;
    }
}
