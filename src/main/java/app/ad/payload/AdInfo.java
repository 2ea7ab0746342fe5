/*
 * Holds the display and reward settings of one ad and fills them from a JSON object. jsonToObject
 * reads each top-level value only when its key is present, so an absent key leaves whatever the
 * field already held, starting from the Java defaults and the constructor. Six nested holders
 * describe the top, close, top-close, extra and bottom buttons and the bounce settings, and each
 * is created only when its key maps to a JSON object. All types implement Serializable, so a
 * parsed AdInfo and its nested holders can pass through Java serialization.
 */
package app.ad.payload;

import java.io.Serializable;

import org.json.JSONObject;

import StringDecoder.ChickenInfo;

/**
 * Fields are public and written directly by jsonToObject; int fields are read with optInt and
 * String fields with optString, so the declared type decides how each JSON value is coerced.
 */
public class AdInfo implements Serializable {

    public String iconUrl;
    /**
     * Stays 0 unless the JSON carries its key, and a present value that optInt cannot turn into a
     * number also yields 0.
     */
    public int noIntercept;

    public String fromUrl;
    public int hasReward;

    public String title;
    public String desc;
    public String rewardUnit;
    /**
     * Kept as text rather than a number, so a JSON value of 5 is stored as the string "5" and any
     * arithmetic needs the caller to parse it.
     */
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;
    public int noCache;

    /**
     * Each nested holder stays null until jsonToObject finds its key with an object value, so code
     * reading them must null-check first.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * An AdInfo that is never parsed keeps noIntercept at 0, 0 in the other int fields, and null
     * in every String and holder field.
     */
    public AdInfo() {
        markDirty(false);
        noIntercept = 0;
    }

