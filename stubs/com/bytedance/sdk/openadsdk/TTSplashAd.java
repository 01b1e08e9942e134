// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTSplashAd (called members only; no real SDK here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.standin.ads.AdStandIn;

/** A placeholder splash view; once the app listens it runs shown -> time over. */
public class TTSplashAd {
    private final View view;

    TTSplashAd(Context context, AdSlot slot) {
        view = AdStandIn.placeholder(context, slot.getCodeId());
    }

    public View getSplashView() {
        return view;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        view.setOnClickListener(v -> listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE));
        AdStandIn.post(() -> {
            listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE);
            listener.onAdTimeOver();
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
