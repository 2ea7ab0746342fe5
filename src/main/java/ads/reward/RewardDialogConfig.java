/*
 * Chainable settings for a reward dialog that toString serializes into a JSON string. Setters
 * store values and return this, and toString then picks fields by dialogType. Types 0 and 1 emit
 * reward details and an optional bottom button, while any other type emits text1 to text3 and the
 * able flag on the top button. Empty fields fall back to fixed defaults, the close button is
 * always written, and a top button appears only when its text or a multiple count is set.
 */
package ads.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogConfig {

    private String title;//标题
    private String desc;//描述
    /**
     * Kept as a string; the int overload of setRewardCount converts with String.valueOf, so
     * setRewardCount(0) stores "0", which counts as non-empty.
     */
    private String rewardCount;//奖励数量
    private String rewardUnit;//奖励单位 金币
    private String noIntercept;
    private String channel;//渠道
    private String taskId;
    private String actionId;//动作id
    private int adType;
    private String coinDesc;
    private String iconUrl;
    private String adCode;
    private boolean hasBottomButton;

    private String extraButtonText;//额外的button
    private String extraButtonData;
    private String closeButtonText;
    private String closeButtonData;//关闭按钮点击数据 inherit
    private String closeButtonText2;
    private String topButtonText;
    private String topButtonData;
    private String bottomButtonText;
    private String bottomButtonData;

    private int dialogType;
    /**
     * Written to JSON as this value plus one, so 0 alone produces no top button and 2 is sent as
     * 3.
     */
    private int multipleCount;//翻倍数字
    private boolean isVideo;//是否是视频
    private boolean noCache;
    private boolean useTopCloseButton;
    /**
     * Defaults to false, so the close button is serialized with visible 0 unless setVisible(true)
     * is called.
     */
    private boolean visible;//展示吗
    private int time; //关闭点击差几秒
    private int bottomButtonTime;//底部按钮点击差几秒
    /**
     * Serialized only for dialog types other than 0 and 1, and only inside the top button object.
     */
    private int able;
    private String text1;
    private String text2;
    private String text3;

    /**
     * Defaults: the top button sends click-double, and the close and bottom button timers both
     * start at 3. All other ints are 0 and booleans false, so a fresh instance uses dialogType 0,
     * the reward layout.
     */
    public RewardDialogConfig() {
        topButtonData = "click-double";
        time = 3;
        bottomButtonTime = 3;
    }

    @Override
    public String toString() {
        JSONObject result = new JSONObject();
        // Each put can throw JSONException, so the whole build sits in one try; a failure is
        // logged and the object built so far is still returned.
        try {
            // Only null falls back to the default title; an empty string is written as is, unlike
            // the other fields, which use TextUtils.isEmpty.
            result.put("title", title == null ? "恭喜获得" : title);
            // JSONObject.put with a null value removes the key, so unset string fields such as
            // adCode, desc or channel are simply absent from the output.
            result.put("adCode", adCode);
            result.put("noCache", noCache ? 1 : 0);
            if (dialogType == 0 || dialogType == 1) {
                // hasReward is 0 for a null or empty rewardCount and 1 otherwise, including "0".
                result.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                result.put("desc", desc);
                result.put("rewardCount", rewardCount);
                result.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                result.put("noIntercept", noIntercept);
                result.put("channel", channel);
                result.put("taskId", taskId);
                result.put("actionId", actionId);
                result.put("adType", adType );
                result.put("coinDesc", coinDesc);
                result.put("iconUrl", iconUrl);

                // The extra button is added when either its text or its data is non-empty; a null
                // half is then left out of the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButtonObject = new JSONObject();
                    extraButtonObject.put("text", extraButtonText);
                    extraButtonObject.put("data", extraButtonData);
                    result.put("extraButton", extraButtonObject);
                }
                // Only dialogType 1 with hasBottomButton set gets a bottom button; type 0 ignores
                // every bottom-button setting.
                if (dialogType == 1) {
                    if (hasBottomButton) {
                        JSONObject bottomButtonObject = new JSONObject();
                        bottomButtonObject.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                        // hasTimer follows the countdown: the default of 3 gives 1, while
                        // setBottomButtonTime(0) or any negative value gives 0 yet still writes
                        // that time.
                        bottomButtonObject.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                        bottomButtonObject.put("time", bottomButtonTime);
                        bottomButtonObject.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);

                        result.put("bottomButtonInfo", bottomButtonObject);
                    }
                }
            } else {
                // Non-reward types send only the text lines that are set; empty or null ones are
                // skipped.
                if (!TextUtils.isEmpty(text1)) {
                    result.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    result.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    result.put("text3", text3);
                }
            }
            /*翻倍奖励*/
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonObject = new JSONObject();
                // For example, setMultipleCount(1) writes 2, and with text set and count 0 it
                // writes 1.
                topButtonObject.put("multipleCount", multipleCount + 1);//从0开始计数的
                topButtonObject.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                // Unless replaced through setTopButtonData, this sends the constructor default; a
                // null set here drops the key.
                topButtonObject.put("data", topButtonData);
                if (dialogType != 0 && dialogType != 1) {
                    topButtonObject.put("able", able);
                }
                topButtonObject.put("isVideo", isVideo ? 1 : 0);

                result.put("topButtonInfo", topButtonObject);
            }

            //关闭按钮
            JSONObject closeObject = new JSONObject();
            // The close button object is always built, whatever the dialog type, with defaults for
            // empty text and data.
            closeObject.put("visible", visible ? 1 : 0);
            closeObject.put("time", time);
            closeObject.put("data", TextUtils.isEmpty(closeButtonData) ? "inherit" : closeButtonData);
            closeObject.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            closeObject.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            // The same object goes under topCloseButton or closeButton, never both, depending on
            // useTopCloseButton.
            result.put(useTopCloseButton ? "topCloseButton" : "closeButton", closeObject);

        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        // On success this is the full JSON text; after an exception it reflects only the keys put
        // before the failure.
        return result.toString();
    }

    public RewardDialogConfig setIsVideo(boolean value) {
        this.isVideo = value;
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    /**
     * Int overload of the string setter further down; both write the same field, so the last call
     * wins.
     */
    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    /**
     * Sets the top (double reward) button label.
     */
    public RewardDialogConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardDialogConfig setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogConfig setIconUrl(String url) {
        this.iconUrl = url;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogConfig setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        return this;
    }

    public RewardDialogConfig setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        return this;
    }

    public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogConfig setUseTopCloseButton(boolean useTopCloseButton) {
        this.useTopCloseButton = useTopCloseButton;
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogConfig setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    /**
     * Any int is accepted; values other than 0 and 1 all take the text1 to text3 branch in
     * toString.
     */
    public RewardDialogConfig setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public RewardDialogConfig setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogConfig setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogConfig setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

}
