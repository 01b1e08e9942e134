// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
