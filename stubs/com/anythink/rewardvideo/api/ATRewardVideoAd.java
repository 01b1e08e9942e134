// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.rewardvideo.api.ATRewardVideoAd (called members only; no real SDK here).
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.standin.ads.AdStandIn;

/** Loads at once; a shown ad runs play start -> play end -> reward -> closed. */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATRewardVideoListener l = listener;
        AdStandIn.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (l != null) {
                    l.onRewardedVideoAdFailed(new AdError("4001", "no fill"));
                }
                return;
            }
            ready = true;
            if (l != null) {
                l.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The activity is ignored in this stub, unlike TopOn, which plays the video in it; here only
     * the listener callbacks run.
     */
    public void show(Activity activity) {
        final ATRewardVideoListener l = listener;
        if (!ready || l == null) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(AdStandIn.requestId(placementId), placementId);
        AdStandIn.post(() -> {
            l.onRewardedVideoAdPlayStart(info);
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        });
    }
}
