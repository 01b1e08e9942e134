// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdSkip();

    void onAdDismiss();
}
