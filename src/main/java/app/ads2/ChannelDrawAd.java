/*
 * Loads one GroMore (Bytedance mediation) native ad and renders it itself: a TTNativeAdView
 * holding only a TextView with the ad's title, bound through a GMViewBinder. If the mediation
 * config has not loaded yet, the request waits on a config callback that fires once; otherwise it
 * runs at once. Control goes from loadVideo to load to render. Every error reaches the
 * VideoListener with code 11000, and release destroys the kept ad.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;
import java.util.List;

import ads.VideoLoader;

/**
 * GroMore feed ad: loads one self-rendered ad once the GroMore config is there and shows its
 * title in the container.
 */
public class ChannelDrawAd extends AdController implements VideoLoader {

    /**
     * The last ad received. render reads it and release destroys it.
     */
    private GMNativeAd nativeAd;

    public ChannelDrawAd(AdParams params, AdMetaInfo metaInfo, Activity activity) {
        super(params, metaInfo, activity, false);
        reportBuilder = AdReportBuilder.create(params, 0, getSource());
    }

    @Override
    public void loadVideo(final ViewGroup parent, final VideoListener listener) {
        // GroMore needs its settings before an ad can be requested, so until then the request is
        // put off to configLoad.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback fire only once. Otherwise a later
                    // config load would make another request for this same container.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    load(parent, listener);
                }
            });
            // Nothing is reported while waiting, so if the config never arrives the listener hears
            // nothing.
            return;
        }
        load(parent, listener);
    }

    private void load(final ViewGroup parent, final VideoListener listener) {
        if (getActivity() == null) {
            listener.onError(11000, "no activity");
            return;
        }
        // The size comes from the ad request when there is one; without a request, 0 by 0 is
        // passed.
        int width = adRequest != null ? adRequest.getAdWidth() : 0;
        int height = adRequest != null ? adRequest.getAdHeight() : 0;
        // Exactly one ad is requested, and only the first ad returned is used.
        GMAdSlotNative slot = new GMAdSlotNative.Builder().setAdCount(1).setImageAdSize(width, height).build();
        new GMUnifiedNativeAd(getActivity(), getSource().getAdId()).loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // A null or empty list is reported under the same code as a failed load.
                if (ads == null || ads.isEmpty()) {
                    listener.onError(11000, "no feed ad");
                    return;
                }
                nativeAd = ads.get(0);
                render(parent, listener);
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                listener.onError(11000, adError.message);
            }
        });
    }

    private void render(ViewGroup parent, final VideoListener listener) {
        TTNativeAdView adView = new TTNativeAdView(parent.getContext());
        TextView title = new TextView(parent.getContext());
        // The title view gets a generated id because the view binder finds the title by its id.
        title.setId(View.generateViewId());
        title.setText(nativeAd.getTitle());
        // The title sits inside the TTNativeAdView, which registerView takes as the ad's
        // container.
        adView.addView(title);
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }
        });
        // The ad view replaces any earlier content of the parent before the views are registered.
        parent.removeAllViews();
        parent.addView(adView);
        // The whole ad view is the only clickable view, so a tap anywhere on it counts as a click.
        List<View> clickViews = Collections.<View>singletonList(adView);
        // Only the title id is mapped in the binder; no image or button views are bound.
        nativeAd.registerView(adView, clickViews, null, new GMViewBinder.Builder(0).titleId(title.getId()).build());
    }

    @Override
    public void showVideo(ViewGroup parent, VideoListener listener, boolean cached) {
        // No ad is cached: each show is a new load, waiting on the config when needed.
        loadVideo(parent, listener);
    }

    @Override
    public void release() {
        if (nativeAd != null) {
            // Clearing the field means a second release does not destroy the ad again.
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
