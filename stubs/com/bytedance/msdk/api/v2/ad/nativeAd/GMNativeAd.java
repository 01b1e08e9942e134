// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.standin.ads.AdStandIn;

import java.util.ArrayList;
import java.util.List;

/** A self-rendered feed ad: plain text fields; registering its views counts as shown. */
public class GMNativeAd {
    protected String title = "";
    protected String description = "";
    protected String source = "";
    protected String iconUrl;
    protected String imageUrl;
    protected List<String> imageList = new ArrayList<>();
    protected int imageWidth;
    protected int imageHeight;
    protected String actionText = "";
    protected int interactionType = 3;
    protected int adImageMode = 3;
    private GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;

    public GMNativeAd() {
    }

    GMNativeAd(String adUnitId) {
        title = "Ad " + adUnitId;
        description = "Stand-in feed ad";
        source = "stand-in";
        ecpmInfo = new GMAdEcpmInfo("pangle", adUnitId, AdStandIn.requestId(adUnitId), AdStandIn.ECPM);
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    protected GMNativeAdListener getNativeAdListener() {
        return listener;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        registerViewForInteraction(container, clickViews, creativeViews, binder);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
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
                listener.onAdShow();
            }
        });
    }

    /**
     * This stub gives fixed answers, so every ad is self-rendered and every ad offers a dislike
     * dialog, while the real SDK decides both for each loaded ad.
     */
    public boolean isExpressAd() {
        return false;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike(activity);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getActionText() {
        return actionText;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        listener = null;
    }
}
