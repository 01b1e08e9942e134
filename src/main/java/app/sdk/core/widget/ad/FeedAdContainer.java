/*
 * Hosts a video ad from the ad SDK's factory for the slot's code, using this frame as the ad's
 * parent view. Calling setListen is what starts the load, and onDetachedFromWindow releases
 * whatever loader that call left behind.
 */
package app.sdk.core.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.app.sdk.ad.bean.AdParams;

import ads.AdSdk;
import ads.VideoLoader;
import reward.PageAdSlot;

/**
 * Feed ad shown over a web page for the slot the page asked for; loads once a listener is set.
 */
public class FeedAdContainer extends FrameLayout {
    private final PageAdSlot slot;
    private VideoLoader loader;

    public FeedAdContainer(Context context, PageAdSlot slot) {
        super(context);
        this.slot = slot;
    }

    public void setListen(VideoLoader.VideoListener listener) {
        // The loader needs an Activity; with any other context nothing loads and the listener is
        // never called.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        AdParams params = new AdParams.Builder().adCode(slot.code).build();
        loader = AdSdk.getAdFactory().createVideoLoader(params, (Activity) getContext());
        if (loader != null) {
            loader.loadVideo(this, listener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when setListen was never called, returned early, or the factory gave no loader.
        if (loader != null) {
            loader.release();
        }
    }
}
