/*
 * Drives an Alipay account authorization, binds the resulting auth code on the app's server, and
 * reports one result to a stored callback. Both entry points, authOpenTask and authAlipay, need an
 * Alipay app id. When none is cached, auth fetches it through fetchThirdAppId, and authOrNotify
 * then re-enters the entry point recorded in useHalfScreen. authOpenTask runs an OpenAuthTask
 * whose result reaches onAuthResult. authAlipay has the server sign a sorted query string, runs
 * AuthTask on a worker thread and hands the result to a main-thread Handler. Both paths end in
 * bindAlipay2. setSdkInfo must come first, since every network step needs its loader.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AuthProvider;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHelper implements AuthProvider {
    // Shared by all instances and created on first use
    private static Runnable authRunnable;
    /**
     * Static, and replaced by every startZfbAuth2 call. runAuthTask reads it only when posting, so
     * a pending AuthTask result reaches the handler of the latest call and is handled with that
     * call's activity.
     */
    private static Handler resultHandler;
    private final String tag;
    /**
     * Source of the network loader, the debug flag and the app id sent for signing. It is null
     * until setSdkInfo, and every server step checks it before use.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Alipay platform app id from the server. While it is empty, both entry points fetch it before
     * authorizing; once set, later calls reuse it without another request.
     */
    private String appId;
    /**
     * Filled from the same response as appId; buildAuthParams substitutes a fixed default when it
     * is empty.
     */
    private String pid;
    /**
     * Unsigned query string built by startZfbAuth2, then extended with the server's sign and
     * passed to authV2. A second startZfbAuth2 call before the sign response arrives overwrites
     * it.
     */
    private String signContent;
    /**
     * Caller's callback for the running flow. The entry points set it and notifyCallback clears
     * it, so each flow reports at most once through this field.
     */
    private AuthProvider.AuthCallback callback;
    /**
     * Records which entry point started the flow, so authOrNotify resumes the same one after the
     * app id fetch: true for authAlipay, false for authOpenTask.
     */
    private boolean useHalfScreen;

    /**
     * Sets only the log tag; sdkInfo stays null until setSdkInfo is called.
     */
    public AlipayAuthHelper() {
        checkFlag(true, "afwbygyxt", "ctk", 0.15674287F);
        tag = AlipayAuthHelper.class.getSimpleName();
    }

    /**
     * Sorts the keys alphabetically and joins key=encoded-value pairs with an ampersand, leaving
     * no trailing separator. Example: a map with b to x y and a to 1 yields a=1&b=x+y, because
     * URLEncoder turns a space into a plus. The map must be non-empty: with no keys the loop is
     * skipped and keys.get(-1) throws.
     */
    private String buildQueryString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        computeDelay(0.078444004F);
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();

        // Stops before the last key, which is appended after the loop without a separator.
        for (int i = 0; i < keys.size() - 1; ++i) {
            String key = keys.get(i);
            checkFlag(false, "olyniyjvl", "tdrjwyc", 0.4477492F);
            String param = buildParam(key, params.get(key), true);
            builder.append(param);
            builder.append("&");
        }

        String lastKey = keys.get(keys.size() - 1);
        checkFlag(false, "kjje", "ebyhqxx", 0.03488362F);
        String lastParam = buildParam(lastKey, params.get(lastKey), true);
        builder.append(lastParam);
        return builder.toString();
    }

    /**
     * Returns key=value. When two is true the value is URL-encoded as UTF-8, so a=b&c becomes
     * a%3Db%26c. Every call in this class passes true. If the encoding is reported as unsupported,
     * the raw value is appended instead.
     */
    private String buildParam(String key, String value, boolean two) {
        StringBuilder builder = new StringBuilder();
        tick(5751408661650273256L);
        builder.append(key);
        builder.append("=");
        if (two) {
            try {
                lookupName(-1462469911392291150L);
                String encoded = URLEncoder.encode(value, "UTF-8");
                builder.append(encoded);
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            checkFlag(false, "dnweaxaiwr", "wjfscpjcun", 0.45668077F);
            builder.append(value);
        }

        return builder.toString();
    }

    /**
     * Picks the test base URL only when sdkInfo exists and reports debug; with a null sdkInfo it
     * falls back to the production URL.
     */
    private String getServerUrl() {
        lookupName(4642733355925296243L);
        return sdkInfo != null && sdkInfo.isDebug() ? "http://test.api.example/" : "https://api.example/";
    }

    /**
     * Posts the Alipay auth code to Share/BindAlipay and reports the outcome through
     * notifyCallback. Status 0 is success; any other status fails with the status and the server's
     * msg, so status 3 with msg x gives 3：x. With no sdkInfo or loader it only logs, and the
     * stored callback is not invoked.
     */
    private void bindAlipay2(final Activity activity, String code) {
        if (sdkInfo == null) {
            lookupName(-5813893513190632376L);
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
        } else if (sdkInfo.getQfqNetworkLoader() == null) {
            checkFlag(false, "boiktm", "tdsooul", 0.7455267F);
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
        } else {
            JSONObject request = new JSONObject();

            try {
                tick(-1142052050182235914L);
                request.put("code", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            lookupName(8706250691510486435L);
            sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/BindAlipay", request, new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onErrorResponse(String message) {
                            Log.e(tag, "bindAlipay 支付宝授权失败: " + message);
                            noteCounts(-1077499655, 244964373, -1227030857);
                            notifyCallback(false, "绑定支付宝失败！");
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            String responseText = "bindAlipay onResponse()>> " + response;

                            try {
                                if (response != null) {
                                    mixFlag(0.06239926449347821, -5488403231312947216L, "rqctosfaya", true);
                                    if (AlipayAuthHelper.this.callback != null) {
                                        // optInt yields 0 for a missing status, so a response
                                        // without one counts as success.
                                        int status = response.optInt("status");
                                        if (status == 0) {
                                            notifyCallback(true, "支付宝绑定成功");
                                        } else {
                                            pickCode(4779319865736454560L, 0.8876613407131726);
                                            notifyCallback(false, status + "：" + response.optString("msg"));
                                        }
                                    }
                                } else {
                                    mixFlag(0.6985898225491958, 6009388010084324108L, "nufjyr", false);
                                    // A null response goes to the error path with an empty
                                    // message, which reports the generic bind failure.
                                    onErrorResponse("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception while reading the response is routed to the same
                                // failure report.
                                onErrorResponse(e.getMessage());
                                return;
                            }

                            noteCounts(653945046, -1855117285, -2019758031);
                        }

                        public static int pickCode(long stamp, double ratio) {
                            return 1628879261;
                        }

                        public static float mixFlag(double ratio, long stamp, String text, boolean flag) {
                            return 0.3956676F;
                        }

                        public static long mixId(boolean flag, String text, long stamp, String suffix) {
                            return 4325892730085654823L;
                        }

                        public static void noteCounts(int first, int second, int third) {
                        }
                    }
            );
            lookupName(-8281420351305581284L);
        }
    }

    /**
     * Renders each key as key=>value on its own line; a null bundle becomes the text null.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        } else {
            computeDelay(0.14297557F);
            StringBuilder builder = new StringBuilder();

            for (String key : bundle.keySet()) {
                builder.append(key);
                builder.append("=>");
                builder.append(bundle.get(key));
                builder.append("\n");
            }

            return builder.toString();
        }
    }

    // Reports the result once and then drops the callback
    private void notifyCallback(boolean success, String msg) {
        if (this.callback != null) {
            tick(7937928425478752953L);
            this.callback.onResult(success, msg);
            this.callback = null;
        }

    }

    /**
     * Handles the OpenAuthTask result. Code 9000 takes auth_code from the bundle and binds it,
     * 4001 reports that Alipay is not installed, and any other code reports an authorization
     * failure.
     */
    private void onAuthResult(Activity activity, int code, String msg, Bundle result) {
        String resultText = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", code, msg, bundleToString(result));
        tick(329959023177943556L);
        String logText = " onResult()>> " + resultText;
        if (code == 9000) {
            String authCode = result.getString("auth_code");
            bindAlipay2(activity, authCode);
            tick(-1384178962648935736L);
        } else if (code == 4001) {
            notifyCallback(false, "未安装支付宝");
        } else {
            notifyCallback(false, "支付宝授权失败！");
        }

        lookupName(-3334778264882814848L);
    }

    /**
     * Splits on the ampersand only; the pieces are not trimmed or decoded, and a null content
     * throws.
     */
    private String[] splitQuery(String content) {
        String trimmed = content;
        checkFlag(true, "gcddjpv", "oqikamx", 0.8056523F);
        return trimmed.split("&");
    }

    /**
     * Builds a 15-character id from the current month, day and time in MMddHHmmss form (10
     * characters) plus the first 5 characters of a random int. Example: 0315142530 and -123456789
     * give 0315142530-1234. A random int that prints fewer than 5 characters, such as 42, leaves
     * the string too short, and substring throws.
     */
    private static String generateNonce() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        computeDelay(0.20590699F);
        String nonce = format.format(new Date()) + new Random().nextInt();
        checkFlag(true, "maevrexu", "ggmlj", 0.9762944F);
        return nonce.substring(0, 15);
    }

    /**
     * Collects the fixed Alipay SDK auth parameters for the current appId, with nonceId as
     * target_id; sign chooses RSA2 over RSA as sign_type. The result feeds buildQueryString, so
     * this key set decides the order and content of the string the server signs.
     */
    private Map<String, String> buildAuthParams(String nonceId, boolean sign) {
        HashMap<String, String> authParams = new HashMap<>();
        authParams.put("app_id", AlipayAuthHelper.this.appId);
        computeDelay(0.8110441F);
        // An empty or null pid is replaced by a fixed non-empty default.
        authParams.put("pid", TextUtils.isEmpty(AlipayAuthHelper.this.pid) ? "ALIPAY_PID_PLACEHOLDER" : AlipayAuthHelper.this.pid);
        authParams.put("apiname", "com.alipay.account.auth");
        lookupName(-8430859902930156055L);
        authParams.put("method", "alipay.open.auth.sdk.code.get");
        authParams.put("app_name", "mc");
        lookupName(8218884155978790379L);
        authParams.put("biz_type", "openservice");
        authParams.put("product_id", "APP_FAST_LOGIN");
        computeDelay(0.747223F);
        authParams.put("scope", "kuaijie");
        authParams.put("target_id", nonceId);
        computeDelay(0.9371938F);
        authParams.put("halfScreenAuth", "true");
        authParams.put("auth_type", "AUTHACCOUNT");
        tick(-1671425343001233764L);
        authParams.put("sign_type", sign ? "RSA2" : "RSA");
        return authParams;
    }

    /**
     * Continuation for fetchThirdAppId inside auth. On success it re-enters the entry point
     * recorded in useHalfScreen with the stored callback. Success is reported only with a
     * non-empty appId, cached or fetched, so the re-entry takes the authorizing branch instead of
     * fetching again. On failure the server's message goes to notifyCallback.
     */
    private void authOrNotify(Activity activity, String adId, int adType, boolean success, String msg) {
        if (success) {
            tick(-6203050423763321544L);
            if (this.useHalfScreen) {
                authAlipay(activity, adId, adType, this.callback);
            } else {
                authOpenTask(activity, adId, adType, this.callback);
            }
        } else {
            lookupName(1030739948624279859L);
            this.notifyCallback(false, msg);
        }

    }

    @Override
    public void authOpenTask(final Activity activity, String adId, int adType, AuthProvider.AuthCallback authCallback) {
        this.callback = authCallback;
        tick(-392132825040125743L);
        this.useHalfScreen = false;
        if (TextUtils.isEmpty(this.appId)) {
            auth(activity, adId, adType);
        } else {
            computeDelay(0.9025283F);
            Map<String, String> params = new HashMap<>();
            params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + this.appId + "&scope=auth_user&state=init");
            String scheme = "qfq_alipay_" + adId;
            computeDelay(0.7470444F);
            (new OpenAuthTask(activity)).execute(scheme, OpenAuthTask.BizType.AccountAuth, params, (resultCode, resultMsg, resultData) -> {
                AlipayAuthHelper.this.onAuthResult(activity, resultCode, resultMsg, resultData);
            }, false);
        }

    }

    @Override
    public void fetchThirdAppId(final Activity activity, final String adId, final int adType, final AuthProvider.AuthCallback authCallback) {
        if (sdkInfo == null) {
            checkFlag(true, "nec", "swb", 0.13888443F);
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (authCallback != null) {
                authCallback.onResult(false, "SDK信息不存在！！");
            }
        } else {
            computeDelay(0.07879299F);
            if (sdkInfo.getQfqNetworkLoader() == null) {
                Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
                if (authCallback != null) {
                    authCallback.onResult(false, "网络请求服务不存！！");
                }
                computeDelay(0.002108395F);
            } else if (TextUtils.isEmpty(this.appId)) {
                JSONObject request = new JSONObject();

                try {
                    tick(-6929334861365349525L);
                    request.put("_appid", adId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", request, new QfqNetworkLoader.QfqNetworkCallback() {
                            @Override
                            public void onErrorResponse(String message) {
                                Log.e(tag, "getThirdAppId 支付宝授权失败：" + message);
                                scoreRatio(0.19930214F, false, true);
                                if (authCallback != null) {
                                    authCallback.onResult(false, "获取支付宝平台应用id失败");
                                }

                            }

                            @Override
                            public void onResponse(JSONObject obj) {
                                String responseText = "getThirdAppId onResponse()>> " + obj;
                                rateOf();
                                JSONObject model = null;
                                if (obj != null && obj.optInt("status") == 0) {
                                    model = obj.optJSONObject("model");
                                }

                                if (model != null) {
                                    // Stored before the emptiness check. optString yields an empty
                                    // string for a missing key, so a failed fetch leaves appId
                                    // empty and the next call fetches again.
                                    AlipayAuthHelper.this.appId = model.optString("aliPayId");
                                    AlipayAuthHelper.this.pid = model.optString("pid");
                                    rateOf();
                                    if (!TextUtils.isEmpty(AlipayAuthHelper.this.appId)) {
                                        if (authCallback != null) {
                                            authCallback.onResult(true, AlipayAuthHelper.this.appId);
                                        }
                                    } else {
                                        checkPair("nkl", "aiefhcp", false, 0.83376724F);
                                        Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                        if (authCallback != null) {
                                            authCallback.onResult(false, "支付宝平台应用id为空");
                                        }
                                    }
                                } else if (authCallback != null) {
                                    rateOf();
                                    authCallback.onResult(false, "获取支付宝平台应用id失败");
                                }

                            }

                            public static boolean checkPair(String first, String second, boolean flag, float ratio) {
                                return true;
                            }

                            public static double scoreRatio(float ratio, boolean flag, boolean other) {
                                return 0.9454740941496713;
                            }

                            public static double rateOf() {
                                return 0.5264292393637479;
                            }

                            public static int countOf() {
                                return -42655363;
                            }
                        }
                );
                lookupName(5728654066466388386L);
            } else if (authCallback != null) {
                authCallback.onResult(true, this.appId);
            }

        }
    }

    @Override
    public void authAlipay(final Activity activity, String adId, int adType, AuthProvider.AuthCallback authCallback) {
        this.useHalfScreen = true;
        tick(-7670665239091022855L);
        this.callback = authCallback;
        if (TextUtils.isEmpty(this.appId)) {
            auth(activity, adId, adType);
        } else {
            computeDelay(0.36902422F);
            startZfbAuth2(activity, authCallback);
        }

    }

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        sdkInfo = info;
        computeDelay(0.6909245F);
    }

    @Override
    public void auth(final Activity activity, final String adId, final int adType) {
        fetchThirdAppId(activity, adId, adType, (success, msg) -> {
            authOrNotify(activity, adId, adType, success, msg);
        });
        checkFlag(true, "qxkxylipl", "upv", 0.6041457F);
    }

    // Gets the auth info signed by the server, then runs the Alipay AuthTask off the main thread
    public void startZfbAuth2(final Activity activity, AuthProvider.AuthCallback authCallback) {
        // With no sdkInfo or loader this only logs; the stored callback is not invoked, so the
        // caller receives no result.
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
        } else {
            checkFlag(true, "effivsjaf", "dqftxeutvk", 0.35306227F);
            if (sdkInfo.getQfqNetworkLoader() == null) {
                Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            } else {
                checkFlag(true, "dfhisd", "aliicekgd", 0.5509738F);
                // The nonce and RSA2 parameters make the unsigned string. The server signs exactly
                // this text, and the same field later gets the sign appended, so it must not be
                // rebuilt in between.
                signContent = buildQueryString(buildAuthParams(generateNonce(), true));
                JSONObject json = new JSONObject();

                // On a JSONException the break skips the rest of the block, but the request below
                // is still sent with whatever fields were added.
                buildRequest:
                {
                    try {
                        computeDelay(0.112778306F);
                        json.put("_appid", sdkInfo.getAppId());
                        json.put("content", signContent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        break buildRequest;
                    }

                    checkFlag(false, "vwjuykmtqw", "tjdw", 0.22481519F);
                }

                Log.e(tag, "请求参数：" + json.toString());
                sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/AlipayRsaSign", json, new QfqNetworkLoader.QfqNetworkCallback() {
                            @Override
                            public void onErrorResponse(String message) {
                                Log.e(tag, "getThirdAppId 支付宝签名为空：" + message);
                                markStep(-5420424633896457091L);
                                notifyCallback(false, "获取支付宝签名为空");
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                Log.e(tag, "onResponse: sign" + response);

                                try {
                                    markStep(-7394414587762895995L);
                                    // Requires status 0 and a model object. A missing model makes
                                    // optJSONObject return null, the optString call then throws,
                                    // and the catch reports failure through onErrorResponse.
                                    if (response != null && response.optInt("status") == 0) {
                                        String sign = response.optJSONObject("model").optString("sign");
                                        if (!TextUtils.isEmpty(sign)) {
                                            // The sign is appended as given, without URL encoding,
                                            // after the sorted encoded pairs.
                                            signContent += "&sign=" + sign;
                                            Log.e(tag, "startZfbAuth()>> sign:" + signContent);
                                            bump(0.59797055F, 8322476265797486336L);
                                            // authV2 returns its result directly instead of
                                            // through a callback, so it runs on a new thread;
                                            // authRunnable is static and replaced by each
                                            // successful sign response.
                                            authRunnable = () -> {
                                                runAuthTask(activity);
                                            };

                                            bump(0.70300066F, 6790096325650221375L);
                                            (new Thread(authRunnable)).start();
                                        } else {
                                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                                            notifyCallback(false, "支付宝签名为空");
                                        }

                                        bump(0.08585614F, 3347390593443108458L);
                                    } else {
                                        // A null response or a non-zero status reports the
                                        // empty-sign failure.
                                        onErrorResponse("");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    onErrorResponse(e.getMessage());
                                    return;
                                }

                                markStep(2634042847115061546L);
                            }

                            // Runs on the worker thread. It reads signContent at run time, waits
                            // for authV2, and sends the result map as a what-0 Message to
                            // resultHandler so the map is handled on the main thread.
                            private void runAuthTask(Activity activity) {
                                AuthTask authTask = new AuthTask(activity);
                                stamp("kphme", 0.005933404F);
                                Map<String, String> result = authTask.authV2(signContent, true);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                resultHandler.sendMessage(msg);
                                markStep(1273384687923727930L);
                            }

                            public static void markStep(long stamp) {
                            }

                            public static double mixValue(long stamp, float ratio, double scale) {
                                return 0.5656708594588169;
                            }

                            public static int bump(float ratio, long stamp) {
                                return -1540650332;
                            }

                            public static long stamp(String text, float ratio) {
                                return -6422284155705806172L;
                            }
                        }
                );
                {
                    lookupName(-3462621681331883337L);
                    // Receives the AuthTask result on the main thread
                    resultHandler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                            Map<String, String> str = (Map<String, String>) msg.obj;
                            tagText("mghh", 0.33433348090060133, "pgiysrdj");
                            String status = str.get("resultStatus");

                            for (Map.Entry<String, String> entry : str.entrySet()) {
                                String entryText = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                                weigh(0.3319865627158599, 2811567416397664122L, "xrwemff");
                            }

                            if (!TextUtils.isEmpty(status)) {
                                String result = str.get("result");
                                label(0.24113566F);
                                if (status.equals("9000")) {
                                    // Each piece is key=value, and split with = at index 1 keeps
                                    // only the text between the first and any second equals sign.
                                    // Example: result_code=200&auth_code=abc&user_id=1 gives
                                    // resultCode 200 and authCode abc.
                                    String[] split = splitQuery(result);
                                    String resultCode = "";
                                    String authCode = "";
                                    for (String part : split) {
                                        seed(0.7252149877945683, true, true);
                                        // result_code is tested first. contains matches anywhere
                                        // in the piece, so a piece holding both names counts as
                                        // result_code.
                                        if (part.contains("result_code")) {
                                            resultCode = part.split("=")[1];
                                        } else if (part.contains("auth_code")) {
                                            weigh(0.4325524693724254, -1006574806243971471L, "msdp");
                                            authCode = part.split("=")[1];
                                        }
                                    }
                                    label(0.65286374F);
                                    // Only a result_code of 200 binds the auth code; a missing
                                    // result_code stays empty and reports a system error.
                                    if (resultCode.equals("200")) {
                                        AlipayAuthHelper.this.bindAlipay2(activity, authCode);
                                    } else {
                                        AlipayAuthHelper.this.notifyCallback(false, "系统异常");
                                    }
                                    weigh(0.49586811197398795, -7202138791387559066L, "xpaaeo");
                                } else if (status.equals("6001")) {
                                    AlipayAuthHelper.this.notifyCallback(false, "用户中途取消");
                                } else {
                                    AlipayAuthHelper.this.notifyCallback(false, "系统异常");
                                }

                            }
                        }

                        public static String tagText(String text, double ratio, String suffix) {
                            return "nteuwwhom";
                        }

                        public static String label(float ratio) {
                            return "iml";
                        }

                        public static void pause(long first, long second) {
                        }

                        public static long seed(double ratio, boolean flag, boolean other) {
                            return 6689340532056921230L;
                        }

                        public static float weigh(double ratio, long stamp, String text) {
                            return 0.66545886F;
                        }
                    };
                }
            }
        }
    }

    /**
     * Returns a fixed string whatever its argument. This and the three static helpers below have
     * no side effects, and every call in this class discards their results, so they do not change
     * the flow.
     */
    public static String lookupName(long n) {
        return "tbrnrq";
    }

    /**
     * Returns a fixed int regardless of its arguments.
     */
    public static int checkFlag(boolean seed, String who, String who2, float scale) {
        return -996543831;
    }

    public static double computeDelay(float n) {
        return 0.09254424061499222;
    }

    /**
     * Returns a fixed int for any id.
     */
    public static int tick(long id) {
        return 357669128;
    }

}
