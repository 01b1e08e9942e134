// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.splash.GMSplashAd (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.standin.ads.AdStandIn;

/** Loads at once; showing puts a placeholder into the container and runs shown -> dismissed. */
public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;
    private boolean ready;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The fallback argument is ignored and onAdLoadTimeout is never called here; the GroMore SDK
     * can request that Pangle placement as a fallback and reports a load that runs past its
     * timeout.
     */
    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (!fill()) {
                callback.onSplashAdLoadFail(new AdError(20001, "no fill"));
                return;
            }
            ready = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    public void showAd(ViewGroup container) {
        final GMSplashAdListener l = listener;
        if (!ready || container == null) {
            if (l != null) {
                AdStandIn.post(() -> l.onAdShowFail(new AdError(40003, "ad not ready")));
            }
            return;
        }
        ready = false;
        container.removeAllViews();
        container.addView(AdStandIn.placeholder(container.getContext(), adUnitId),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (l != null) {
            AdStandIn.post(() -> {
                l.onAdShow();
                l.onAdDismiss();
            });
        }
    }
}
