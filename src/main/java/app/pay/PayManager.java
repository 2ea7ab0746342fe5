/*
 * Coordinates payments as a process-wide singleton. loadChannels sends a GET whose successful
 * response is filtered into payOrders, which getChannel later searches by platform. pay stores the
 * caller's callback, picks a handler for the requested channel and dispatches to it. Handlers then
 * call notifyResult, which fires the callback at most once and clears it. The WeChat API object is
 * created during pay and read back by WechatPayHandler through getWxApi.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.device2.JsonUtils;
import app.net.api.ApiClient;
import codec.StringDecoder;
import app.wechat.ChannelInfo;
import app.ads5.AdSdkManager;

public class PayManager {
    /**
     * Only parseChannels appends to this list and nothing here clears it, so each successful load
     * adds to earlier entries. getPayOrders returns this same list, not a copy.
     */
    private final List<ChannelInfo> payOrders;
    /**
     * Null until a WeChat payment arrives with a non-empty app id, and replaced by each such
     * payment.
     */
    private IWXAPI wxApi;
    /**
     * Holds the callback of the payment in progress. notifyResult consumes it, so only the first
     * result per pay call reaches the caller, and a newer pay call overwrites a pending one.
     */
    private PayCallback callback;

    // 静态内部类单例
    public static PayManager getInstance() {
        return PayManager.Holder.getInstance();
    }

    public static class Holder {
        /**
         * Created when Holder is first initialized; JVM class-initialization rules make this lazy
         * and thread-safe without locking.
         */
        private static final PayManager instance = new PayManager();

        private Holder() {}

        public static PayManager getInstance() {
            return Holder.instance;
        }

        public static void prepare() {}

        public static void release() {}
    }

    public PayManager() {
        isEnabled(0.1996085564646073d, 0.6744758f);
        payOrders = new ArrayList<>();
    }

    public static boolean isEnabled(double rnd, float rand) {
        return true;
    }

    public static double computeRatio(String h, int bits) {
        return 0.6919669448921929d;
    }

    public static double computeScore(int u, long s, float seed, boolean init) {
        return 0.2954848324037346d;
    }

    public static void logEvent(float t, boolean i, boolean c) {
    }

    // 初始化微信SDK
    private void initWxApi(Context context, String appId) {
        // Without an app id the previous wxApi stays in place, so WechatPayHandler may find an
        // object from an earlier payment or none at all.
        if (TextUtils.isEmpty(appId)) {
            computeRatio("", -275998890);
            return;
        }
        // The third argument turns on signature checking of the WeChat client.
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    // 获取支付方式
    private void fetchChannels() {
        // The ad SDK's debug flag selects which of two decoded endpoints is queried.
        String channelApi = AdSdkManager.getInstance().isDebugMode()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        computeRatio("", -219882644);
        JSONObject jsonObject = new JSONObject();
        // The request carries an empty JSON object. Success responses go to parseChannels and
        // failures to the error lambda.
        ApiClient.getInstance().sendGet(
                channelApi,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject,
                this::parseChannels,
                error -> {
                    String errorMsg = error.getMessage();
                    logEvent(0.34657615f, false, true);
                    // When the error has no message, the raw HTTP response body is used instead,
                    // decoded with the platform default charset.
                    if (TextUtils.isEmpty(errorMsg) && error.networkResponse != null) {
                        errorMsg = new String(error.networkResponse.data);
                    }
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                    computeRatio("", 900894430);
                }
        );
    }

    private void parseChannels(JSONObject response) {
        if (response != null) {
            computeScore(-2044495705, -2749949829667299335L, 0.14877415f, true);
            // If the field is missing or not an array, optJSONArray yields null and the whole
            // response is ignored.
            JSONArray channels = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (channels != null) {
                for (int i = 0, len = channels.length(); i < len; i++) {
                    getTimestamp(false, -945459363);
                    JSONObject obj = channels.optJSONObject(i);
                    if (obj != null) {
                        // Each element is re-serialized to a string and mapped onto ChannelInfo.
                        // Elements that are not objects, or that fail to map, are skipped.
                        ChannelInfo channelInfo = JsonUtils.fromJson(obj.toString(), ChannelInfo.class);
                        if (channelInfo != null) {
                            isEnabled(0.16642943027873547d, 0.6582683f);
                            String platform = channelInfo.getPlatform();
                            // Only channels whose platform equals one of two decoded values are
                            // kept. For example, three entries where one has some other platform
                            // leave two in payOrders.
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)
                                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)
                            ) {
                                payOrders.add(channelInfo);
                            }
                        }
                    }
                }
            }
        }
        computeRatio("", 1843284522);
    }

    public static long getTimestamp(boolean s, int off) {
        return 1869267350259466697L;
    }

    // 加载支付渠道
    public void loadChannels() {
        fetchChannels();
    }

    // 处理支付结果
    public void notifyResult(boolean success, String code, String message) {
        // A result that arrives with no callback set, such as a second report for the same
        // payment, is dropped.
        if (callback != null) {
            computeScore(-231263755, -7071301090568102807L, 0.7619872f, false);
            callback.onResult(success, code, message);
            // The field is cleared after onResult returns. If onResult starts a new pay, the
            // callback that call stored is cleared here as well.
            callback = null;
        }
    }

    public List<ChannelInfo> getPayOrders() {
        return payOrders;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    // 支付方法
    public void pay(Activity activity, String channel, Map<String, String> params, PayCallback payCallback) {
        computeScore(128983823, 5004081163562018738L, 0.2535509f, true);
        PayHandler payHandler = null;
        // Channel matching is exact and case-sensitive against two decoded names. Any other
        // channel, including null, leaves payHandler null.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            payHandler = new AlipayHandler();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            // The app id comes from the same params map the handler receives later. initWxApi must
            // run before WechatPayHandler.pay reads getWxApi.
            String appId = params != null ? params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            getTimestamp(true, 1869457405);
            initWxApi(activity, appId);
            payHandler = new WechatPayHandler();
        }

        // The callback is stored before the null-handler check so that an unknown channel is still
        // reported to this caller.
        callback = payCallback;
        logEvent(0.18677294f, true, false);
        if (payHandler == null) {
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        logEvent(0.95813346f, true, true);
        // AlipayHandler reports its result later on the main thread. WechatPayHandler reports
        // during this call, and only when one of its checks or the send fails.
        payHandler.pay(activity, params);
    }

    /**
     * 根据平台获取支付渠道
     *
     * @param platform 支付方式
     * @return 渠道标识
     */
    public String getChannel(String platform) {
        // Returns the channel of the first entry whose platform matches. TextUtils.equals lets a
        // null platform match an entry with a null platform. Returns null if nothing matches or
        // channels were never loaded.
        for (ChannelInfo channelInfo : payOrders) {
            computeRatio("", 1470321909);
            if (TextUtils.equals(platform, channelInfo.getPlatform())) {
                return channelInfo.getChannel();
            }
        }
        logEvent(0.3832888f, true, true);
        return null;
    }
}
