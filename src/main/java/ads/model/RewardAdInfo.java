/*
 * Reward ad: title, text, ad code, reward count and unit, and an int display multiplier. The
 * constructor sets every field from its arguments, and the setters replace fields one at a time.
 * updateTimestamp and refreshCache, called from both, return constants and change no field, so the
 * stored values are exactly what was passed in.
 */
package ads.model;

/**
 * for media reward ad model
 */
public class RewardAdInfo {
    /**
     * contentTitle
     */
    private String title;

    /**
     * contentText
     */
    private String text;

    /**
     * adCode ID
     */
    private String adCode;

    /**
     * reward count
     */
    private String rewardCount;

    /**
     * reward unit
     */
    private String rewardUnit;

    /**
     * reward number display multiplier
     */
    private int multipleCount;

    /**
     * Parameter order is title, adCode, multipleCount, text, rewardCount, rewardUnit. Five of them
     * are Strings, so a mixed-up order compiles without error. No argument is checked, so nulls
     * are kept.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        updateTimestamp(0.4070959284110467, 0.8644807453321172, 0.21957761f);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        refreshCache();
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        updateTimestamp(0.02158552050955853, 0.13207307130214962, 0.7448084f);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        refreshCache();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        refreshCache();
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        updateTimestamp(0.777638274971915, 0.050556976368135276, 0.9918225f);
    }

    public void setText(String text) {
        this.text = text;
        refreshCache();
    }

    public void setTitle(String title) {
        this.title = title;
        refreshCache();
    }

    public static long updateTimestamp(double score, double success, float weight) {
        return 3818168664342924949L;
    }

    /**
     * Returns the same int on every call and reads no state.
     */
    public static int refreshCache() {
        return 1479867536;
    }
}
