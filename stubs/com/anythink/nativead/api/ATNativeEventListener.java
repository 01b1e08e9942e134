// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.nativead.api.ATNativeEventListener (called members only; no real SDK here).
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo);

    void onAdClicked(ATNativeAdView view, ATAdInfo adInfo);
}
