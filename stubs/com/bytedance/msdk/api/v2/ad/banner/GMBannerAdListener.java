// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);
}
