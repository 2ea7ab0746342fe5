/*
 * Defines the contract for payment handlers: pay takes an Activity and a string parameter map and
 * returns nothing. AlipayHandler and WechatPayHandler report their outcomes through
 * PayManager.notifyResult instead.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

public interface PayHandler {
    /**
     * 发起支付
     *
     * @param activity 上下文
     * @param params   参数
     */
    void pay(Activity activity, Map<String, String> params);

    interface PayKeys {
        String RESULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SUCCESS_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}
