// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.standin.ads.AdStandIn;

import java.util.ArrayList;
import java.util.List;

/** Loads at once as many feed ads as the slot asks for. */
public class GMUnifiedNativeAd {
    private final String adUnitId;

    public GMUnifiedNativeAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdLoadedFail(new AdError(20001, "no fill"));
                return;
            }
            int count = adSlot == null ? 1 : Math.max(1, adSlot.getAdCount());
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new GMNativeAd(adUnitId));
            }
            callback.onAdLoaded(ads);
        });
    }
}
