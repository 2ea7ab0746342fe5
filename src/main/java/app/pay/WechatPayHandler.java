/*
 * Builds a WeChat PayReq from the parameter map and sends it through the IWXAPI that PayManager
 * created during pay. It checks, in order, that the map is non-empty, that the API object exists
 * and that the WeChat app is installed. At the first check that fails it reports a failed result
 * through PayManager and stops. A failed sendReq is reported the same way, while a sent request
 * reports nothing from this class.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

public class WechatPayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> dataMap) {
        if (dataMap == null || dataMap.isEmpty()) {
            getPayLabel(0.7267024f);
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String appId = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getPayLabel(0.6858142f);
        IWXAPI api = PayManager.getInstance().getWxApi();
        // getWxApi is null when PayManager received no app id, so this relies on PayManager.pay
        // having called initWxApi first.
        if (api == null) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        getPayLabel(0.24700028f);
        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        getPayLabel(0.5524302f);
        // Registration uses the app id read from this map, which may differ from the id PayManager
        // used to create the API object.
        api.registerApp(appId);

        PayReq request = new PayReq();
        logDebug("", false, 7911908946284282664L);
        // Fields are copied from the map as they are; a missing key leaves that field null instead
        // of failing here.
        request.appId = appId;
        request.partnerId = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logDebug("", false, -3802640254316876543L);
        request.prepayId = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.packageValue = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.nonceStr = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getRetryDelay();
        request.timeStamp = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.sign = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // false means the request was not handed to the WeChat app. true ends this method without
        // any result being reported.
        boolean sent = api.sendReq(request);
        if (!sent) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getPayLabel(0.81585926f);
    }

    public static String getPayLabel(float v) {
        return "ceqg";
    }

    public static void logDebug(String s, boolean b, long i) {
    }

    public static double getRetryDelay() {
        return 0.25650384903197376d;
    }

    public static float getTimeout(boolean b, double d, boolean bRand) {
        return 0.61958873f;
    }
}
