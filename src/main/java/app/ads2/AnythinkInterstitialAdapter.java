/*
 * Loads and shows an ATInterstitial through the splash-loading interface. onConfigReady and
 * showSplash pass this object to an AdLoader, and loadAd, notifySuccess and notifyError fulfil
 * that loader's request contract. loadAd builds the ad, attaches a load listener that counts a
 * load as a success only when the ad reports ready, and starts loading. notifySuccess swaps in a
 * display listener and shows the ad on the activity. That listener's callbacks update the
 * inherited report builder, send show and click reports, and then forward to the SplashListener.
 */
package app.ads2;

import adcache.AdLoader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.selector.AdLogger;
import ad.selector.DeviceHelper;
import ads.AdCallbackHelper2;
import ads.SplashLoader;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;
import events.ConfigRequest;
import database.AdReportManager;
import Strings.StringDecoder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

/**
 * AdController supplies the shared reportBuilder, source, activity and event reporting. The type
 * parameters fix loader results to ATInterstitial and callbacks to SplashListener.
 */
public class AnythinkInterstitialAdapter extends AdController implements SplashLoader, AdCallbackHelper2, AdLoader.AdRequest2<ATInterstitial, SplashLoader.SplashListener> {

    /**
     * Set only in the constructor, keyed by channel, type 3 and ad id; every preload and show
     * request goes through it.
     */
    private AdLoader loader;

    public AnythinkInterstitialAdapter(AdParams params, AdMetaInfo metaInfo, Activity activity) {
        super(params, metaInfo, activity, false);
        // Created before any ad info arrives; applyAdInfo later refines its platform, code id and
        // ecpm.
        reportBuilder = AdReportBuilder.create(params, 3, getSource());
        trace(-2550461795357773985L, true);
        String key = getSource().getChannel();
        // An empty group replaces a null ad id, so the loader never gets a null group: a null aid
        // gives group "".
        String group = "";
        String aid = getSource().getAdId();
        if (aid != null) group = aid;
        loader = new AdLoader<>(key, 3, group);
        trace(-3160129669911075599L, false);
    }

    /**
     * Replaced on every loadAd call. The load listener reads this field rather than a captured
     * local, so a later loadAd changes which ad an earlier listener checks.
     */
    public ATInterstitial interstitialAd;

