// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}
