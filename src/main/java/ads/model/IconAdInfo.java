/*
 * Icon ad for media placements: icon URL, title, description text, ad code, reward count and unit,
 * and an int multiplier for how the reward number is shown. The constructor takes every field,
 * storing desc into text, and the setters replace fields one at a time. The static helpers called
 * along the way return fixed values or do nothing, so no field depends on them.
 */
package ads.model;

/**
 * for media icon ad model
 */
public class IconAdInfo {
    /**
     * ad title
     */
    private String title;

    /**
     * ad description
     */
    private String text;

    /**
     * ad code
     */
    private String adCode;

    /**
     * icon url
     */
    private String iconUrl;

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
     * Argument order differs from field order: desc is the fifth parameter and lands in text, and
     * rewardCount and rewardUnit follow it. Swapping two of the String arguments still compiles.
     */
    public IconAdInfo(String iconUrl, String title, String adCode, int multipleCount, String desc, String rewardCount, String rewardUnit){
        computeScale();
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        formatLabel(0.003420061352282011, 0.61152965f);
        this.text = desc;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public static float computeScale() {
        return 0.8842824f;
    }

    public static String formatLabel(double value, float multiplier) {
        return "";
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * rewardCount is a String while this is an int, so combining the two needs rewardCount
     * converted first.
     */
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
        computeScale();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        notifyChange(-563202171, 0.16762846054553282, false);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        formatLabel(0.5948694328167768, 0.9297262f);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeScale();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange(-1262685537, 0.5307608124911737, true);
    }

    /**
     * Returns one constant whatever seed, salt and epsilon are.
     */
    public static int hashSeed(long seed, float salt, double epsilon) {
        return -1173740120;
    }

    public static void notifyChange(int p1, double p2, boolean p3) {

    }

    public static void logTrace(long timestamp) {

    }
}
