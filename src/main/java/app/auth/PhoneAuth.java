/*
 * Runs a one-tap login: startAuthFlow, on a background executor, fetches a session id and token
 * from the server, initialises an AdHelper2 with them and attaches a callback whose methods the
 * helper invokes as the attempt progresses. Tokens handed to that callback are sent back to the
 * server through requestVerify, and the answer becomes a helper status plus an AuthCallback
 * notification via the report and finish methods. The callback keeps per-attempt state, the
 * accumulated result details and a failure flag, which later callbacks read when the attempt is
 * cancelled or ends. Event logs go out through sendEventLog without waiting for a reply.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import org.json.JSONObject;

import com.android.volley.VolleyError;

import codec.StringDecoder;

import authhelper.ABTestClient;
import authhelper.AdHelper2;
import authhelper.BoolCallback;

import authevent.AuthResult;

import app.ads5.AdSdkManager;
import app.device2.AppExecutors;
import app.device2.JsonUtils;
import app.model.TextHolder;
import app.net.api.ApiClient;
import com.android.volley.Response;

/**
 * 一键登录服务封装
 */
public class PhoneAuth {
    /**
     * Public entry used by handleResponse; sets the helper status to true, then calls onSuccess if
     * a listener was given.
     */
    public static void reportSuccess(AdHelper2 authHelper, String key, String message, AuthCallback listener) {
        finishWithSuccess(authHelper, key, message, listener);
    }

    /**
     * Posts through postJsonSync and parses the body into an AuthToken; startAuthFlow and the
     * resume path call it inside AppExecutors.execute, and getCachedResult reuses it.
     */
    private static AuthToken loadCachedToken() {

        // In debug mode no request is made, so startAuthFlow reports onError and getCachedResult
        // returns null.
        if (AdSdkManager.getInstance().isDebugMode()) {
            return null;
        }

        String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        String body = ApiClient.getInstance().postJsonSync(tokenKey, null);
        // Any Throwable from parsing yields null rather than propagating, which callers treat the
        // same as no token.
        try {

                 return JsonUtils.fromJson(body, AuthToken.class);

        } catch (Throwable e) {
            return null;
        }
    }

    public static void requestVerify(String token, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        sendVerifyRequest(token, success, error);
    }

    public static void reportError(AdHelper2 authHelper, String key, String message, AuthCallback listener) {
        finishWithError(authHelper, key, message, listener);
    }

    public static void reportFailure(AdHelper2 authHelper, String key, String message, AuthCallback listener) {
        finishWithFailure(authHelper, key, message, listener);
    }

    public static void reportEvent(String message, int duration) {
        sendEventLog(message, duration);
    }

    /**
     * Status is set to false before the listener hears onFailure; a null listener only gets the
     * status change.
     */
    private static void finishWithFailure(AdHelper2 authHelper, String key, String message, AuthCallback listener) {
                    authHelper.setStatus(key, false);
                    if (listener != null) {
                        listener.onFailure(message);
                    }

    }

    /**
     * An empty or null token never reaches the network: the error listener is called with a null
     * VolleyError, so error handlers must not dereference it.
     */
    private static void sendVerifyRequest(String token, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        if (TextUtils.isEmpty(token)) {
            if (error != null) {
                error.onErrorResponse(null);
            }
            return;
        }
        String requestUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String requestPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The request body carries a single field, the token under the decoded key.
        JSONObject body = new JSONObject();
        try {
            body.put(tokenKey, token);
        } catch (Throwable t) {
            if (error != null) {
                error.onErrorResponse(null);
            }
            return;
        }
        ApiClient.getInstance().sendPost(requestUrl, requestPath, body, success, error);
    }

    /**
     * Each call triggers a new token request; it returns null when the token is missing or its
     * session id is empty, otherwise a TextHolder wrapping the session id.
     */
    private static TextHolder buildCachedResult() {
        AuthToken token = loadCachedToken();
        if (token != null) {
            String sessionId = token.getSessionId();
            if (!TextUtils.isEmpty(sessionId)) {
                TextHolder result = new TextHolder();
                result.setText(sessionId);
                return result;
            }
        }
        return null;
    }

    public static TextHolder getCachedResult() {
        return buildCachedResult();
    }

