// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotFullVideo> {
        public Builder() {
            super(new GMAdSlotFullVideo());
        }
    }
}
