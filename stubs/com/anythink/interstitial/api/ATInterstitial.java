// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.interstitial.api.ATInterstitial (called members only; no real SDK here).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.standin.ads.AdStandIn;

/** Loads at once; a shown ad runs shown -> video start -> video end -> closed. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATInterstitialExListener l = listener;
        AdStandIn.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (l != null) {
                    l.onInterstitialAdLoadFail(new AdError("4001", "no fill"));
                }
                return;
            }
            ready = true;
            if (l != null) {
                l.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The activity is ignored in this stub, unlike TopOn, which displays the ad in it; here only
     * the listener callbacks run.
     */
    public void show(Activity activity) {
        final ATInterstitialExListener l = listener;
        if (!ready || l == null) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(AdStandIn.requestId(placementId), placementId);
        AdStandIn.post(() -> {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
            l.onInterstitialAdVideoEnd(info);
            l.onInterstitialAdClose(info);
        });
    }
}
