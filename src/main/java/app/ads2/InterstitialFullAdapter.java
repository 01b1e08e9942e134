/*
 * Loads and shows a full-screen interstitial ad through the GroMore mediation SDK
 * (GMMediationAdSdk) and reports its lifecycle. showSplash and onConfigReady hand this object to
 * its AdLoader. If the mediation config has not loaded yet, they first register a one-shot config
 * callback. Through the AdRequest2 interface the loader can reach loadAd, which fetches a
 * GMInterstitialFullAd, and notifySuccess or notifyError, which show the ad or report failure.
 * Once shown, the ad's listener from createListener sends show, click and close events to the
 * report builder, AdReportManager, AdConfigManager and the caller's SplashListener. The
 * reportBuilder set in the constructor is shared by every one of these steps.
 */
package app.ads2;

import adcache.AdLoader;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;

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

import ads.AdCallbackHelper2;
import ads.SplashLoader;
import Strings.StringDecoder;
import config.AdConfigManager;
import events.ConfigRequest;
import ad.factory.BaiduSlotConfig;
import ad.selector.DeviceHelper;
import database.AdReportManager;

public class InterstitialFullAdapter extends AdController
        implements SplashLoader, AdCallbackHelper2,
        AdLoader.AdRequest2<GMInterstitialFullAd, SplashLoader.SplashListener> {
    /**
     * Built once in the constructor from the source's channel and ad id. The loader keeps the same
     * instance for preloads and for loads made with a listener.
     */
    private AdLoader loader;

    /**
     * The report builder and the loader both get the same type value 3. A null ad id is replaced
     * with "", so the loader is never built with a null code.
     */
    public InterstitialFullAdapter(AdParams adParams, AdMetaInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        reportBuilder = AdReportBuilder.create(adParams, 3, getSource());
        String providerId = getSource().getChannel();
        String adCode = getSource().getAdId();
        logMarker("");
        if (adCode == null) {
            adCode = "";
        }
        loader = new AdLoader<>(providerId, 3, adCode);
    }

    /**
     * Wraps the caller's SplashListener for one loaded ad. Each callback reads that ad's show-time
     * eCPM info, records the event, and only then tells the listener, which may be null.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd fullAd, SplashLoader.SplashListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // These stay null when getShowEcpm() returns null, and they are still passed on to
                // resolveSessionId, recordShow and saveSlotCache.
                String adPlatformId = null;
                String advertiserId = null;
                String ecpmValue = null;
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                if (showEcpm != null) {
                    adPlatformId = DeviceHelper.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    logTrace(0.941889F, -1134448498, "", -1967038465);
                    // Platform and code id go onto the report only when the normalized platform
                    // name is non-empty. The eCPM below is set whenever eCPM info exists.
                    if (!DeviceHelper.isNullOrEmpty(adPlatformId)) {
                        reportBuilder.platform(adPlatformId)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    advertiserId = showEcpm.getRequestId();
                    logStep(true, "", 0.8475511256494556, "");
                    ecpmValue = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpmValue);
                }
                // The session id comes from the platform name and the request id. The show is then
                // recorded with 2, the eCPM and the platform, before the report event and the slot
                // cache update.
                String str = resolveSessionId(adPlatformId, advertiserId);
                logStep(true, "", 0.6233139668455655, "");
                AdReportManager.getInstance().recordShow(str, 2, ecpmValue, adPlatformId);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", str);
                // The slot cache is keyed by the report type, so this uses the same type as the
                // Baidu slot option built in buildSlot.
                BaiduSlotConfig.saveSlotCache(reportBuilder.getType(), adPlatformId, ecpmValue);
                logStep(false, "", 0.22475367270155455, "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is reported before the eCPM info is read, so it goes out even
                // when getShowEcpm() returns null.
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logTrace(0.91747653F, 1770852903, "", 87788861);
                String channelName = null;
                String advertiserId = null;
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                if (showEcpm != null) {
                    advertiserId = showEcpm.getRequestId();
                    logTrace(0.64379996F, 354822702, "", 2010390883);
                    channelName = DeviceHelper.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String str = resolveSessionId(channelName, advertiserId);
                // Records the click under the same session id scheme as the show, with 2, and
                // counts it per channel through AdConfigManager with 3.
                AdReportManager.getInstance().recordClick(str, 2, channelName);
                AdConfigManager.getInstance().recordCount(channelName, 3);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so it cannot be shown again once it is
                // closed.
                if (fullAd != null) {
                    fullAd.destroy();
                }
                logTrace(0.11598736F, 1980500794, "", -1994047163);
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The format string is filled with the SDK error code and message. It goes through
                // notifyError so the failure is reported as well as passed to the listener.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                logStep(true, "", 0.06511209386188932, "");
                notifyError(11300, msg, listener);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // A video error is handled like a show failure: reported, and passed to the
                // listener as an error with code 11300.
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                logStep(true, "", 0.8959792738840274, "");
                notifyError(11300, msg, listener);
            }

            @Override
            public void onSkippedVideo() {
            }

            public static long logStep(boolean charset, String msg, double opts, String loading) {
                return 4141324605865936181L;
            }

            public static long logTrace(float amount, int x, String bi, int start) {
                return 3475309169492204724L;
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    /**
     * Static accessor for the loader. The anonymous config callbacks use it with
     * InterstitialFullAdapter.this.
     */
    public static AdLoader getLoader(InterstitialFullAdapter interstitialFullAdapter) {
        return interstitialFullAdapter.loader;
    }

    /**
     * Slot settings: a Baidu option chosen by report type, the default GDT option, a 600x600 image
     * size, volume 0.5, orientation 1, bid notification on, and the configured user id.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        AdReportBuilder adReportBuilder = reportBuilder;
        logFlag(0.19324088F, "");
        GMAdSlotInterstitialFull.Builder sizedBuilder = builder.setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(adReportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        logLabel(true);
        GMAdSlotInterstitialFull.Builder userBuilder = sizedBuilder.setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdConfigManager.getInstance().getUserId());
        logCode(286491874);
        // The download type is 0 only when getAdPopConfirm() returns 0. Any other value, for
        // example 2, gives 1.
        userBuilder.setDownloadType(AdConfigManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return userBuilder.build();
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<GMInterstitialFullAd> loadListener) {
        // With no Activity, no ad object is created and the callback gets error 11300 right away.
        if (getActivity() == null) {
            logFlag(0.6704583F, "");
            if (loadListener != null) {
                loadListener.onAdError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        logFlag(0.49949318F, "");
        GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        // Load results reach loadListener only through these callbacks. Nothing is reported if
        // loadListener is null.
        fullAd.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
            }

            public static long logCheck(long j, String str, boolean ze, boolean nonce) {
                return 3104094266617328958L;
            }

            public static boolean hasPendingLoad() {
                return false;
            }

            @Override
            public void onInterstitialFullCached() {
                // Success is reported only once the ad is cached and isReady() is true. A cached
                // but not-ready ad is reported as error 11300.
                if (fullAd.isReady()) {
                    if (loadListener != null) {
                        loadListener.onAdLoaded(getSource().getAdId(), fullAd);
                    }
                } else if (loadListener != null) {
                    hasPendingLoad();
                    loadListener.onAdError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (loadListener != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                    logCheck(8444958976350052187L, "", true, false);
                    loadListener.onAdError(11300, msg);
                }
            }
        });
        logCode(-468859382);
    }

    @Override
    public void notifyError(int code, String msg, SplashLoader.SplashListener listener) {
        // Every failure is reported through reportSimpleEvent, even when the listener is null. The
        // listener then always gets code 11300 with the given message.
        reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            logMarker("");
            listener.onError(11300, msg);
        }
    }

    @Override
    public void notifySuccess(GMInterstitialFullAd fullAd, SplashLoader.SplashListener listener) {
        // A null or not-ready ad goes to notifyError instead of being shown.
        if (fullAd == null || !fullAd.isReady()) {
            notifyError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            GMInterstitialFullAdListener adListener = createListener(fullAd, listener);
            logCode(-1646709179);
            // The listener is attached before showAd, so the show and click callbacks for this
            // display reach it.
            fullAd.setAdInterstitialFullListener(adListener);
            fullAd.showAd(getActivity());
        }
        logFlag(0.77146226F, "");
    }

    @Override
    public void onConfigReady(@NonNull final ConfigRequest request) {
        // Until the mediation config has loaded, the preload is put off to a config callback. The
        // early return keeps preload from running twice.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logLabel(true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes this callback run only once for each registration.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(InterstitialFullAdapter.this).preload(InterstitialFullAdapter.this, request);
                    logCount(-138154737);
                }

                public static float logRate(String bi) {
                    return 0.6505806F;
                }

                public static long logPulse(float bp, String loading, boolean timed) {
                    return 6465097127685813373L;
                }

                public static long logCount(int cr) {
                    return 5638322586347492706L;
                }
            });
            logFlag(0.7922512F, "");
            return;
        }
        loader.preload(this, request);
        logFlag(0.47713023F, "");
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull final SplashLoader.SplashListener listener) {
        // Same deferral as onConfigReady: the load with the caller's listener waits for the
        // mediation config, and the return stops it from running twice.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logCode(-1096103176);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(InterstitialFullAdapter.this).loadWithListener(InterstitialFullAdapter.this, listener);
                    logIndex();
                }

                public static float logRatio() {
                    return 0.8493363F;
                }

                public static float logWeight(String routeId) {
                    return 0.31868386F;
                }

                public static int logIndex() {
                    return -1285475674;
                }

                public static void logSkip(int i) {
                }
            });
            logLabel(true);
            return;
        }
        // The config is already loaded, so the load starts at once with the caller's listener.
        loader.loadWithListener(this, listener);
        logCode(-2051324907);
    }

    public static int logCode(int item) {
        return -1800608851;
    }

    public static boolean logFlag(float start, String add) {
        return true;
    }

    public static String logLabel(boolean promos_enabled) {
        return "";
    }

    public static void logMarker(String pageName) {
    }

    @Override
    public void release() {
    }
}
