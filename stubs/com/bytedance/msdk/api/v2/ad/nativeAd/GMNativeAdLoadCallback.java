// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<GMNativeAd> ads);

    void onAdLoadedFail(AdError adError);
}
