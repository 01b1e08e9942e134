// Stand-in for the Baidu Mobads ad SDK class com.baidu.mobads.sdk.api.NativeResponse (called members only; no real SDK here).
package com.baidu.mobads.sdk.api;

import android.view.View;

import com.standin.ads.AdStandIn;

import java.util.ArrayList;
import java.util.List;

/** A Baidu feed ad: plain text fields, no pictures; registering its views counts as shown. */
public class NativeResponse {
    private final String adPlaceId;

    public NativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public String getBrandName() {
        return "stand-in";
    }

    public String getPublisher() {
        return "stand-in";
    }

    public long getAppSize() {
        return 0L;
    }

    public String getAppPermissionLink() {
        return "";
    }

    public String getAppPrivacyLink() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getTitle() {
        return "Ad " + adPlaceId;
    }

    public String getDesc() {
        return "Stand-in feed ad";
    }

    /**
     * Icon and image URLs are null here, and picture sizes are zero, unlike the Baidu SDK, which
     * gives the ad's creative.
     */
    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public int getMainPicWidth() {
        return 0;
    }

    public int getMainPicHeight() {
        return 0;
    }

    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    public int getAdActionType() {
        return 1;
    }

    public String getActButtonString() {
        return "";
    }

    public int getDownloadStatus() {
        return -1;
    }

    /**
     * In this stub, exposure is posted as soon as views are registered, whether or not they are on
     * screen.
     */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        List<View> all = new ArrayList<>();
        if (clickViews != null) {
            all.addAll(clickViews);
        }
        if (creativeViews != null) {
            all.addAll(creativeViews);
        }
        for (View v : all) {
            v.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
        }
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    public enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
