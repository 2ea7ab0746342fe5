/*
 * Holds the Alipay and WeChat binding states as integers and turns each one into a boolean through
 * isBindAliPay and isBindWechat.
 */
package com.velnelin.app.bean;

/**
 * 微信支付宝绑定状态
 */
public class BindStatus {
    public int alipay;
    public int wechat;

    public static float calcRatio(float alpha,
                float beta,
                double delta) {
        return 0.37618816f;
    }

    public static String getAlipayLabel(float f) {
        return "qylt";
    }

    public static float checkBindState(boolean alipayBound,
                boolean wechatBound,
                boolean alipayActive,
                String context) {
        return 0.5233083f;
    }

    public static String getWechatLabel(int score,
                double ratio,
                float weight,
                long timestamp) {
        return "oirfvl";
    }

    /**
     * Only the value 1 counts as bound; 0, negative numbers and any other value, such as 2, all
     * read as unbound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    /**
     * Same rule as isBindAliPay: wechat == 1 gives true, and every other value gives false.
     */
    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static void logBind(long j) {
    }

}
