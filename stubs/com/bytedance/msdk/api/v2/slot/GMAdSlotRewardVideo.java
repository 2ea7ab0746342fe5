// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: a rewarded video slot.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    GMAdSlotRewardVideo(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotRewardVideo.Builder> {
        public Builder setCustomData(Map<String, String> data) {
            return this;
        }

        public Builder setUseSurfaceView(boolean use) {
            return this;
        }

        public Builder setRewardAmount(int amount) {
            return this;
        }

        public Builder setRewardName(String name) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
