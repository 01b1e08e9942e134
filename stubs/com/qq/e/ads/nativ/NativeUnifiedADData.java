// Stand-in for the GDT (Tencent Ads) ad SDK class com.qq.e.ads.nativ.NativeUnifiedADData (called members only; no real SDK here).
package com.qq.e.ads.nativ;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData {
    private final String posId;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public String getTitle() {
        return "Ad " + posId;
    }

    public String getDesc() {
        return "Stand-in feed ad";
    }

    public String getImgUrl() {
        return null;
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public String getECPMLevel() {
        return com.standin.ads.AdStandIn.ECPM;
    }

    public void destroy() {
    }
}