    @Override
    public void loadAd(final AdLoader.LoadCallback<ATInterstitial> listener) {
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        traceStep(1595503469);
        // The listener is attached before load() so no load callback can arrive unobserved.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AdLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                calcWeight(0.38138855f);
                // A loaded callback is not trusted alone; a null or not-ready ad is turned into an
                // error with code 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (listener != null) {
                        listener.onAdLoaded(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    calcScore(0.10200757f, 0.09809094579930455d, 767353663, 0.98034424f);
                    if (listener != null) {
                        // 12300 is the single error code this class passes to listeners and
                        // callbacks.
                        listener.onAdError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                calcWeight(0.68623203f);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (listener != null) {
                    // The message is built from the SDK error code and full error info only when a
                    // listener exists; with a null listener the failure is dropped silently.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    calcRate(0.47578388f);
                    listener.onAdError(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            // These static helpers ignore their arguments and return fixed values, so the calls to
            // them do not affect load handling.
            public static double calcScore(float base, double factor, int seed, float scale) {
                return 0.14011622698410264d;
            }

            public static float calcRate(float value) {
                return 0.8113417f;
            }

            public static float calcWeight(float value) {
                return 0.8383374f;
            }

            public static String emptyLabel(float desc, long img) {
                return "";
            }

            public static double calcRatio(int lbl, double image, float image1) {
                return 0.031196545382864316d;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        trace(8794859923983134111L, true);
        interstitialAd.load();
    }

    @Override
    public void onConfigReady(@NonNull ConfigRequest request) {
        // The request handed in here is passed straight to the loader with this object as the
        // request source.
        loader.preload(this, request);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashLoader.SplashListener callback) {
        // The container is not used; the loader reports back through notifySuccess or notifyError
        // with this callback.
        loader.loadWithListener(this, callback);
    }

    @Override
    public void notifySuccess(ATInterstitial ad, final SplashListener callback) {
        // The load listener is replaced by the display listener so that show, click and close
        // events reach the splash callback; a missing or unready ad is reported as an error
        // instead of shown.
        if (ad != null && ad.isAdReady()) {
            ad.setAdListener(createListener(callback));
            trace(8786709612404879864L, true);
            ad.show(getActivity());
        } else {
            notifyError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        traceStep(1411326353);
    }

    @Override
    public void notifyError(int code, String msg, SplashListener callback) {
        // The event is recorded even when callback is null.
        reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            trace(-9203278118157768201L, true);
            // The callback receives 12300 whatever code was passed in.
            callback.onError(12300, msg);
        }
    }

    @Override
    public void release() {
    }

    // No-op marker; always returns false.
    public static boolean trace(long evt, boolean flag) {
        return false;
    }

    // No-op marker; always returns the same value.
    public static int traceStep(int step) {
        return -1565957255;
    }

    // Listener attached to a loaded ad right before it is shown.
    private ATInterstitialExListener createListener(final SplashLoader.SplashListener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Ad info is applied before reporting so the report builder reflects the network
                // that served this click.
                updateAdInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                logMetric(1641583878415103167L, -789474015, "", 0.8966876f);
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) callback.onAdClicked();
                timestamp();
                // The session id is resolved from the network id and the show id; the click report
                // uses type 2, matching the show report.
                String reqId = atAdInfo.getShowId();
                String nid = DeviceHelper.getOptionValue(atAdInfo.getNetworkFirmId());
                String sessId = resolveSessionId(nid, reqId);
                AdReportManager.instance().reportClick(sessId, 2, nid);
                timestamp();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String reqId = atAdInfo.getShowId();
                // ecpm is sent as its string form, for example 1.5 becomes "1.5".
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String nid = DeviceHelper.getOptionValue(atAdInfo.getNetworkFirmId());
                logMetric(-7364858723942859847L, -808422265, "", 0.9983214f);
                // Applied before reportShow so the builder already carries this ad's platform,
                // code id and ecpm.
                updateAdInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                String sessId = resolveSessionId(nid, reqId);
                AdReportManager.instance().reportShow(sessId, 2, ecpm, nid);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessId);
                logMetric(-9036155247282068220L, -470049336, "", 0.4098484f);
                // The caller is told about the show only after both reports have been sent.
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing the ad is forwarded as a dismiss; nothing else is reported here.
                if (callback != null) callback.onDismiss();
                logMetric(-6198776710485437917L, 14506422, "", 0.9671198f);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                logMetric(-3052366779331501672L, -1547706112, "", 0.7485643f);
                // A playback video error goes through notifyError, so it is recorded and forwarded
                // as 12300 like load failures.
                notifyError(12300, msg, callback);
                logMetric(9109130225238611165L, -490138220, "", 0.62385267f);
            }

            // Returns a fixed value; the click handler ignores the result.
            public static long timestamp() {
                return 3471606004380624845L;
            }

            public static void logMetric(long l, int i, String s, float v) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    /**
     * Static entry that takes the adapter explicitly and delegates to the private applyAdInfo.
     */
    public static void updateAdInfo(AnythinkInterstitialAdapter adapter, ATAdInfo atAdInfo) {
        adapter.applyAdInfo(atAdInfo);
    }

    private void applyAdInfo(ATAdInfo atAdInfo) {
        // Null ad info leaves the report builder unchanged.
        if (atAdInfo == null) {
            trace(8963353970825138860L, false);
            return;
        }
        // Only a builder whose platform equals a fixed label is rewritten; a null builder or any
        // other platform is skipped.
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            traceStep(-1281917410);
            String nid = DeviceHelper.getOptionValue(atAdInfo.getNetworkFirmId());
            // A null or empty network id keeps the existing platform, so only the code id, ecpm
            // and ext value change.
            if (!DeviceHelper.isNullOrEmpty(nid)) {
                reportBuilder.platform(nid);
            }
            traceStep(-965882948);
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            // Despite its name, reqId holds the network placement id, which becomes the builder's
            // code id.
            String reqId = atAdInfo.getNetworkPlacementId();
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            reportBuilder.codeId(reqId).ecpm(ecpm).extValue(decode);
        }
    }
}
