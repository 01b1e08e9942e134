// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.base.TTLoadBase (called members only; no real SDK here).
package com.bytedance.msdk.api.base;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.standin.ads.AdStandIn;

/** Base of the GroMore ad objects: the unit id comes from the request, the eCPM from the load. */
public abstract class TTLoadBase {
    protected final Activity activity;
    protected final String adUnitId;
    private GMAdEcpmInfo ecpmInfo;

    protected TTLoadBase(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** True when the request names a unit; the stand-in fills every named unit. */
    protected boolean fill() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return false;
        }
        ecpmInfo = new GMAdEcpmInfo("pangle", adUnitId, AdStandIn.requestId(adUnitId), AdStandIn.ECPM);
        return true;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
    }
}
