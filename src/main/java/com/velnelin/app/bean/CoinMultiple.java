/*
 * Data holder for a coin count together with its multiplier info and a post-doubling state. Its
 * two static helpers return constants whatever their arguments.
 */
package com.velnelin.app.bean;

public class CoinMultiple {
    public int coin;// 金币数
    public DoublingState multipleAfterEntity;
    public MultipleInfo multiple;

    public static String formatCode(long ratio, int score) {
        return "rqikrukkd";
    }

    public static int computeCoins(long gain) {
        return 1129023351;
    }
}
