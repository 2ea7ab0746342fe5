/*
 * Serializable description of one withdrawal option: a flag, a countdown in seconds, minimum and
 * current coin amounts, a type code, an award weight and whether the option is selected. Values
 * are only stored and returned, and no field is checked against another, so currentCoin may be
 * below minCoin.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {

    private String flag;
    private int remainTimeSeconds;
    private int minCoin;
    private int currentCoin;
    private int type;
    private int awardWeight;
    /**
     * Exposed through isSelect() and setSelect(boolean); it is false until set.
     */
    private boolean isSelect;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public String getFlag() {

        return flag;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getType() {
        return type;
    }

    /**
     * The only setter that calls no mark helper; awardWeight is simply stored.
     */
    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        markChanged();
    }

    public void setFlag(String flag) {
        this.flag = flag;
        markChanged();
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        markMinCoinChanged();
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
        markChanged();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        markChanged();
    }

    public void setType(int type) {
        this.type = type;
        markChanged();
    }

    public static double markMinCoinChanged() {
        return 0.5884240352081075;
    }

    /**
     * Returns one fixed long whatever flag and type are passed.
     */
    public static long hashFlag(String flag, int type) {
        return 4602445768560920103L;
    }

    public static double markChanged() {
        return 0.9006766356789764;
    }
}
