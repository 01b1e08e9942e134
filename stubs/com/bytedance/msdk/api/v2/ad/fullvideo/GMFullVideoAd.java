// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.standin.ads.AdStandIn;

/** Loads at once; a shown ad runs shown -> video complete -> closed. */
public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;
    private boolean ready;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (!fill()) {
                callback.onFullVideoLoadFail(new AdError(20001, "no fill"));
                return;
            }
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The activity argument is ignored and nothing is drawn; the three callbacks fire back to back
     * on the next post, unlike the real SDK, which opens a full-screen video and reports close
     * only when the user dismisses it.
     */
    public void showFullAd(Activity activity) {
        final GMFullVideoAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            AdStandIn.post(() -> l.onFullVideoAdShowFail(new AdError(40003, "ad not ready")));
            return;
        }
        ready = false;
        AdStandIn.post(() -> {
            l.onFullVideoAdShow();
            l.onVideoComplete();
            l.onFullVideoAdClosed();
        });
    }
}
