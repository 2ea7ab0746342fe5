/*
 * Parses an ad detail payload from a JSONObject into four optional parts: account info, ad
 * configuration, display text and an icon. jsonToObject handles the parts in that order; for each
 * one it checks the key, fetches the value as a JSON object and, only when that succeeds, creates
 * a new holder and copies the inner keys it finds. Keys are built by ChickenInfo.decode. A part
 * whose key is missing or not an object keeps its earlier holder, while a part that is present is
 * rebuilt from scratch. The static helpers called between steps return fixed values and change no
 * parsed state.
 */
package app.ad.payload;

import java.io.Serializable;

import org.json.JSONObject;

import StringDecoder.ChickenInfo;

public class DetailInfo implements Serializable {

    /**
     * Account display settings: an int visibility flag and a description string.
     */
    public static class AccountInfo implements Serializable {

        public int visible;

        public static boolean isAccountVisible(int i) {
            return false;
        }

        public String accountDesc;

    }

    /**
     * Ad slot settings: an ad code, an int ad type and an int time.
     */
    public static class AdConfig2 implements Serializable {

        public int adType;

        public static String buildAdText(double d, float f, boolean z) {
            return "";
        }

        public static boolean checkAdVisible(float f) {
            return false;
        }

        public String adCode;

        public static void recordAdView(long j) {
        }

        public int time;

    }

    public static class Icon implements Serializable {

        public String iconUrl;

        public static float computeIconAlpha(float f, boolean z) {
            return 0.48607904f;
        }

        public static long computeIconKey(String str) {
            return -7235490847175104348L;
        }

        public static boolean isIconVisible(float f, float f2) {
            return false;
        }

    }

    /**
     * Display text made of a prefix description, a number and a unit.
     */
    public static class TextInfo implements Serializable {

        public int number;

        /**
         * preDesc and unit start as empty strings, so a TextInfo parsed from JSON that lacks those
         * keys reads them as "" rather than null; number still starts at 0.
         */
        public TextInfo() {
            getBaseRatio();
            this.preDesc = "";
            this.unit = "";
        }

        public static float getBaseRatio() {
            return 0.571813f;
        }

        public static boolean isShown() {
            return true;
        }

        public static void resetState() {
        }

        public static int computeOffset(boolean z, double d) {
            return -1995680025;
        }

        public static double computeMetric(String str, float f, String str2) {
            return 0.04995343903109173d;
        }

        public String preDesc;
        public String unit;

    }

    /**
     * Each stays null until jsonToObject finds its part as a JSON object, so readers must
     * null-check them.
     */
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public Icon icon;
    public TextInfo textInfo;

    public static void logAction(long j, int i, double d, boolean z) {
    }

    public static float getDisplayRatio(int i) {
        return 0.9854506f;
    }

    /**
     * json must not be null. Inside a part, a missing inner key leaves that field at its default:
     * 0 for ints and null for strings, except TextInfo strings, which start empty.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            getDisplayRatio(-1492000666);
            JSONObject optJSONObject = json.optJSONObject(ChickenInfo.decode(new byte[0], new byte[0]));
            if (optJSONObject != null) {
                // Replaces any earlier AccountInfo, so a payload carrying only the description
                // resets visible to 0.
                this.accountInfo = new AccountInfo();
                if (optJSONObject.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    logAction(8741765947257576160L, -831175634, 0.220942233542756d, false);
                    this.accountInfo.visible = optJSONObject.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.accountInfo.accountDesc = optJSONObject.optString(ChickenInfo.decode(new byte[0], new byte[0]));
                }
            }
        }
        logAction(-6185288580595894550L, -2066693173, 0.7454570023043552d, false);
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            JSONObject optJSONObject2 = json.optJSONObject(ChickenInfo.decode(new byte[0], new byte[0]));
            if (optJSONObject2 != null) {
                // Rebuilt on every pass where this part is an object; for example, a payload with
                // only the time key gives adCode null and adType 0.
                this.adConfig = new AdConfig2();
                logAction(6701379742473579361L, 1026235368, 0.07772440527624214d, false);
                if (optJSONObject2.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.adConfig.time = optJSONObject2.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                if (optJSONObject2.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    getDisplayRatio(938906175);
                    this.adConfig.adCode = optJSONObject2.optString(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                if (optJSONObject2.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.adConfig.adType = optJSONObject2.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
            }
        }
        logAction(3087985243216647358L, -1079044857, 0.38588475742281625d, false);
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            JSONObject optJSONObject3 = json.optJSONObject(ChickenInfo.decode(new byte[0], new byte[0]));
            if (optJSONObject3 != null) {
                this.textInfo = new TextInfo();
                getDisplayRatio(1588432990);
                if (optJSONObject3.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.textInfo.preDesc = optJSONObject3.optString(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                if (optJSONObject3.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.textInfo.number = optJSONObject3.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                getDisplayRatio(356604254);
                if (optJSONObject3.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.textInfo.unit = optJSONObject3.optString(ChickenInfo.decode(new byte[0], new byte[0]));
                }
            }
        }
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            getDisplayRatio(522645685);
            JSONObject optJSONObject4 = json.optJSONObject(ChickenInfo.decode(new byte[0], new byte[0]));
            // Unlike the other parts, icon is created only when the nested object also holds the
            // URL key, so an icon object without one leaves icon unchanged, possibly null.
            if (optJSONObject4 != null && optJSONObject4.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                this.icon = new Icon();
                this.icon.iconUrl = optJSONObject4.optString(ChickenInfo.decode(new byte[0], new byte[0]));
            }
        }
        getDisplayRatio(1726752485);
    }

}
