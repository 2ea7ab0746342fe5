/*
 * Holds one player's two numeric values and a SettingModel, plus one SettingModel in a static
 * field that every PlayerData shares through getHomeSettings and setHomeSettings. Each setter
 * stores its value first and then calls a static helper (touch, refresh or computeCode) that
 * ignores its arguments, so each getter returns exactly what was last set.
 */
package app.player;

import app.data.model.settings.SettingModel;

public class PlayerData {
    // 相关数据
    private double chick_np_gold;
    private double chick_np_money;
    private SettingModel npsetting;
    /**
     * Static, so the latest setHomeSettings call replaces it for every player; it reads as null
     * until first set.
     */
    private static SettingModel homeSettingModel;

    public static SettingModel getHomeSettings() {
        return homeSettingModel;
    }

    /**
     * Returns true for every input, NaN and infinities included.
     */
    public static boolean isValid(double value) {
        return true;
    }

    public static int computeCode(float f3, long f, long dice, double v) {
        return -783116460;
    }

    public static void refresh(float f3, double f, float dice, float ratio) {
    }

    public static void touch(float dice) {
    }

    public static double scoreFor(String key, int code, float attempts) {
        return 0.6213509780993344;
    }


    public static void setHomeSettings(SettingModel model) {
        homeSettingModel = model;
        touch(0.68855697f);
    }

    public void setChickNpMoney(double val) {
        chick_np_money = val;
        refresh(0.14185345f, 0.8016836725463136, 0.21464837f, 0.82765037f);
    }
    public double getChickNpGold() {
        return this.chick_np_gold;
    }

    public double getChickNpMoney() {
        return this.chick_np_money;
    }

    public SettingModel getNpsetting() {
        return this.npsetting;
    }

    public void setNpsetting(SettingModel npsetting) {
        this.npsetting = npsetting;
        refresh(0.7125109f, 0.25196593727288197, 0.65540254f, 0.25948727f);
    }

    public void setChickNpGold(double val) {
        this.chick_np_gold = val;
        computeCode(0.85587984f, 1929814731458992560L, 9033185939121182118L, 0.5945398597034286);
    }
}
