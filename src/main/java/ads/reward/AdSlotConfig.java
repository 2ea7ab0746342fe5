/*
 * Mutable settings for one ad slot, built by chaining: most setters store their argument unchanged
 * and return this, and getters read fields back with no checks. The constructor seeds display
 * defaults, and setTextPair and reset also change the progress and secondary-text flags.
 * getOrientation turns the vertical flag into an AdRequest orientation constant.
 */
package ads.reward;

import android.view.ViewGroup;

import ads.model.AdRequest;

/*广告样式模板*/
public class AdSlotConfig {

    private boolean visible;
    private boolean clickable;
    private int layoutType;
    private int index;
    private int count;
    private int padding;
    private boolean muted;
    private boolean autoPlay;
    /**
     * Holds the caller's ViewGroup reference as given, so this config keeps that view reachable
     * while it lives.
     */
    private ViewGroup container;
    private int width;
    private int marginTop;
    private boolean vertical;
    private String slotTitle;//title文案
    private boolean skippable;
    private boolean showClose;
    private boolean showProgress;
    private int sequence;
    private String primaryText, secondaryText;
    /**
     * Only setTextPair writes this, and only to true; once set it stays on for the life of the
     * object.
     */
    private boolean secondaryEnabled;
    private String adUrl;
    private String imageUrl;//图片的Url
    private String buttonText;
    private String label;//标题
    private String subtitle;//副标题/描述
    private String actionText;
    /**
     * -1 marks a status never set through setStatus; every other field starts at the Java default
     * or a constructor value.
     */
    private int status = -1;

    /**
     * Defaults after construction: visible, vertical, skippable and progress are on, and count is
     * 2. Clickable, muted, autoPlay, showClose and secondaryEnabled are off, the other ints apart
     * from status are 0, and strings are null.
     */
    public AdSlotConfig() {
        setVisible(true);
        setCount(2);
        setVertical(true);
        setSkippable(true);
        setShowProgress(true);
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public AdSlotConfig setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public int getWidth() {
        return width;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Index and sequence are independent ints; neither setter checks range or sign.
     */
    public AdSlotConfig setIndex(int index) {
        this.index = index;
        return this;
    }

    public AdSlotConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public AdSlotConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdSlotConfig setSlotTitle(String slotTitle) {
        this.slotTitle = slotTitle;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }

    public AdSlotConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getActionText() {
        return actionText;
    }

    /**
     * The value is kept as passed; no dp-to-pixel conversion happens here.
     */
    public AdSlotConfig setPadding(int dp) {
        this.padding = dp;
        return this;
    }

    public AdSlotConfig setWidth(int width) {
        this.width = width;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public AdSlotConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdSlotConfig setAdUrl(String adUrl) {
        this.adUrl = adUrl;
        return this;
    }

    public AdSlotConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AdSlotConfig setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    /**
     * Picks layout 5 for a single image and 4 otherwise, so setLayoutFromFlag(false) leaves
     * getLayoutType() at 4; setLayoutType can set any other value directly.
     */
    public AdSlotConfig setLayoutFromFlag(boolean isSingleImage) {
        this.layoutType = isSingleImage ? 5 : 4;
        return this;
    }

    /**
     * This does not restore constructor defaults: it nulls both texts via setTextPair, which also
     * turns progress off and secondaryEnabled on, so after new AdSlotConfig().reset()
     * isShowProgress() is false.
     */
    public AdSlotConfig reset() {
        return setTextPair(null, null);
    }

    public AdSlotConfig setLayoutType(int type) {
        layoutType = type;
        return this;
    }

    public AdSlotConfig setSecondaryText(String text) {
        secondaryText = text;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdSlotConfig setActionText(String actionText) {
        this.actionText = actionText;
        return this;
    }

    public AdSlotConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Besides storing both strings, this switches progress off and secondaryEnabled on;
     * setPrimaryText and setSecondaryText change only their own field and leave these flags alone.
     */
    public AdSlotConfig setTextPair(String primary, String secondary) {
        setShowProgress(false);
        secondaryEnabled = true;
        primaryText = primary;
        secondaryText = secondary;
        return this;
    }

    public int getPadding() {
        return padding;
    }

    public AdSlotConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public int getCount() {
        return count;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdSlotConfig setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public int getSequence() {
        return sequence;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public AdSlotConfig setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public int getStatus() {
        return status;
    }

    /**
     * With the default vertical true this yields AdRequest.VIDEO_ORIENTATION_VERTICAL;
     * setVertical(false) switches it to the horizontal constant.
     */
    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdSlotConfig setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    /**
     * Count is stored unchecked, so zero or negative values pass through unchanged; the
     * constructor starts it at 2.
     */
    public AdSlotConfig setCount(int count) {
        this.count = count;
        return this;
    }

    public AdSlotConfig setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public AdSlotConfig setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        return this;
    }

    public AdSlotConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public AdSlotConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AdSlotConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public String getSlotTitle() {
        return slotTitle;
    }
}
