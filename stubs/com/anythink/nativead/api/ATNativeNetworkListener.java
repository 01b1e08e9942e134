// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.nativead.api.ATNativeNetworkListener (called members only; no real SDK here).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
