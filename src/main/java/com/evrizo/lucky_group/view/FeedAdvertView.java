/*
 * Frame that hosts a feed video ad. A loader is built only for an Activity context; the video
 * loads into this frame on attach, and the loader is released on detach. With any other context
 * nothing is loaded.
 */
package com.evrizo.lucky_group.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.app.sdk.ad.bean.AdParams;

import ads.AdSdk;
import ads.VideoLoader;
import app.config3.AdConfig2;

/**
 * Feed ad over the red-packet page; the page's event type (AdConfig2.host) is the ad code.
 */
public class FeedAdvertView extends FrameLayout {
    private VideoLoader loader;

    public FeedAdvertView(Context context, AdConfig2 config) {
        super(context);
        // The loader factory takes an Activity, so any other context leaves loader null, which
        // both lifecycle methods check.
        if (context instanceof Activity) {
            AdParams params = new AdParams.Builder().adCode(config.host).build();
            loader = AdSdk.getAdFactory().createVideoLoader(params, (Activity) context);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loader != null) {
            // The video loads into this frame on each attach, and its listener ignores all events.
            loader.loadVideo(this, new VideoLoader.VideoListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(int code, String message) {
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
