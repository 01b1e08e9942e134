// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
