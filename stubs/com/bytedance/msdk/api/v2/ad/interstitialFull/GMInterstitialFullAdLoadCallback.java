// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoadFail(AdError adError);

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();
}
