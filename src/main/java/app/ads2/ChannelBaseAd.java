/*
 * Requests one TopOn native ad for the source's ad id. Once it loads, the ad is rendered into an
 * ATNativeAdView that replaces whatever the parent held. Impressions and clicks go to the
 * VideoListener, while load failures and an empty result go to onError with code 12000. showVideo
 * just loads again, and release destroys the ad last kept in nativeAd.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;

import ads.VideoLoader;

/** TopOn feed ad: loads one native ad and renders it into the container. */
public class ChannelBaseAd extends AdController implements VideoLoader {

    /**
     * The most recently loaded ad, kept so that release can destroy it. Each load overwrites it.
     */
    private NativeAd nativeAd;

    public ChannelBaseAd(AdParams params, AdMetaInfo metaInfo, Activity activity) {
        super(params, metaInfo, activity, false);
        reportBuilder = AdReportBuilder.create(params, 0, getSource());
    }

    @Override
    public void loadVideo(final ViewGroup parent, final VideoListener listener) {
        // ATNative needs an activity, so the call fails before any request when none is available.
        if (getActivity() == null) {
            listener.onError(12000, "no activity");
            return;
        }
        // The one-element array lets the load callback reach the ATNative built in the same
        // expression, because an anonymous class can only capture effectively final locals.
        final ATNative[] holder = new ATNative[1];
        holder[0] = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // A successful load can still yield no ad. That case is reported as an error with
                // the same code as a failed load.
                nativeAd = holder[0].getNativeAd();
                if (nativeAd == null) {
                    listener.onError(12000, "no feed ad");
                    return;
                }
                ATNativeAdView adView = new ATNativeAdView(parent.getContext());
                nativeAd.setNativeEventListener(new ATNativeEventListener() {
                    @Override
                    public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
                        listener.onAdClicked();
                    }
                });
                // The ad is rendered into its own view, and that view then replaces the parent's
                // children. prepare is called last, on a view that is already attached.
                nativeAd.renderAdContainer(adView, null);
                parent.removeAllViews();
                parent.addView(adView);
                nativeAd.prepare(adView);
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                listener.onError(12000, error.getFullErrorInfo());
            }
        });
        holder[0].makeAdRequest();
    }

    @Override
    public void showVideo(ViewGroup parent, VideoListener listener, boolean cached) {
        // The cached flag is not read; every show makes a new request.
        loadVideo(parent, listener);
    }

    @Override
    public void release() {
        if (nativeAd != null) {
            // Clearing the field makes a second release do nothing.
            nativeAd.destory();
            nativeAd = null;
        }
    }
}
