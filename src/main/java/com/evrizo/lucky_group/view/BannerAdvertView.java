/*
 * Frame that hosts a banner ad. The constructor builds a loader only when given an Activity
 * context. Attaching shows the banner inside this frame, and detaching releases the loader. With
 * any other context the loader stays null and the frame stays empty.
 */
package com.evrizo.lucky_group.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.app.sdk.ad.bean.AdParams;

import ads.AdSdk;
import ads.BannerLoader;
import app.config3.AdConfig2;

/**
 * Banner ad over the red-packet page; the page's event type (AdConfig2.host) is the ad code.
 */
public class BannerAdvertView extends FrameLayout {
    private BannerLoader loader;

    public BannerAdvertView(Context context, AdConfig2 config) {
        super(context);
        // The loader factory takes an Activity, so any other context leaves loader null, which
        // each later step checks.
        if (context instanceof Activity) {
            AdParams params = new AdParams.Builder().adCode(config.host).build();
            loader = AdSdk.getAdFactory().createBannerLoader(params, (Activity) context);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loader != null) {
            // The banner is shown on every attach, and the listener ignores all of its events.
            loader.showBanner(this, new BannerLoader.BannerListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClose() {
                }

                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onReleased() {
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loader != null) {
            // Frees the loader when the view leaves the window.
            loader.release();
        }
    }
}
