// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.core.api.ATAdInfo (called members only; no real SDK here).
package com.anythink.core.api;

public class ATAdInfo {
    private final String showId;
    private final String placementId;

    public ATAdInfo(String showId, String placementId) {
        this.showId = showId;
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return Double.parseDouble(com.standin.ads.AdStandIn.ECPM);
    }

    public int getNetworkFirmId() {
        return 15;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
