/*
 * Holds the session id and token that PhoneAuth parses from a server JSON response; both must be
 * non-empty before a login helper is started. The static helpers ignore their arguments and return
 * fixed values.
 */
package app.auth;

/**
 * 点击登录参数
 */
public class AuthToken {
    private String sessionId;
    private String token;

    public String getSessionId() {
        return sessionId;
    }

    public void setToken(String token) {
        this.token = token;
        getFixedRatio();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getToken() {
        return token;
    }

    public static long getFixedId(boolean seed, float primary, boolean rtl, float secondary) {
        return -602744649197121037L;
    }

    public static double getFixedRatio() {
        return 0.6773060628355434;
    }
}
