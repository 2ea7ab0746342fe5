package adrule;

/**
 * Ad rule of the newcomer and check-in popups, read by CheckInManager.getAdRule() from the
 * asset newcomer_ad_rule.json (Gson, field names as keys). A missing asset or key leaves a flag
 * false.
 */
public class ChickenInfo {
    public boolean isAutoGetVideo;
    public boolean isNpCloseBtn;
    public boolean enabled;
    public boolean resultFeedDisabled;
    public boolean feedDisabled;
    public boolean adsDisabled;
    public boolean npFeedShown;
    public boolean checkinFeedShown;
    public boolean firstTitle;
    public boolean feedEnabled;
    public boolean skipMultipleFeed;
    public boolean skipResultFeed;
}
