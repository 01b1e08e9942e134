// Stand-in for the vivo ad SDK class com.vivo.mobilead.unified.reward.RewardVideoAd (called members only; no real SDK here).
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.standin.ads.AdStandIn;
import com.vivo.mobilead.model.RewardAdError;
import com.vivo.mobilead.model.RewardAdParams;

/** Loads at once; a shown ad runs shown -> reward verified -> closed. */
public class RewardVideoAd {
    private final RewardAdParams params;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Activity activity, RewardAdParams params, RewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (params == null || params.getPositionId() == null || params.getPositionId().isEmpty()) {
                listener.onAdFail(new RewardAdError(402116, "no fill"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        AdStandIn.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return Integer.parseInt(AdStandIn.ECPM);
    }
}
