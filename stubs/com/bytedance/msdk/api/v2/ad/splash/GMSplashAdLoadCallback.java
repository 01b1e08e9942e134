// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError adError);

    void onSplashAdLoadSuccess();

    void onAdLoadTimeout();
}
