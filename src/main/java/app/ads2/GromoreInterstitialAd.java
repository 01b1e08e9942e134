/*
 * Loads and shows a GroMore interstitial-full ad behind the app's AdProvider interface, reporting
 * each show, click and error. showBanner and onConfigReady first wait for the GroMore config to
 * load, then hand this object to an AdLoader that is created once per instance from the source
 * channel, the type code 7 and the ad id. loadAd creates a GMInterstitialFullAd and reports it
 * loaded only once it is cached and ready; notifySuccess attaches a per-ad listener and shows it
 * on the current activity. Failures from loading, showing or playback all go through notifyError,
 * which resets state, reports and tells the listener.
 */
package app.ads2;

import adcache.AdLoader;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.factory.BaiduSlotConfig;
import ad.selector.DeviceHelper;
import ads.AdProvider;
import ads.AdCallbackHelper2;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdParams;
import config.AdConfigManager;
import database.AdReportManager;
import events.ConfigRequest;
import Strings.StringDecoder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * Acts as its own AdLoader request: the loader is handed this object as the request for
 * GMInterstitialFullAd results delivered to an AdProvider.AdListener.
 */
public class GromoreInterstitialAd extends AdController implements AdProvider, AdCallbackHelper2, AdLoader.AdRequest2<GMInterstitialFullAd, AdProvider.AdListener> {

    /**
     * Set once in the constructor and shared by the show and preload paths, including the deferred
     * config callbacks, which reach it through getLoader.
     */
    private AdLoader loader;

    public GromoreInterstitialAd(AdParams request, AdMetaInfo source, String adSlotId, Activity activity) {
        super(request, source, adSlotId, activity, true);
        trackStep();
        // Built after super so getSource() already returns the ad source; 7 is the same type code
        // given to the loader and to markShown.
        this.reportBuilder = AdReportBuilder.create(request, 7, getSource());

        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        trackStep();
        // A missing ad id becomes an empty string so the loader is never keyed with null.
        if (adId == null) adId = "";
        this.loader = new AdLoader<>(channel, 7, adId);
    }

    /**
     * Called when a show starts and on every error, so the inherited helper is closed on either
     * outcome; a null helper is skipped.
     */
    private void resetState() {
        if (helper != null) helper.close();
        computeRatio(false);
    }

    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        AdReportBuilder reportBuilder = this.reportBuilder;
        buildKey(0.07155283603215123, 0.0065464973f, 0.8597971130314443);

