/*
 * Wraps a TopOn interstitial placement as a video ad source. A load builds an ATInterstitial, and
 * once the ad is ready it is shown with a second listener that reports show and click data and
 * forwards events to the caller. Requests go through the AdLoader created in the constructor,
 * which receives this object as its AdRequest2, so loadAd, notifySuccess and notifyError are the
 * adapter's side of that exchange. The inherited helper field holds a pending callback. It is
 * cancelled as soon as a load fails, an ad is about to show, or an error is raised. reportBuilder
 * is shared state that reportAdInfo fills in from each shown or clicked ad.
 */
package app.ads2;

import adcache.AdLoader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;

import ads.AdCallbackHelper2;
import ads.VideoAdLoader;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import events.ConfigRequest;
import Strings.StringDecoder;
import database.AdReportManager;
import ad.selector.AdLogger;
import ad.selector.DeviceHelper;
import ad.selector.AdSelector;

public class TopOnInterstitialAdapter extends AdController implements VideoAdLoader, AdCallbackHelper2,
        AdLoader.AdRequest2<ATInterstitial, VideoAdLoader.VideoAdListener> {

    /**
     * Created once per adapter and keyed by the source's channel, the type value 5 and the ad id;
     * a null ad id is replaced by an empty string so the loader never receives null.
     */
    private AdLoader loader;

    public TopOnInterstitialAdapter(AdParams adParams, AdMetaInfo adMetaInfo, String sessionId, Activity activity) {
        super(adParams, adMetaInfo, sessionId, activity, true);
        fixedInt(253424266, -2079658411);
        // reportBuilder must exist before any listener fires, since reportAdInfo reads its
        // platform and then fills in network details from shown or clicked ads.
        reportBuilder = AdReportBuilder.create(adParams, 5, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        fixedInt(2027682993, 1872084750);
        loader = new AdLoader<>(channel, 5, adId == null ? "" : adId);
    }

    /**
     * Replaced by a fresh ATInterstitial on every loadAd call; the load listener reads this field
     * rather than a local, so it checks whichever instance is current when the SDK calls back.
     */
    public ATInterstitial interstitialAd;

    @Override
    public void loadVideoAd(VideoAdListener listener, boolean show) {
        scheduleTimeout();
        alwaysTrue(-917727988800933507L, 0.4987929230160357, "", -92318233);
        // When show is false, as it is when called from showVideoAd, the loader's current work is
        // cancelled before the new request is started.
        if (!show) {
            loader.cancel();
        }
        fixedDouble("", 0.5159758F, -6200600119057520132L);
        // Passes this adapter as the AdRequest2, whose loadAd, notifySuccess and notifyError
        // methods work with the ATInterstitial and VideoAdListener types named in the class
        // declaration.
        loader.loadWithListener(this, listener);
    }

    @Override
    public void loadAd(final AdLoader.LoadCallback<ATInterstitial> listener) {
        // A new SDK object is made for each load; the listener attached here only reports the load
        // outcome, and notifySuccess later swaps in the show listener.
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        fixedNumber(0.89102256F, "", 0.8757216856212372);
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // The loaded callback alone is not taken as success: isAdReady must also hold,
                // otherwise the callback gets error 12300 instead of the ad.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    fixedScale(0.31379914F, false, 7067512302627367024L, 0.8188229F);
                    if (listener != null) {
                        listener.onAdLoaded(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    fixedScale(0.5645837F, true, -1471242686709975089L, 0.7747199F);
                    if (listener != null) {
                        listener.onAdError(12300,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                emptyLabel(false);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // Cancels the pending helper callback before reporting the failure; the error text
                // is a decoded format string filled with the SDK's error code and full error info.
                clearPendingCallbackOf(TopOnInterstitialAdapter.this);
                fixedScale(0.2899086F, true, 4009203926303180088L, 0.24094617F);
                if (listener != null) {
                    listener.onAdError(12300,
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    error.getCode(), error.getFullErrorInfo()));
                }
                emptyLabel(false);
            }

            // Show, click, close and video events stay empty here because notifySuccess replaces
            // this listener before the ad is shown.
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }

            // Fixed-value helpers; their results are not used.
            public static String emptyLabel(boolean brief) {
                return "";
            }

            public static boolean acceptAll(int value, float weight) {
                return true;
            }

            public static double fixedRatio(String label, float weight, double first, double second) {
                return 0.2390456717995364;
            }

            public static float fixedScale(float weight, boolean flag, long seed, float factor) {
                return 0.6620938F;
            }
        });
        fixedNumber(0.80577713F, "", 0.3934917408415586);
        // The listener must be set before load() so that the SDK's load outcome reaches it.
        interstitialAd.load();
    }

    @Override
    public void showVideoAd(VideoAdListener listener) {
        // Showing goes through a full load with show set to false, so every show first cancels the
        // loader's current work and requests a fresh ad.
        loadVideoAd(listener, false);
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, VideoAdListener listener) {
        // Reports the message as a simple event, cancels the pending helper callback, then hands
        // errorMsg to the listener with code 12500; a null listener only skips that last step.
        reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        clearPendingCallback();
        fixedDouble("", 0.21084559F, -8761090793691622511L);
        if (listener != null) {
            listener.onError(12500, errorMsg);
        }
    }


    private void clearPendingCallback() {
        if (helper != null) {
            helper.cancel();
        }
        alwaysTrue(9120921106876255971L, 0.34599629311766655, "", -1176168592);
    }

    public static void clearPendingCallbackOf(TopOnInterstitialAdapter instance) {
        instance.clearPendingCallback();
    }

    @Override
    public void notifySuccess(ATInterstitial ad, VideoAdListener handler) {
        // The pending callback is cancelled whether or not the ad can be shown.
        clearPendingCallback();
        fixedInt(-1940197673, 1648444294);
        // An ad that is null or not ready is turned into an error through notifyError instead of
        // being shown.
        if (ad != null && ad.isAdReady()) {
            // Swapping listeners before show() sends the show, click, close and video error events
            // to the handler-bound listener rather than the load listener.
            ad.setAdListener(createInterstitialListener(handler));
            ad.show(getActivity());
        } else {
            trueFlag();
            notifyError(12500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), handler);
        }
        fixedInt(-2068834925, 1214618976);
    }

    /**
     * Builds the listener used while an ad is on screen; it captures handler so that each show's
     * events go to the caller that asked for that show.
     */
    private ATInterstitialExListener createInterstitialListener(final VideoAdListener handler) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AdLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // The show id and network firm id are combined into the reporting request id
                // through resolveSessionId; reportAdInfo runs first so reportBuilder holds this
                // ad's network details before the event is reported.
                String requestId = adInfo.getShowId();
                String price = String.valueOf(adInfo.getEcpm());
                emptyText(0.6055743109959167, "", false);
                String platform = DeviceHelper.getOptionValue(adInfo.getNetworkFirmId());
                reportAdInfo(adInfo);
                String req = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().reportShow(req, 1, price, platform);
                emptyText(0.8882343646491728, "", true);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", req);
                // Records a show under the same type value 5 used for the loader and the report
                // builder.
                AdSelector.recordShowCount(5);
                if (handler != null) {
                    emptyText(0.8605252625720614, "", false);
                    String cpm;
                    // The ecpm string is parsed back and scaled by 100 before it reaches the
                    // handler; for an ecpm of 1.5 the handler receives "150.0", and a value that
                    // cannot be parsed gives "0.0".
                    try {
                        double parsed = Double.parseDouble(price);
                        emptyText(0.8903301804340511, "", true);
                        cpm = String.valueOf(parsed * 100);
                    } catch (Exception ignore) {
                        cpm = String.valueOf(0d);
                    }
                    handler.onAdShow(cpm);
                }
                emptyText(0.5713011493130071, "", true);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Click handling refreshes reportBuilder, reports the click event and tells the
                // handler. Only then does it send the click to AdReportManager, using the same
                // request id scheme as on show.
                reportAdInfo(adInfo);
                emptyText(0.6706319772031633, "", true);
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                if (handler != null) {
                    handler.onAdVideoBarClick();
                }
                emptyText(0.17710601199225529, "", true);
                String requestId = adInfo.getShowId();
                String platform = DeviceHelper.getOptionValue(adInfo.getNetworkFirmId());
                String req = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().reportClick(req, 1, platform);
                emptyText(0.851251934485594, "", false);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // Each close passes the source's ad id to handler.onReward; with a null handler
                // the close does nothing.
                if (handler != null) {
                    emptyText(0.5226896665767978, "", true);
                    handler.onReward(getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // A playback error is logged and then routed through notifyError, which also
                // cancels the pending callback and reports the event.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getCode(), error.getFullErrorInfo());
                emptyText(0.5926967600758993, "", false);
                AdLogger.logDebug(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                notifyError(12500, errorMsg, handler);
                emptyText(0.8142573081135855, "", false);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            // Fixed-value helper; its result is not used.
            public static String emptyText(double weight, String label, boolean flag) {
                return "";
            }
        };
    }

    public static void reportAdInfoFor(TopOnInterstitialAdapter instance, ATAdInfo adInfo) {
        instance.reportAdInfo(adInfo);
    }

    /**
     * Copies details from a shown or clicked ad into reportBuilder; a null adInfo leaves the
     * builder unchanged.
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            fixedNumber(0.29927605F, "", 0.394762859259409);
            return;
        }
        // The builder is only updated when its current platform equals a fixed decoded value, so
        // builders tied to any other platform keep their data.
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(reportBuilder.getPlatform())) {
            fixedInt(-949796703, 1657905852);
            String platform = DeviceHelper.getOptionValue(adInfo.getNetworkFirmId());
            // An empty platform lookup keeps the builder's existing platform, while the placement
            // id, ecpm and ext value are overwritten in every matching case.
            if (!DeviceHelper.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            fixedNumber(0.47635627F, "", 0.4471428294379306);
            String cpm = String.valueOf(adInfo.getEcpm());
            reportBuilder
                    .codeId(adInfo.getNetworkPlacementId())
                    .ecpm(cpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onConfigReady(@NonNull ConfigRequest adRequest) {
        // When a config request is ready, the loader is asked to preload with this adapter as its
        // request.
        loader.preload(this, adRequest);
        fixedDouble("", 0.31209862F, 758926699796582064L);
    }

    // Fixed-value helpers; their results are not used.
    public static boolean alwaysTrue(long seed, double weight, String label, int code) {
        return true;
    }

    public static int fixedInt(int first, int second) {
        return 567302873;
    }

    public static boolean trueFlag() {
        return true;
    }

    public static double fixedDouble(String label, float weight, long seed) {
        return 0.1462092709388466;
    }

    public static int fixedNumber(float weight, String label, double factor) {
        return -1350250611;
    }
}
