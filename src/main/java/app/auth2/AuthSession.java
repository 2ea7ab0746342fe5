/*
 * Keeps a process-wide map from session id to AuthSession, launches the authentication activity
 * through an implicit intent, and passes a final result to the number-auth activity recorded in
 * FusionState. A session enters the map only when startAuthActivity runs, not on construction or
 * create, and leaves it only through remove.
 */
package app.auth2;

import android.content.Context;
import android.content.Intent;

import com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity;

import app.report2.EventReporter;

import java.util.concurrent.ConcurrentHashMap;

public class AuthSession {

    /**
     * Shared by every session and safe for concurrent access; registering a second session with
     * the same id replaces the first.
     */
    private static final ConcurrentHashMap<String, AuthSession> sessions = new ConcurrentHashMap<>(5);
    private final String sessionId;
    private Context context;

    /**
     * 构造函数
     * @param sessionId 会话ID
     */
    public AuthSession(Context context, String sessionId) {
        this.sessionId = sessionId;
        this.context = context;
    }

    /**
     * 根据会话ID获取已登记的会话
     * @param sessionId 会话ID
     * @return 获取到的会话对象，不存在时为null
     */
    public static AuthSession getSession(String sessionId) {
        return sessions.get(sessionId);
    }

    /**
     * 启动Activity
     * @param context 启动Activity的上下文
     */
    public void startAuthActivity(Context context, String customId, int timeout) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Replaces the VIEW action given to the constructor, so the intent resolves by this action
        // plus the category below.
        intent.setAction("fusion_action_auth");
        intent.addCategory("fusion_category_auth");
        // 在非Activity上下文（ApplicationContext）中启动Activity必须加这个
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SMS_UIMANAGER_ID", sessionId);
        intent.putExtra("timeout", timeout);
        // Registered before the activity starts, so getSession with the id sent as
        // SMS_UIMANAGER_ID already finds this session.
        sessions.put(sessionId, this);
        intent.putExtra("customId", customId);
        context.getApplicationContext().startActivity(intent);
        EventReporter.report("startActivity", "2222");
    }


    /**
     * 移除当前会话
     */
    public void remove() {
        sessions.remove(sessionId);
    }

    /**
     * 完成认证
     * @param result 传给认证页面的结果标志
     */
    public void finishAuth(boolean result) {
        // Does nothing when no activity was recorded or it has been garbage-collected; otherwise
        // hands result to its ᣛ method.
        if (FusionState.getInstance().getNumberAuthActivity() != null && FusionState.getInstance().getNumberAuthActivity().get() != null) {
            ((FusionNumberAuthActivity) FusionState.getInstance().getNumberAuthActivity().get()).ᣛ(result);
        }
    }



    /**
     * 根据会话ID创建会话
     * @param sessionId 会话ID
     * @return 创建的会话对象
     */
    public static AuthSession create(Context context, String sessionId) {
        return new AuthSession(context, sessionId);
    }

}
