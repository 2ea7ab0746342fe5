/*
 * Two booleans that say whether withdrawal to WeChat and to Alipay is supported. Gson reads them
 * from the JSON keys weixin and zhifubao, and a key that is absent leaves its field at the default
 * false.
 */
package com.velnelin.app.bean;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    /**
     * 微信提现：true，false
     */
    @SerializedName("weixin")
    public boolean wechat;
    /**
     * 支付宝提现：true，false
     */
    @SerializedName("zhifubao")
    public boolean alipay;

    public static float computeRate(long j,
                float f,
                boolean z,
                String str) {
        return 0.67242914f;
    }

    public static double computeLimit(boolean z,
                double d,
                int i,
                long j) {
        return 0.42825232637053734d;
    }

    public static int computeCode(float f,
                long j,
                int i) {
        return -931247604;
    }

}
