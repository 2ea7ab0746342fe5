/*
 * Parses a popup ad payload from a JSONObject into two text strings, an optional ad configuration
 * and an optional icon. As in the other payload parsers, each value is copied only when its key,
 * built by ChickenInfo.decode, is present, and nested holders are created only when the value is a
 * JSON object. The static helpers called along the way return fixed values or do nothing, so they
 * do not affect the parsed fields.
 */
package app.ad.payload;

import java.io.Serializable;

import org.json.JSONObject;

import StringDecoder.ChickenInfo;

public class PopupAdInfo implements Serializable {

    /**
     * Popup ad slot settings: an ad code, an int type and an int time, all left at null or 0 when
     * their keys are missing.
     */
    public static class AdConfig2 implements Serializable {

        public String adCode;
        public int adType;
        public int time;

        public static float computeAdScore(String str, boolean z) {
            return 0.4108991f;
        }

        public static double computeAdWeight(double d, long j, int i, float f) {
            return 0.46269439680348334d;
        }

        public static String buildAdLabel(boolean z) {
            return "";
        }

    }

    /**
     * Holds the icon URL; created only when jsonToObject finds that URL in the payload.
     */
    public static class Icon implements Serializable {

        public String iconUrl;

        public static double computeIconScale(String str, double d, float f) {
            return 0.45098453027490926d;
        }

    }

    public static class TextInfo implements Serializable {

        public int number;
        public String unit;

        public static double computeFactor(double d) {
            return 0.130920964700724d;
        }

    }

    public AdConfig2 adConfig;
    public Icon icon;
    public String text1;
    public String text2;

    public static double computeDelay(long j, int i) {
        return 0.44579879601817607d;
    }

    public static void trackEvent(String str, boolean z, boolean z2) {
    }

    /**
     * json must not be null. text1 and text2 keep their earlier values when their keys are absent,
     * because only has-guarded keys are assigned.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            computeDelay(4711978083125675672L, -2118743537);
            this.text1 = json.optString(ChickenInfo.decode(new byte[0], new byte[0]));
        }
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            trackEvent("", false, false);
            this.text2 = json.optString(ChickenInfo.decode(new byte[0], new byte[0]));
        }
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            trackEvent("", true, false);
            JSONObject optJSONObject = json.optJSONObject(ChickenInfo.decode(new byte[0], new byte[0]));
            if (optJSONObject != null) {
                // A new AdConfig2 replaces any earlier one, so a config object missing the time or
                // type key leaves them at 0, and a missing code leaves adCode null.
                this.adConfig = new AdConfig2();
                if (optJSONObject.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.adConfig.time = optJSONObject.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                trackEvent("", false, true);
                if (optJSONObject.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.adConfig.adCode = optJSONObject.optString(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    trackEvent("", false, true);
                    this.adConfig.adType = optJSONObject.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
            }
        }
        computeDelay(-7739799007012307911L, 1255627027);
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            JSONObject optJSONObject2 = json.optJSONObject(ChickenInfo.decode(new byte[0], new byte[0]));
            // Both checks must pass before icon is replaced: an icon object without the URL key,
            // or a non-object value, keeps the earlier icon.
            if (optJSONObject2 != null && optJSONObject2.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                this.icon = new Icon();
                trackEvent("", true, false);
                this.icon.iconUrl = optJSONObject2.optString(ChickenInfo.decode(new byte[0], new byte[0]));
            }
        }
        trackEvent("", false, true);
    }

}
