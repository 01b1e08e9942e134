// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.banner.GMBannerAd (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.standin.ads.AdStandIn;

/** Loads at once; the banner view is a placeholder, shown when handed out. */
public class GMBannerAd extends TTLoadBase {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * The slot argument is ignored, so any banner size it asks for has no effect here, unlike the
     * real SDK, which requests the ad with the slot's settings.
     */
    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (!fill()) {
                callback.onAdFailedToLoad(new AdError(20001, "no fill"));
                return;
            }
            bannerView = AdStandIn.placeholder(activity, adUnitId);
            bannerView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        if (bannerView != null) {
            AdStandIn.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return bannerView;
    }

    @Override
    public void destroy() {
        bannerView = null;
    }
}
