/*
 * Describes a single ad request as plain values assembled through the nested Builder. Callers
 * chain calls on Builder, then build() copies the builder's fields into a fresh AdRequest. After
 * building, only errChannel, isOtherSplash and param can still change, through their setters. The
 * Builder never fills errChannel or param at all, so they stay null and 0 until set.
 */
package ads.model;

public class AdRequest {
    private String adCode;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    private int adWidth;
    private int adHeight;
    private int orientation;
    /**
     * Has no initializer, so it holds 0. Builder.orientation also starts at 0, so a request built
     * without calling orientation() carries this vertical value, while passing 1 selects
     * horizontal.
     */
    public static int VIDEO_ORIENTATION_VERTICAL; // 垂直
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1; // 水平
    private String rewardName;
    private int rewardAmount; // 奖励数量
    private String errChannel;
    /**
     * build() always overwrites this initializer with the builder's interactionType, which is
     * itself 0 unless interactionType() was called.
     */
    private int interactionType = 0; // 交互类型
    private boolean isOtherSplash;
    private int param;

    public String getAdCode() {
        return adCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public static class Builder {
        private String adCode;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int adWidth;
        private int adHeight;
        private int orientation;
        private String rewardName;
        private int rewardAmount;
        private int interactionType;
        private boolean isOtherSplash;

        public Builder() {
        }

        /**
         * Each call makes a new AdRequest from the builder's current values, so one builder can
         * produce several requests. Changes made to the builder after build() do not reach
         * requests already built.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.adCode = adCode;
            request.adWidth = adWidth;
            request.adHeight = adHeight;
            request.userId = userId;
            request.actionId = actionId;
            request.taskId = taskId;
            request.channel = channel;
            request.orientation = orientation;
            request.interactionType = interactionType;
            request.isOtherSplash = isOtherSplash;
            request.rewardName = rewardName;
            request.rewardAmount = rewardAmount;

            return request;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        /**
         * @param orientation {@link AdRequest#VIDEO_ORIENTATION_VERTICAL}, {@link AdRequest#VIDEO_ORIENTATION_HORIZONTAL}
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        /**
         * Sets width and height together, since the Builder has no separate setter for either.
         * Neither value is checked, and a request carries 0 by 0 when this is never called.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            return this;
        }
    }
}
