// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTNativeAd (called members only; no real SDK here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.standin.ads.AdStandIn;

import java.util.ArrayList;
import java.util.List;

/** A self-rendered ad; registering its views counts as shown. */
public class TTNativeAd {
    protected final AdSlot slot;

    TTNativeAd(AdSlot slot) {
        this.slot = slot;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        List<View> all = new ArrayList<>();
        if (clickViews != null) {
            all.addAll(clickViews);
        }
        for (View v : all) {
            v.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onAdClicked(view, TTNativeAd.this);
                }
            });
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                if (!all.contains(v)) {
                    v.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onAdCreativeClick(view, TTNativeAd.this);
                        }
                    });
                }
            }
        }
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onAdShow(TTNativeAd.this);
            }
        });
    }

    /**
     * Always the landing-page type here; the Pangle SDK returns the type each served ad carries,
     * such as download or browser.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
