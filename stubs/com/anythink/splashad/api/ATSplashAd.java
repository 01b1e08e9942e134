// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.splashad.api.ATSplashAd (called members only; no real SDK here).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.standin.ads.AdStandIn;

import java.util.HashMap;
import java.util.Map;

/** Loads at once; showing puts a placeholder into the container and runs shown -> dismissed. */
public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private ATSplashExListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private boolean ready;

    /**
     * fetchAdTimeout and defaultAdSourceConfig are ignored in this stub, unlike TopOn, which uses
     * the timeout while fetching; here onAdLoaded always gets false.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNoAdError(new AdError("4001", "no fill"));
                return;
            }
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        container.removeAllViews();
        container.addView(AdStandIn.placeholder(container.getContext(), placementId),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ATSplashExListener l = listener;
        final ATAdInfo info = new ATAdInfo(AdStandIn.requestId(placementId), placementId);
        AdStandIn.post(() -> {
            l.onAdShow(info);
            l.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
