// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotBanner (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotBanner> {
        public Builder() {
            super(new GMAdSlotBanner());
        }
    }
}
