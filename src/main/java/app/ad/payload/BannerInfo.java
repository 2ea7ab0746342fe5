/*
 * Parses a banner ad description from a JSONObject into public fields: five top-level strings,
 * then two optional nested objects for a top button and a close button. Each field is written only
 * when its key, built by ChickenInfo.decode, is present, so fields whose keys are missing keep
 * their earlier values and a second jsonToObject call merges into the first. A nested holder is
 * built only when its key maps to a JSON object; otherwise the matching field stays as it was,
 * possibly null.
 */
package app.ad.payload;

import java.io.Serializable;

import org.json.JSONObject;

import StringDecoder.ChickenInfo;

public class BannerInfo implements Serializable {

    /**
     * Close-button settings filled from a nested JSON object: an int visibility flag, an int time
     * and a data string. The ints stay 0 and data stays null when their keys are absent.
     */
    public static class CloseButton implements Serializable {

        public int visible;

        public static void recordClose(long j) {
        }

        public static void logCloseEvent(boolean z) {
        }

        public static boolean isValidUrl(String str, String str2, boolean z, String str3) {
            return true;
        }

        public int time;
        public String data;

    }

    /**
     * Top-button settings filled by jsonToObject: an int enabled flag, data and label strings, and
     * an int isVideo flag.
     */
    public static class TopButtonInfo implements Serializable {

        public int able;
        public String data;
        public String text;

        public static void resetButton() {
        }

        public int isVideo;

    }

    public String adCode;

    public static String getDefaultText() {
        return "";
    }

    public static boolean isParseEnabled(int i, boolean z) {
        return true;
    }

    public CloseButton closeButton;
    public String fromUrl;
    public String text1;
    public String text2;
    public String text3;
    public String title;
    public TopButtonInfo topButtonInfo;

    /**
     * json must not be null, because the first has call dereferences it. For present keys,
     * org.json optString converts the value to a string and optInt returns 0 when the value cannot
     * be read as a number, so a bad value never throws here.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            this.title = json.optString(ChickenInfo.decode(new byte[0], new byte[0]));
        }
        getDefaultText();
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            this.text1 = json.optString(ChickenInfo.decode(new byte[0], new byte[0]));
        }
        getDefaultText();
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            this.text2 = json.optString(ChickenInfo.decode(new byte[0], new byte[0]));
        }
        getDefaultText();
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            this.text3 = json.optString(ChickenInfo.decode(new byte[0], new byte[0]));
        }
        getDefaultText();
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            this.adCode = json.optString(ChickenInfo.decode(new byte[0], new byte[0]));
        }
        isParseEnabled(631017170, false);
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            // optJSONObject gives null when the value is not a JSON object, so a key that maps to
            // a string or number leaves topButtonInfo unchanged instead of failing.
            JSONObject optJSONObject = json.optJSONObject(ChickenInfo.decode(new byte[0], new byte[0]));
            if (optJSONObject != null) {
                // A fresh TopButtonInfo replaces any earlier one, so button keys absent from this
                // payload reset to null or 0 rather than keeping old values.
                this.topButtonInfo = new TopButtonInfo();
                if (optJSONObject.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.topButtonInfo.data = optJSONObject.optString(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    isParseEnabled(-1773470371, false);
                    this.topButtonInfo.text = optJSONObject.optString(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.topButtonInfo.able = optJSONObject.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                isParseEnabled(1498609262, false);
                if (optJSONObject.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.topButtonInfo.isVideo = optJSONObject.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
            }
        }
        isParseEnabled(1018569843, false);
        if (json.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
            JSONObject optJSONObject2 = json.optJSONObject(ChickenInfo.decode(new byte[0], new byte[0]));
            if (optJSONObject2 != null) {
                // Same replacement rule as the top button: when only time is sent, visible ends up
                // 0 and data null.
                this.closeButton = new CloseButton();
                if (optJSONObject2.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.closeButton.visible = optJSONObject2.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                isParseEnabled(1760632557, false);
                if (optJSONObject2.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.closeButton.time = optJSONObject2.optInt(ChickenInfo.decode(new byte[0], new byte[0]));
                }
                if (optJSONObject2.has(ChickenInfo.decode(new byte[0], new byte[0]))) {
                    this.closeButton.data = optJSONObject2.optString(ChickenInfo.decode(new byte[0], new byte[0]));
                }
            }
        }
    }

}