        // Fixed slot settings: Baidu options chosen by the report type, default GDT options, a 600
        // by 600 image size, half volume and orientation 1.
        GMAdSlotInterstitialFull.Builder slotBuilder = builder.setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1);
        computeRatio(false);
        slotBuilder = slotBuilder.setBidNotify(true)
                .setUserID(AdConfigManager.getInstance().getUserId());

        // Downloads skip the confirmation dialog when pop-confirm is off
        int downloadType = 1;
        if (AdConfigManager.getInstance().getConfig().getAdPopConfirm() == 0) {
            computeRatio(false);
            downloadType = 0;
        }
        slotBuilder.setDownloadType(downloadType);
        return slotBuilder.build();
    }

    /**
     * A new listener is made per shown ad, capturing that ad for eCPM lookups and destroy, and the
     * caller's listener, which may be null.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ad, AdListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Resetting first closes the helper as soon as the ad is visible, before the
                // reporting work below.
                handleShowStart(GromoreInterstitialAd.this);
                track(-2137634681, 0.13790399f);

                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;

                // Without eCPM info, platform, request id and eCPM all stay null and are still
                // passed to the session lookup, show report and slot cache.
                if (showEcpm != null) {
                    platform = DeviceHelper.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The report builder's platform and code id change only for a non-empty
                    // platform, while its eCPM is updated whenever eCPM info exists.
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        track(354101112, 0.9465525f);
                        reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    track(-2106849232, 0.1584974f);
                    reportBuilder.ecpm(ecpm);
                }

                // Show and click both derive their session key with resolveSessionId from platform
                // and request id, so the two reports use matching inputs.
                String sessionKey = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().reportShow(sessionKey, 4, ecpm, platform);
                track(816625350, 0.19955051f);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionKey);

                BaiduSlotConfig.saveSlotCache(reportBuilder.getType(), platform, ecpm);
                if (listener != null) listener.onAdShow();
                track(1946078, 0.58215773f);
            }

            @Override
            public void onAdOpened() {}

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {}

            @Override
            public void onAdLeftApplication() {}

            @Override
            public void onInterstitialFullClick() {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                track(1627898173, 0.21750242f);

                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId = null;

                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    track(232072482, 0.5052868f);
                    platform = DeviceHelper.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }

                String sessionKey = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().report(sessionKey, 4, platform);
                track(-972988696, 0.030540526f);
                // A click marks the platform as shown for type 7 before the listener hears of the
                // click.
                AdConfigManager.getInstance().markShown(platform, 7);
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so each GMInterstitialFullAd serves one showing
                // and the next loadAd builds a new one.
                if (ad != null) ad.destroy();
                track(-2065800274, 0.20555615f);
                if (listener != null) listener.onDismiss();
            }

            @Override
            public void onVideoComplete() {}

            @Override
            public void onVideoError() {
                String error = StringDecoder.decode(new byte[]{}, new byte[]{});
                track(-2055940822, 0.71360695f);
                // Playback errors take the same path as load and show failures, so the listener
                // sees code 11600 for all of them.
                notifyError(11600, error, listener);
            }

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The format string is filled with the SDK's error code and message, and the
                // result becomes the error text.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                track(1061177929, 0.113113284f);
                notifyError(11600, msg, listener);
            }

            public static boolean track(int code, float num) { return false; }
        };
    }

    /**
     * Static accessor used by the anonymous config callbacks to reach this instance's loader.
     */
    public static AdLoader getLoader(GromoreInterstitialAd gromoreInterstitialAd) { return gromoreInterstitialAd.loader; }

    public static void handleShowStart(GromoreInterstitialAd ad) { ad.resetState(); }


    @Override
    public void loadAd(AdLoader.LoadCallback<GMInterstitialFullAd> loadListener) {
        Activity activity = getActivity();
        // Without an activity no ad object can be created, so the load fails at once with 11600,
        // or silently when there is no listener.
        if (activity == null) {
            if (loadListener != null) {buildKey(0.4294941968014693, 0.083208084f, 0.2319107479336835); loadListener.onAdError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        // A fresh ad object is built per load from the source's ad id, and buildAdSlot assembles
        // its slot settings at call time.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(activity, getSource().getAdId());
        trackStep();
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {}

            @Override
            public void onInterstitialFullCached() {
                // Success is reported only from the cached callback and only when the ad is ready;
                // onInterstitialFullAdLoad does nothing, so a loaded but uncached ad never reaches
                // the listener.
                if (ad.isReady()) {
                    checkLoad(-1157194474, 0.5687572204779251, -1114148037, false);
                    if (loadListener != null) loadListener.onAdLoaded(getSource().getAdId(), ad);
                } else {
                    checkLoad(1438886245, 0.9318557531989919, 1534877553, false);
                    if (loadListener != null) loadListener.onAdError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // The failure text carries the SDK's code and message, but the code sent to the
                // listener is always 11600.
                if (loadListener != null) { log(false, "", 0.3808003f, 1111538575); String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message); loadListener.onAdError(11600, error); }
                checkLoad(-753977933, 0.1621414195677917, -907420858, true);
            }

            public static void log(boolean b, String s, float ratio, int code) {}

            public static boolean checkLoad(int status, double factor, int code, boolean fail) { return false; }
        });
        computeRatio(true);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull final AdListener listener) {
        scheduleTimeout();
        trackStep();
        // If GroMore has not finished loading its settings, the load is deferred to a config
        // callback and this method returns without loading; otherwise it loads at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback removes itself first so it runs once and is not kept registered
                    // after the load starts.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getCode(-292520495, 0.82785714f, 0.39211267f);
                    getLoader(GromoreInterstitialAd.this).loadWithListener(GromoreInterstitialAd.this, listener);
                }

                public static long getSeed() { return -4696537873347945093L; }

                public static float getScale(double ratio, long weight, float noise) { return 0.48244292f; }

                public static long getOffset(double ratio) { return 6645492701911516663L; }

                public static float getWeight(float a, String id, int salt) { return 0.7565792f; }

                public static int getCode(int hash, float noise, float ratio) { return 1337821059; }
            });
            return;
        }
        buildKey(0.7454341875256258, 0.75734967f, 0.4570958674748786);
        loader.loadWithListener(this, listener);
    }


    @Override
    public void notifySuccess(GMInterstitialFullAd ad, final AdListener listener) {
        // A missing ad or one that is not ready is reported as an error instead of shown; the null
        // check comes first so isReady is never called on null.
        if (ad == null || !ad.isReady()) {
            computeRatio(true);
            notifyError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            buildKey(0.28361781971806765, 0.100780904f, 0.8976712219735226);
            // The listener is attached before showAd so the show, click and close callbacks have
            // somewhere to go.
            ad.setAdInterstitialFullListener(createAdListener(ad, listener));
            ad.showAd(getActivity());
        }
        trackStep();
    }


    @Override
    public void notifyError(int code, String message, AdListener listener) {
        resetState();
        reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        buildKey(0.0680995329463735, 0.68995064f, 0.4248931099856327);
        if (listener != null) listener.onAdError(11600, message, getSource().getChannel(), getAdSlotId());
        buildKey(0.6002914778867838, 0.104513764f, 0.245773124927812);
    }

    @Override
    public void onConfigReady(@NonNull final ConfigRequest request) {
        // Uses the same deferral as showBanner, but hands the config request to loader.preload
        // instead of loading for display.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GromoreInterstitialAd.this).preload(GromoreInterstitialAd.this, request);
                }

                public static int getCode(String tag, int hash) { return 1641016476; }
            });
            return;
        }
        trackStep();
        loader.preload(this, request);
    }

    public static void trackStep() {}
    public static float computeRatio(boolean b) { return 0.45881206f; }
    public static String buildKey(double a, float b, double c) { return ""; }
    @Override public void destroy() {}
}
