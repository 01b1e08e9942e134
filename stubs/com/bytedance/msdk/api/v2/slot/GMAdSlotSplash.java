// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotSplash (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotSplash> {
        public Builder() {
            super(new GMAdSlotSplash());
        }
    }
}
