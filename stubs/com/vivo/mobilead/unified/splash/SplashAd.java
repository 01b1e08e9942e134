// Stand-in for the vivo ad SDK class com.vivo.mobilead.unified.splash.SplashAd (called members only; no real SDK here).
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.standin.ads.AdStandIn;
import com.vivo.mobilead.unified.base.AdErrorInfo;
import com.vivo.mobilead.unified.base.SplashParams;

/** Loads at once: hands a placeholder view, then runs shown -> time over. */
public class SplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashParams params;

    public SplashAd(Activity activity, SplashAdListener listener, SplashParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (params == null || params.getPositionId() == null || params.getPositionId().isEmpty()) {
                listener.onAdFailed(new AdErrorInfo(402116, "no fill"));
                return;
            }
            View view = AdStandIn.placeholder(activity, params.getPositionId());
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdViewReady(view);
            listener.onAdShow();
            listener.onAdTimeOver();
        });
    }

    public int getPrice() {
        return Integer.parseInt(AdStandIn.ECPM);
    }

    public void destroy() {
    }
}
