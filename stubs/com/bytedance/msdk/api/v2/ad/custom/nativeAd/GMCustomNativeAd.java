// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd (called members only; no real SDK here).
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;

import java.util.ArrayList;
import java.util.List;

/** Base of a custom network's feed ad: the adapter fills the fields and reports show/click itself. */
public abstract class GMCustomNativeAd extends GMNativeAd {
    private GMNativeAdAppInfo appInfo;

    public void setNativeAdAppInfo(GMNativeAdAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public GMNativeAdAppInfo getNativeAdAppInfo() {
        return appInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int width) {
        this.imageWidth = width;
    }

    public void setImageHeight(int height) {
        this.imageHeight = height;
    }

    public void setImageList(List<String> images) {
        this.imageList = images == null ? new ArrayList<>() : images;
    }

    public void setAdImageMode(int mode) {
        this.adImageMode = mode;
    }

    public void setInteractionType(int type) {
        this.interactionType = type;
    }

    public void callNativeAdShow() {
        GMNativeAdListener l = getNativeAdListener();
        if (l != null) {
            l.onAdShow();
        }
    }

    public void callNativeAdClick() {
        GMNativeAdListener l = getNativeAdListener();
        if (l != null) {
            l.onAdClick();
        }
    }

    /**
     * These video reports do nothing in this stub, unlike the real SDK, which passes each one on
     * to the ad's video listener.
     */
    public void callNativeVideoStart() {
    }

    public void callNativeVideoPause() {
    }

    public void callNativeVideoResume() {
    }

    public void callNativeVideoCompleted() {
    }

    public void callNativeVideoError(GMCustomAdError error) {
    }
}
