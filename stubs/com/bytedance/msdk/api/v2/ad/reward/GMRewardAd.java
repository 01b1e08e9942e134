// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.reward.GMRewardAd (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.standin.ads.AdStandIn;

/** Loads at once; a shown ad runs shown -> video complete -> reward verified -> closed. */
public class GMRewardAd extends TTLoadBase {
    private GMRewardedAdListener listener;
    private GMAdSlotRewardVideo slot;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        this.slot = adSlot;
        AdStandIn.post(() -> {
            if (!fill()) {
                callback.onRewardVideoLoadFail(new AdError(20001, "no fill"));
                return;
            }
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            AdStandIn.post(() -> l.onRewardedAdShowFail(new AdError(40003, "ad not ready")));
            return;
        }
        ready = false;
        AdStandIn.post(() -> {
            l.onRewardedAdShow();
            l.onVideoComplete();
            l.onRewardVerify(new RewardItem(slot == null ? 0 : slot.getRewardAmount(), slot == null ? "" : slot.getRewardName()));
            l.onRewardedAdClosed();
        });
    }
}
