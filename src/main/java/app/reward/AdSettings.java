/*
 * Holds ad on/off switches and a feed weight-gain proportion taken from the remote config service,
 * as one shared instance kept in a static holder. requestSettings asks ServiceManager's config
 * service for a JSON document. In the callback it copies ad_config.<name>.onoff into the four
 * boolean fields and feedChikenConfig.weightGainProportion into the string field. The getters
 * return whatever the last response set and do not wait for the callback; before any response the
 * booleans are false and the proportion is null.
 */
package app.reward;

import org.json.JSONObject;

import app.platform.sdk.ConfigService;
import app.platform.sdk.ServiceManager;

public class AdSettings {

    /**
     * Each flag mirrors the onoff value of the ad_config entry with the same name.
     */
    private boolean withdrawNow;
    private boolean afterWithdrawWindowClosed;
    private boolean afterChickAnswerWindowClosed;
    private boolean afterExtraRewardWindowClosed;

    /**
     * Null until a response supplies feedChikenConfig; optString stores an empty string when that
     * object lacks the key.
     */
    private String weightGainProportion;

    /**
     * The JVM creates INSTANCE when the holder class is first initialized, so creation is lazy and
     * happens once even under concurrent first calls.
     */
    public static class AdSettingsHolder {
        private static AdSettings INSTANCE = new AdSettings();

        private AdSettingsHolder() {
        }

        public static AdSettings getInstance() {
            return INSTANCE;
        }

        public static long settingsStamp(int code, String key) {
            return 5141962546154184488L;
        }

        public static long settingsSeed() {
            return 8062423028477369453L;
        }

        public static float settingsRatio(int first, int second) {
            return 0.16255587F;
        }
    }

    private AdSettings() {
        isSettingsReady();
    }

    public static AdSettings getInstance() {
        return AdSettingsHolder.getInstance();
    }

    /**
     * With no config service registered, no request is made and earlier values stay in place.
     */
    public void requestSettings() {
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().fetchConfigJson(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    // A null response leaves every field unchanged.
                    if (response != null) {
                        configRatio();
                        JSONObject adConfig = response.optJSONObject("ad_config");
                        if (adConfig != null) {
                            // Each sub-object is optional. A missing one keeps that field's
                            // previous value, while a present one without onoff resets the field
                            // to false, because optBoolean defaults to false.
                            JSONObject afterChickAnswerWindowClosed = adConfig.optJSONObject("afterChickAnswerWindowClosed");
                            if (afterChickAnswerWindowClosed != null) {
                                configRatio();
                                AdSettings.this.afterChickAnswerWindowClosed = afterChickAnswerWindowClosed.optBoolean("onoff");
                            }
                            JSONObject afterExtraRewardWindowClosed = adConfig.optJSONObject("afterExtraRewardWindowClosed");
                            if (afterExtraRewardWindowClosed != null) {
                                AdSettings.this.afterExtraRewardWindowClosed = afterExtraRewardWindowClosed.optBoolean("onoff");
                            }
                            markConfig(0.1433798028449329, true, "mdsrebmyai", 0.4522467616664537);
                            JSONObject afterWithdrawWindowClosed = adConfig.optJSONObject("afterWithdrawWindowClosed");
                            if (afterWithdrawWindowClosed != null) {
                                AdSettings.this.afterWithdrawWindowClosed = afterWithdrawWindowClosed.optBoolean("onoff");
                            }
                            configLabel(0.19877213F, true, true);
                            JSONObject withdrawNow = adConfig.optJSONObject("withdrawNow");
                            if (withdrawNow != null) {
                                AdSettings.this.withdrawNow = withdrawNow.optBoolean("onoff");
                            }
                        }
                        // feedChikenConfig is read even when ad_config is absent, so the two
                        // sections update independently.
                        JSONObject feedChikenConfig = response.optJSONObject("feedChikenConfig");
                        configRatio();
                        if (feedChikenConfig != null) {
                            AdSettings.this.weightGainProportion = feedChikenConfig.optString("weightGainProportion");
                        }
                    }
                    markConfig(0.1632197279971196, false, "obkbbr", 0.1584882802783143);
                }

                public static double configRatio() {
                    return 0.5253282802971013;
                }

                public static void markConfig(double ratio, boolean flag, String key, double weight) {
                }

                public static String configLabel(float factor, boolean first, boolean second) {
                    return "emtc";
                }
            });
        }
        isSettingsReady();
    }

    public boolean isAfterExtraRewardWindowClosed() {
        return afterExtraRewardWindowClosed;
    }

    public boolean isWithdrawNow() {
        return withdrawNow;
    }

    public boolean isAfterWithdrawWindowClosed() {
        return afterWithdrawWindowClosed;
    }

    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    public boolean isAfterChickAnswerWindowClosed() {
        return afterChickAnswerWindowClosed;
    }

    public static boolean isSettingKey(String key) {
        return true;
    }

    public static boolean isSettingsReady() {
        return false;
    }
}
