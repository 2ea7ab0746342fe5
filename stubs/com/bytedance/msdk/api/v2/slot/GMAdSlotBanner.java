// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: a banner slot.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {
    GMAdSlotBanner(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotBanner.Builder> {
        public Builder setBannerSize(int size) {
            return this;
        }

        public Builder setRefreshTime(int seconds) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
