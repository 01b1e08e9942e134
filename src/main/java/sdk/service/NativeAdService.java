/*
 * Declares the native ad operations: load, bind, show, hide, destroy and event reporting against
 * an ad request and listener. ServiceManager looks the implementation up by this interface. The
 * default methods add caller-facing names that forward to these operations, so an implementation
 * only has to provide the abstract ones.
 */
package sdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface NativeAdService extends BaseService {
    @Override
    String getName();

    void loadNativeAd(Context context, String appId, app.ad.AdListeners.AdLoadListener l);

    void destroyNativeAd(app.ad.model.AdRequest ad);

    void bindNativeAd(app.ad.model.AdRequest ad, app.ad.AdListeners.ResponseListener l);

    void reportNativeExpose(app.ad.model.AdRequest ad, app.ad.AdListeners.NativeAdListener l);

    void onNativeClick(app.ad.model.AdRequest ad, app.ad.AdListeners.AdListener l);

    void onNativeClose(app.ad.model.AdRequest ad, app.ad.AdListeners.AdListener l);

    void showNativeAd(app.ad.model.AdRequest ad, app.ad.AdListeners.ResultListener l);

    void onNativeLoaded(app.ad.model.AdRequest ad, app.ad.AdListeners.ResponseListener l);

    void onNativeFailed(app.ad.model.AdRequest ad, app.ad.AdListeners.ResponseListener l);

    void onNativeRender(app.ad.model.AdRequest ad, app.ad.AdListeners.ResponseListener l);

    void hideNativeAd(app.ad.model.AdRequest ad, app.ad.AdListeners.ResultListener l);

    void recycleNativeView(View view);

    void showNativeInContainer(Activity activity, String adType, app.ad.model.AdSlot2 slot, app.ad.AdContainer container);

    void onNativeImpression(app.ad.model.AdRequest ad, app.ad.AdListeners.ResponseListener l);

    void onNativeError(app.ad.model.AdRequest ad, app.ad.AdListeners.BannerAdListener l);

    // The interstitial and full-screen ads under their callers' names
    default void showInteractionAd(app.ad.model.AdRequest ad, app.ad.AdListeners.ResultListener l) {
        // The interstitial name goes straight to showNativeAd with the same request and listener.
        showNativeAd(ad, l);
    }

    default void showFullscreenAd(app.ad.model.AdRequest ad, app.ad.AdListeners.ResponseListener l) {
        // Forwards to onNativeFailed, so whatever that implementation does also runs for this
        // name.
        onNativeFailed(ad, l);
    }

    // The newcomer and check-in screens' names: a reward or full-screen video, the ad on close
    default void requestAd(app.ad.model.AdRequest ad, app.ad.AdListeners.ResponseListener l) {
        // The reward or full-screen video request runs onNativeLoaded.
        onNativeLoaded(ad, l);
    }

    default void requestWithCloseCallback(app.ad.model.AdRequest ad, app.ad.AdListeners.ResultListener l) {
        // Chains through showInteractionAd, ending in showNativeAd.
        showInteractionAd(ad, l);
    }

    default void computeRatio(app.ad.model.AdRequest ad, app.ad.AdListeners.ResponseListener l) {
        // Chains through showFullscreenAd, ending in onNativeFailed.
        showFullscreenAd(ad, l);
    }
}
