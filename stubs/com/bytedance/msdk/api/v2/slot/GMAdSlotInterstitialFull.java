// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotInterstitialFull> {
        public Builder() {
            super(new GMAdSlotInterstitialFull());
        }
    }
}
