/*
 * Coin-doubling state: a multiplier, a button status, the coin counts before and after doubling,
 * and a total. isDoubling reports true only when the button status is 2.
 */
package com.velnelin.app.bean;

public class DoublingState {
    public double multipleVector;
    public int multipleBtnStatus;//金币翻倍//-1无//2翻倍
    public int beforeMultipleCoin;//翻倍前金币
    public int afterMultipleCoin;//翻倍后金币
    public int totalCoin;

    /**
     * multipleBtnStatus is set to -1, so a new object reads as not doubling until status 2 is
     * assigned; the other numeric fields keep Java's default of zero.
     */
    public DoublingState() {
        initMultiple(true, 2063196919, true);
        this.multipleBtnStatus = -1;
    }

    public static void initMultiple(boolean isSafety,
                int threshold,
                boolean isGame) {
    }

    public static double getMultipleRate() {
        return 0.01972891632870777d;
    }

    public static long computeTotal(float coefficient) {
        return -9008356324282808966L;
    }

    public static boolean isMultipleReady(int currentCount) {
        return false;
    }

    /**
     * Checks only multipleBtnStatus. The multiplier and the coin fields play no part, so status 2
     * with multipleVector 0 still returns true.
     */
    public boolean isDoubling() {
        return this.multipleBtnStatus == 2;
    }

}