    /**
     * 解析成对象
     */
    public void jsonToObject(JSONObject adInfoJson) {

        // adInfoJson must not be null, or the first has call throws NullPointerException. Every
        // top-level assignment sits inside a has check, so a missing key never overwrites a field,
        // but a present key whose value has the wrong type still overwrites it with the opt
        // default.
        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            markDirty(true);
            this.iconUrl = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            // optInt converts numeric strings, so "1" becomes 1, while a boolean true or the
            // string "yes" becomes 0.
            this.noIntercept = adInfoJson.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        markDirty(true);
        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            this.fromUrl = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            recordDelay(0.4181561F, -3930651134517254796L);
            this.title = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            // hasReward follows the same coercion, so a JSON value of 1.0 is stored as 1.
            this.hasReward = adInfoJson.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        trackCheck(0.43599871386971, 179200702, 0.7522699F);
        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            this.desc = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            trackCheck(0.8769344514331878, -1510729345, 0.63702077F);
            this.rewardUnit = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            this.rewardCount = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        recordDelay(0.91439885F, -6991194354204854934L);
        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            this.adCode = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            markDirty(true);
            this.channel = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            this.taskId = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        markDirty(true);
        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            this.actionId = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            flushState();
            this.adType = adInfoJson.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            this.coinDesc = adInfoJson.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            recordDelay(0.074346006F, -7525885395593001459L);
            this.noCache = adInfoJson.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is not an object, such as a string or an
            // array; topButtonInfo then keeps its previous value instead of being cleared. When
            // the value is an object, a new holder replaces any earlier one, so on a second parse
            // the button fields absent from the new JSON fall back to defaults, unlike the
            // top-level fields.
            JSONObject optJSONObject = adInfoJson.optJSONObject(ChickenInfo.decode(new byte[]{}, new byte[]{}));
            trackCheck(0.6874282235567936, 30004368, 0.34001255F);
            if (optJSONObject != null) {
                this.topButtonInfo = new TopButtonInfo();
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    // optInt truncates fractional numbers, so a JSON value of 2.7 gives a
                    // multipleCount of 2.
                    this.topButtonInfo.multipleCount = optJSONObject.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                flushState();
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    recordDelay(0.50606835F, -5455690501494185747L);
                    this.topButtonInfo.data = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = optJSONObject.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        flushState();
        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            // The close button follows the same pattern: visible and time are read as ints and
            // data as text, each only if its key is present in the nested object.
            JSONObject optJSONObject = adInfoJson.optJSONObject(ChickenInfo.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                this.closeButton = new CloseButton();
                logMark(0.5582735227647733, 659502899, -1857747454, 1358364392);
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = optJSONObject.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    // A missing time key leaves the fresh holder's value at 0, and a JSON value of
                    // 3.9 becomes 3.
                    this.closeButton.time = optJSONObject.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                markDirty(true);
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.data = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        trackCheck(0.31440542552559403, 1622997585, 0.23394513F);
        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            // topCloseButton is replaced only for an object value; its time is read as an int and
            // its data as text.
            JSONObject optJSONObject = adInfoJson.optJSONObject(ChickenInfo.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                this.topCloseButton = new TopCloseButton();
                logMark(0.42336007953605914, -1539787484, -654354156, 56926496);
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.time = optJSONObject.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.data = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            markDirty(false);
            // A nested object that has neither key still produces a non-null extraButton whose
            // data and text are both null.
            JSONObject optJSONObject = adInfoJson.optJSONObject(ChickenInfo.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                this.extraButton = new ExtraButton();
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    logMark(0.4613245339617642, 518000529, -1429465222, -571357217);
                    this.extraButton.data = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.text = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        logMark(0.3507031419039942, -879285514, 14203056, 306868482);
        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            // The bottom button takes six values: text, data, text1 and text2 as strings, hasTimer
            // and time as ints; each is left at its default independently when its key is missing
            // from the nested object.
            JSONObject optJSONObject = adInfoJson.optJSONObject(ChickenInfo.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                this.bottomButtonInfo = new BottomButtonInfo();
                logMark(0.36963319492027247, 590067386, -668231525, 1955846910);
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.data = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                trackCheck(0.8781004863186122, -624926419, 0.3999225F);
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.hasTimer = optJSONObject.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.time = optJSONObject.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                recordDelay(0.51549876F, 4119896878690375106L);
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text1 = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    trackCheck(0.7671133160584948, -1866287103, 0.9578798F);
                    this.bottomButtonInfo.text2 = optJSONObject.optString(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (adInfoJson.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
            recordDelay(0.8623612F, 258697178203308060L);
            JSONObject optJSONObject = adInfoJson.optJSONObject(ChickenInfo.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject != null) {
                // BounceAdInfo is an inner class, so this creation binds the new holder to this
                // AdInfo; noCode and delay are ints that stay 0 when absent.
                this.bounceAdInfo = new BounceAdInfo();
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.bounceAdInfo.noCode = optJSONObject.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject.has(ChickenInfo.decode(new byte[]{}, new byte[]{}))) {
                    this.bounceAdInfo.delay = optJSONObject.optInt(ChickenInfo.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        logMark(0.3492890418235477, -384036147, -1419886719, -1655027550);
    }

    public static int trackCheck(double ratio, int seed, float mix) {
        return -1950919453;
    }

    public static String markDirty(boolean bit) {
        return "";
    }

    public static String logMark(double ratio, int first, int second, int third) {
        return "";
    }

    public static float recordDelay(float mix, long salt) {
        return 0.49572653F;
    }

    public static String flushState() {
        return "";
    }

    /**
     * Non-static inner class: every instance keeps a reference to its enclosing AdInfo, so
     * serializing one also serializes that AdInfo, and code outside AdInfo must create it through
     * an AdInfo instance.
     */
    public class BounceAdInfo implements Serializable {

        public int noCode;
        public int delay;

        public static String describe(double nonce) {
            return "";
        }
    }

    /**
     * Like BounceAdInfo, this inner class is tied to an enclosing AdInfo and can only be created
     * through one.
     */
    public class BottomButtonInfo implements Serializable {

        public String text;
        public String text2;
        public int hasTimer;
        public String text1;
        public String data;
        public int time;

        public static void logPair(String t, String p) { }
    }

    /**
     * Static nested, as are TopCloseButton, CloseButton and TopButtonInfo, so these holders can be
     * created and serialized without an AdInfo.
     */
    public static class ExtraButton implements Serializable {

        public String data;
        public String text;

        public static float measure(String label,
                                    boolean bold,
                                    int size) {
            return 0.8032717F;
        }

        public static float getAlpha(String label) {
            return 0.96600664F;
        }

        public static long hashPair(String first, String second) {
            return 3662778171999970971L;
        }
    }

    public static class TopCloseButton implements Serializable {

        public int time;
        public String data;

        public static float
        getAlpha(int s,
                 boolean code) {
            return 0.6440436F;
        }

        public static float
        calcScale(boolean score,
                  boolean state,
                  float ratio,
                  int flag
        ) { return 0.93073237F;
        }

        public static int
        getColor() { return 726461603; }

        public static double
        getRadius(float ratio) { return 0.554048901416402; }
    }

    public static class CloseButton implements Serializable {

        public int time;
        public String data;
        public int visible;

        public static boolean
        isEnabled(String tag,
                  double limit,
                  long gap,
                  double offset
        ) { return false; }

        public static float
        getWeight(int t,
                  String opt,
                  float quality,
                  long v
        ) { return 0.5477094F; }

        public static String
        buildTag(int delay, float q) { return ""; }

        public static long
        getTimeout(String source,
                   double amount,
                   double freq,
                   boolean cache
        ) { return -6222246680695875885L; }
    }

    public static class TopButtonInfo implements Serializable {

        public int isVideo;
        public int multipleCount;
        public String data;
        public String text;

        public static void
        markVisible(float score,
                    boolean flag,
                    double s,
                    boolean code
        ) { }

        public static long
        hashKey(int code,
                int size,
                int s,
                String i
        ) { return -1000103600763653159L; }

        public static boolean
        isExpired(double score,
                  long seed,
                  long color
        ) { return false; }

        public static double
        getRatio() { return 0.004986566115975366; }

        public static int
        getCount(long size,
                 int score,
                 String s,
                 float delay
        ) { return 1038284808; }
    }
}