    /**
     * The whole setup runs on an executor; a missing token or an empty session id or token ends
     * the attempt with onError("") and no helper is created.
     */
    public static void startAuthFlow(Activity activity, String key, AuthCallback listener, ABTestClient abTestClient) {
        AppExecutors.execute(() -> {
            AuthToken token = loadCachedToken();
            if (token == null) {
                if (listener != null) {
                    listener.onError("");
                }
                return;
            }

            String sessionId = token.getSessionId();
            String sdk = token.getToken();
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(sdk)) {
                if (listener != null) {
                    listener.onError("");
                }
                return;
            }

            TextHolder textHolder = new TextHolder();
            textHolder.setText(sessionId);

            AdHelper2 authHelper = new AdHelper2();
            // The helper gets the application context, but the callback below still captures the
            // Activity for restart calls.
            authHelper.init(activity.getApplicationContext(), sdk, textHolder);
            AlicomFusionAuthCallBack authCallback = new AlicomFusionAuthCallBack() {
                // Set true when the server rejects the login in handleResponse and read by Ӛ to
                // decide whether to report onFailure.
                private boolean hasFailed = false;
                // Collects the detail of each AuthResult followed by a decoded separator; its text
                // is the message passed to onError and onFailure.
                private final StringBuilder resultContent = new StringBuilder();

                @Override
                public void 㯩(AuthResult tokenResult) {
                }

                // Records the detail and marks the status false but does not notify the listener.
                @Override
                public void ɿ(AuthResult tokenResult, String message) {
                    resultContent.append(tokenResult.getDetail()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    authHelper.setStatus(key, false);
                }

                // Supplies a TextHolder from a fresh token request; it can be null when that
                // request fails.
                @Override
                public TextHolder ༀ() {
                    return getCachedResult();
                }

                // Verifies accessCode, not accessToken: doubleAdCallback gets true only when the
                // response field equals the decoded expected value; a null response, a mismatch or
                // a network error gives false.
                @Override
                public void 㦽(String accessToken, String accessCode, AuthResult tokenResult, BoolCallback doubleAdCallback) {
                    resultContent.append(tokenResult.getDetail()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    requestVerify(accessCode, response -> {
                        if (response != null && TextUtils.equals(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            doubleAdCallback.onResult(true);
                        } else {
                            doubleAdCallback.onResult(false);
                        }
                    }, error -> {
                        doubleAdCallback.onResult(false);
                    });
                }

                // Records the detail and returns null.
                @Override
                public String 㷞(String accessCode, AuthResult tokenResult) {
                    resultContent.append(tokenResult.getDetail()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return null;
                }

                // Fetches a new TextHolder off the callback thread before resuming the helper; the
                // value passed may be null.
                @Override
                public void ࡂ(TextHolder textHolder, AuthResult tokenResult) {
                    resultContent.append(tokenResult.getDetail()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppExecutors.execute(() -> {
                        authHelper.resumeWith(getCachedResult());
                    });
                }

                /**
                 * 发送请求到服务端校验、并解析获取
                 */
                @Override
                public void ຈ(String token, String accessCode, AuthResult tokenResult) {
                    resultContent.append(tokenResult.getDetail()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Both handlers share this callback's hasFailed and resultContent, so the
                    // outcome reflects every detail recorded so far.
                    requestVerify(token, response -> handleResponse(authHelper, key, listener, tokenResult, response), error -> handleFailure(authHelper, key, listener, error));
                }

                // With a data object present, a result matching the first decoded value reports
                // success, one matching the second marks failure silently, and any other result
                // ends with no status change. Without it, a status and flag check may mark
                // failure; every other path, including a null response, reaches reportError.
                private void handleResponse(AdHelper2 authHelper, String key, AuthCallback listener, AuthResult tokenResult, JSONObject response) {
                    if (response != null) {
                        JSONObject jsonObject = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (jsonObject != null) {
                            String result = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String message = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int duration = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The event is logged whenever a message is present, before the result
                            // is examined.
                            if (!TextUtils.isEmpty(message)) {
                                reportEvent(message, duration);
                            }
                            if (TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hasFailed = false;
                                reportSuccess(authHelper, key, message, listener);
                                return;
                            }
                            // No listener call here; the listener hears of this later through
                            // reportFailure in Ӛ, which checks hasFailed.
                            if (TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                hasFailed = true;
                                authHelper.setStatus(key, false);
                            }
                            return;
                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tokenResult.getStatus()) && null != response && response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            boolean isSuccess = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (!isSuccess) {
                                hasFailed = true;
                                authHelper.setStatus(key, false);
                                return;
                            }
                        }
                    }
                    reportError(authHelper, key, resultContent.toString(), listener);
                }

                // The VolleyError content is not used; the listener gets the accumulated details
                // instead.
                private void handleFailure(AdHelper2 authHelper, String key, AuthCallback listener, VolleyError error) {
                    reportError(authHelper, key, resultContent.toString(), listener);
                }

                @Override
                public void ۆ(AuthResult tokenResult) {
                    resultContent.append(tokenResult.getDetail()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // Cancels the helper first. For any of the four listed statuses, a retryable
                // listener chooses: onCancel returning true cancels again, false restarts the
                // helper with the same Activity and abTestClient. For any other status, hasFailed
                // alone decides whether onFailure is sent.
                @Override
                public void Ӛ(AuthResult tokenResult) {
                    resultContent.append(tokenResult.getDetail()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String message = tokenResult.getStatus();

                    authHelper.cancel(key);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message)
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message)
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message)
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message)) {
                        // A null or non-retryable listener makes the listed-status branch end
                        // after the first cancel, with no notification.
                        boolean canRetry = listener != null && listener.isRetryable();
                        if (canRetry) {
                            if (listener.onCancel()) {
                                authHelper.cancel(key);
                            } else {
                                authHelper.restart(activity, key, abTestClient);
                            }
                        }
                    } else if (hasFailed) {
                        reportFailure(authHelper, key, resultContent.toString(), listener);
                    }

                }

                @Override
                public void Ṙ() {
                    // The helper is restarted after 500 ms instead of immediately.
                    AppExecutors.postDelayed(500L, () -> {
                        authHelper.restart(activity, key, abTestClient);
                    });
                }
            };

            // The callback is attached only after init, as the last step of the setup.
            authHelper.setCallback(authCallback);
        });
    }

    /**
     * Sends a record of the message, duration and OAID value; put failures are swallowed so a
     * partial record is still sent, with a null URL and no listeners.
     */
    private static void sendEventLog(String message, int duration) {
        JSONObject eventLog = new JSONObject();
        try {
            eventLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            eventLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            eventLog.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaidValue());
        } catch (Throwable t) {
        }
        ApiClient.getInstance().sendPost(null, StringDecoder.decode(new byte[]{}, new byte[]{}), eventLog, null, null);
    }

    /**
     * Status is set to false before the listener hears onError; a null listener only gets the
     * status change.
     */
    private static void finishWithError(AdHelper2 authHelper, String key, String message, AuthCallback listener) {
                    authHelper.setStatus(key, false);
                    if (listener != null) {
                        listener.onError(message);
                    }

    }

    /**
     * Passes a null abTestClient, so every restart made for this attempt receives null.
     */
    public static void startAuth(Activity activity, String key, AuthCallback listener) {
        startAuthFlow(activity, key, listener, null);
    }

    /**
     * Status is set to true before the listener hears onSuccess.
     */
    private static void finishWithSuccess(AdHelper2 authHelper, String key, String message, AuthCallback listener) {
                    authHelper.setStatus(key, true);
                    if (listener != null) {
                        listener.onSuccess(message);
                    }

    }

    /**
     * Empty body; the arguments are ignored.
     */
    public static void noOpTrace(boolean primary, float secondary, double tertiary) {
        // Intentionally left blank.
    }

    /**
     * Empty body; the arguments are ignored.
     */
    public static void noOpMark(long id, String message, long amount) {
        // Intentionally left blank.
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static int getFixedMarker(float seed, String token) {
        return -1427332291;
    }

    /**
     * Always false whatever the arguments.
     */
    public static boolean checkDisabled(double limit, int branch) {
        return false;
    }

    /**
     * Returns a fixed value on every call.
     */
    public static int getFixedCode() {
        return -2070434454;
    }
}
