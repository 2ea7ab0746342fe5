// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: a native (feed) slot.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {
    GMAdSlotNative(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotNative.Builder> {
        public Builder setAdCount(int count) {
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
