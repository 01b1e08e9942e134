// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.standin.ads.AdStandIn;

/** Loads at once; a shown ad runs shown -> closed. */
public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (!fill()) {
                callback.onInterstitialFullLoadFail(new AdError(20001, "no fill"));
                return;
            }
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void resetState() {
        ready = false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /**
     * The activity argument is ignored and nothing is drawn; shown and closed fire back to back on
     * the next post, unlike the real SDK, which puts the interstitial on screen and reports close
     * only when the user dismisses it.
     */
    public void showAd(Activity activity) {
        final GMInterstitialFullAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            AdStandIn.post(() -> l.onInterstitialFullShowFail(new AdError(40003, "ad not ready")));
            return;
        }
        ready = false;
        AdStandIn.post(() -> {
            l.onInterstitialFullShow();
            l.onInterstitialFullClosed();
        });
    }
}
