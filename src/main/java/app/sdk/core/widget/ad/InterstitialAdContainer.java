/*
 * Hosts a banner from the ad SDK's factory for the slot's code, using this frame as the banner's
 * parent view. Calling setListen is what starts showing it, and onDetachedFromWindow releases
 * whatever loader that call left behind.
 */
package app.sdk.core.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.app.sdk.ad.bean.AdParams;

import ads.AdSdk;
import ads.BannerLoader;
import reward.PageAdSlot;

/**
 * Banner ad shown over a web page for the slot the page asked for; loads once a listener is set.
 */
public class InterstitialAdContainer extends FrameLayout {
    private final PageAdSlot slot;
    private BannerLoader loader;

    public InterstitialAdContainer(Context context, PageAdSlot slot) {
        super(context);
        this.slot = slot;
    }

    public void setListen(BannerLoader.BannerListener listener) {
        // The loader needs an Activity; with any other context nothing shows and the listener is
        // never called.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        AdParams params = new AdParams.Builder().adCode(slot.code).build();
        loader = AdSdk.getAdFactory().createBannerLoader(params, (Activity) getContext());
        if (loader != null) {
            loader.showBanner(this, listener);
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
