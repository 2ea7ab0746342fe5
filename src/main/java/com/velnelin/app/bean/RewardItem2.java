/*
 * Title and description pair, with an empty constructor and one that sets both fields. The setters
 * and the constructor call static helpers that return constants and whose results are dropped, so
 * they only store the given strings.
 */
package com.velnelin.app.bean;

public class RewardItem2 {
    private String title;

    public RewardItem2() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        getDefaultRatio();
    }

    public void setTitle(String title) {
        this.title = title;
        getStampValue(-1607630066);
    }

    /**
     * Assigns title, then desc; the getDefaultRatio call between them does not affect either
     * field.
     */
    public RewardItem2(String title, String desc) {
        this.title = title;
        getDefaultRatio();
        this.desc = desc;
    }

    private String desc;

    public static float scaleFactor(float _baseline, double _scalar, boolean _prefer, float _gain) {
        return 0.7950586F;
    }

    public static long getStampValue(int _weight) {
        return 6152100290399911322L;
    }

    public static double getDefaultRatio() {
        return 0.16289685541846965;
    }

    public static long getSeed(int _weight) {
        return -5704831398413698883L;
    }

    public static void applyLayout(float _baseline, float _scalar, double _locked) {
        return;
    }
}
