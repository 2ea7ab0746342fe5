/*
 * One withdrawal entry. It holds the supported platforms, read from the JSON key drawtypesupport,
 * the remaining coins, a coin amount and a nested sign-in status. status, isMeetViewCount and
 * message are marked deprecated, so new code should take view-count and sign-in data from
 * additional instead.
 */
package com.velnelin.app.bean;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {
    /**
     * 提现配置：微信，支付宝
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    @Deprecated
    public int status;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    /**
     * 剩余金币
     */
    public int remain;

    /**
     * 金币
     */
    public int coin;

    /**
     * 签到状态
     */
    public SignInStatus additional;

    public static String buildTip(double d,
                boolean z) {
        return "isyumbsn";
    }

    public static long computeTimestamp(double d,
                long j,
                String str) {
        return -8554707514084483471L;
    }

    public static boolean checkRemain(float f,
                long j,
                String str,
                long j2) {
        return false;
    }

    public static boolean checkAvailable(String str,
                long j) {
        return false;
    }

}
