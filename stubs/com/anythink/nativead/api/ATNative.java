// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.nativead.api.ATNative (called members only; no real SDK here).
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.standin.ads.AdStandIn;

/** Loads one feed ad at once per request. */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        AdStandIn.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNativeAdLoadFail(new AdError("4001", "no fill"));
                return;
            }
            nativeAd = new NativeAd(placementId);
            listener.onNativeAdLoaded();
        });
    }

    /** The loaded ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
