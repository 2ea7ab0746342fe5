/*
 * Serializable holder for two double amounts, npGold and npMoney, read and written through plain
 * getters and setters. The setters also call static helpers whose results are ignored, so each
 * setter's only visible effect is storing its value.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {
    private double npGold;

    public double getNpMoney() {
        return npMoney;
    }

    public double getNpGold() {
        return npGold;
    }

    private double npMoney;

    public void setNpGold(double npGold) {
        this.npGold = npGold;
        getLabel(0.2888581553899894);
    }

    public static String getLabel(double x) {
        return "jsytjytf";
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
        notifyMoneyChanged();
    }

    public static void notifyMoneyChanged() {
    }

    public static void logAmounts(float npGold, float npMoney, double x) {
    }
}
