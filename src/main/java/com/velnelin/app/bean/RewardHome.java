/*
 * Home-screen data for video rewards. It groups a WeChat flag, the sign-in status in additional,
 * the Alipay and WeChat binding flags in bind, and a list of WithdrawInfo entries in list, each of
 * which carries its own platform support and coin figures.
 */
package com.velnelin.app.bean;

import java.util.List;

/**
 * 视频奖励首页数据
 */
public class RewardHome {
    /**
     * 微信绑定状态
     */
    public int wechat;

    @Deprecated
    public int todayVideoTime;

    /**
     * 签到状态
     */
    public SignInStatus additional;

    /**
     * 绑定状态
     */
    public BindStatus bind;

    /**
     * 提现状态
     */
    public List<WithdrawInfo> list;

    public static long calcDuration(double d,
                double d2) {
        return -1109861941395184785L;
    }

    public static String formatTitle(float f,
                double d,
                String str,
                long j) {
        return "kbluhrvej";
    }

    public static long getLastUpdate() {
        return -2150823218566419583L;
    }

}
