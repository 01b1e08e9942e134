/*
 * Wraps one full-screen video ad placement of the mediation SDK as an ad controller that can
 * preload, load and show it. A public entry point (loadVideoAd, showVideoAd or onConfigReady)
 * hands this object to an AdLoader, deferring that hand-off until the mediation config is ready.
 * loadAd builds the slot and fetches a GMFullVideoAd, and reports back through the loader's
 * LoadCallback. notifySuccess then shows a ready ad with a listener that reports and forwards
 * playback events, and notifyError reports a failure and releases resources. The shared
 * reportBuilder is filled in on show and read by later reports, so show must precede reports that
 * rely on its platform or ecpm.
 */
package app.ads2;

import adcache.AdLoader;

import android.app.Activity;

import androidx.annotation.NonNull;

import sdk.service.ServiceManager;
import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import ads.AdCallbackHelper2;
import ads.VideoAdLoader;

import ad.selector.AdSelector;
import ad.selector.DeviceHelper;

import ad.factory.AdInfoCollector;
import ad.factory.BaiduSlotConfig;

import config.AdConfigManager;

import database.AdReportManager;

import events.ConfigRequest;

import Strings.StringDecoder;

/**
 * Full-screen video ad loaded and shown through the GroMore mediation SDK.
 */
public class FullVideoAdapter extends AdController implements VideoAdLoader, AdCallbackHelper2, AdLoader.AdRequest2<GMFullVideoAd, VideoAdLoader.VideoAdListener>
{
    /**
     * Per-instance loader keyed by channel, ad type 5 and ad id; it drives the load and preload
     * requests that call back into this adapter.
     */
    private AdLoader loader;
    
    /**
     * Ad type 5 is used for the report builder, the loader and the click and show counters, so
     * these stay consistent for this placement.
     */
    public FullVideoAdapter(AdParams d, AdMetaInfo info, String str, Activity activity) {
        super(d, info, str, activity, true);
        getSeedValue();
        reportBuilder = AdReportBuilder.create(d, 5, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        getVersionFlag();
        // A null ad id becomes an empty string so the loader always gets a non-null key.
        String safeAdId = adId == null ? "" : adId;
        loader = new AdLoader<>(channel, 5, safeAdId);
    }
    
    /**
     * Creates the playback listener for one shown ad; it captures that ad for ecpm lookups and
     * destruction, and the caller's listener, which may be null and is checked before each
     * forward.
     */
    private GMFullVideoAdListener createFullVideoListener(final GMFullVideoAd gMFullVideoAd, final VideoAdLoader.VideoAdListener videoAdListener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdClick() {
                FullVideoAdapter.this.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                computeFactor(0.29068953F, "", 8583283436493064467L, 4497542580414455111L);
                // The show ecpm may be null; then platform and request id stay null and the click
                // is still reported under whatever session id those resolve to.
                GMAdEcpmInfo showEcpm = gMFullVideoAd.getShowEcpm();
                String platform = null;
                String requestId;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    pickCode("", 721560804, 0.6838643F);
                    // The platform name is resolved from both the standard and the custom network
                    // name, so custom adapters report under their own name.
                    platform = DeviceHelper.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                // Session id comes from platform and request id, linking this click to the show
                // report made with the same inputs.
                String resolveSessionId = FullVideoAdapter.this.resolveSessionId(platform, requestId);
                AdReportManager.getInstance().reportClick(resolveSessionId, 1, platform);
                // Records the click per platform for ad type 5 in the config manager, alongside
                // the click report.
                AdConfigManager.getInstance().recordAdClick(platform, 5);
                pickCode("", -491961892, 0.892433F);
                VideoAdLoader.VideoAdListener videoAdListener2 = videoAdListener;
                if (videoAdListener2 != null) {
                    videoAdListener2.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                FullVideoAdapter.this.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                // Closing ends this ad's lifetime: it is destroyed before the reward callback, so
                // the ad object is not used again here after close.
                gMFullVideoAd.destroy();
                pickCode("", 939791559, 0.33997506F);
                VideoAdLoader.VideoAdListener videoAdListener2 = videoAdListener;
                if (videoAdListener2 != null) {
                    // Closing is treated as the reward point; the caller gets the network code id
                    // as the reward argument, read after destroy.
                    videoAdListener2.onReward(gMFullVideoAd.getAdNetworkRitId());
                }
            }

            @Override
            public void onFullVideoAdShow() {
                pickCode("", -1771736524, 0.13324636F);
                GMAdEcpmInfo showEcpm = gMFullVideoAd.getShowEcpm();
                String platform = null;
                String requestId;
                String preEcpm;
                if (showEcpm != null) {
                    platform = DeviceHelper.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written into the shared report builder only when a
                    // platform name resolved; an empty one leaves earlier values in place.
                    if (!DeviceHelper.isEmpty(platform)) {
                        computeFactor(0.52850723F, "", -4992423661909524089L, 6161836699550120482L);
                        FullVideoAdapter.this.reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    // The pre-ecpm string feeds the builder, the show report, the slot cache and
                    // the caller's onAdShow; it is null when no ecpm info exists.
                    preEcpm = showEcpm.getPreEcpm();
                    computeFactor(0.9818897F, "", -6297842400545977210L, 377140416310065059L);
                    FullVideoAdapter.this.reportBuilder.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    requestId = null;
                }
                // SDK info is collected for the builder's current platform, which is the one just
                // set above or the earlier value if none resolved.
                Map<String, Object> info = AdInfoCollector.collect(ServiceManager.getSdkInfo(), FullVideoAdapter.this.reportBuilder.getPlatform());
                FullVideoAdapter.this.reportBuilder.collectInfo(info);
                computeFactor(0.7738332F, "", 8219058369403920243L, 6496837945641961658L);
                String resolveSessionId = FullVideoAdapter.this.resolveSessionId(platform, requestId);
                AdReportManager.getInstance().reportShow(resolveSessionId, 1, preEcpm, platform);
                FullVideoAdapter.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", resolveSessionId);
                computeFactor(0.045243144F, "", -2496926289785838767L, -4384174474540835155L);
                // Counts a show for ad type 5, used by the selector alongside the click count kept
                // in the config manager.
                AdSelector.recordShowCount(5);
                // Caches the platform and ecpm for this ad type so later Baidu slot options can be
                // built from them.
                BaiduSlotConfig.saveSlotCache(FullVideoAdapter.this.reportBuilder.getType(), platform, preEcpm);
                if (videoAdListener != null) {
                    pickCode("", -1834513351, 0.58391637F);
                    videoAdListener.onAdShow(preEcpm);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // The SDK error code and message are formatted into one text, which notifyError
                // both reports and passes on.
                String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(adError.code), adError.message);
                pickCode("", 967328073, 0.120060325F);
                // A show failure goes through the same path as a load-time error, so the helper is
                // released and the caller gets code 11500.
                FullVideoAdapter.this.notifyError(11500, format, videoAdListener);
            }

            @Override
            public void onSkippedVideo() {
                FullVideoAdapter.this.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                VideoAdLoader.VideoAdListener videoAdListener2 = videoAdListener;
                if (videoAdListener2 != null) {
                    // Skipping is forwarded as is; it does not trigger onReward, which only
                    // happens on close.
                    videoAdListener2.onSkippedVideo();
                }
                pickCode("", 1198449522, 0.548535F);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the caller is not told, so rewards still depend on
                // close.
                FullVideoAdapter.this.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                pickCode("", 1677529997, 0.643706F);
            }

            @Override
            public void onVideoError() {
                // A playback error carries no SDK details, so the message is a fixed text before
                // it goes through notifyError.
                String decode = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                pickCode("", -561368501, 0.9816596F);
                FullVideoAdapter.this.notifyError(11500, decode, videoAdListener);
            }

            public static float computeFactor(float f, String s, long a, long b) {
                return 0.7113456F;
            }

            public static int pickCode(String s, int i, float f) {
                return 1573157904;
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }
    
    /**
     * Releases the base controller's helper when one exists; called on every success and error
     * path, so it must tolerate repeat calls.
     */
    private void destroyAd() {
        if (helper != null) {
            getSeedValue();
            helper.release();
        }
    }
    
    /**
     * Static accessor so the anonymous callbacks can reach the loader of the enclosing adapter.
     */
    public static AdLoader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }
    
    /**
     * Static wrapper letting the load callback reach the private destroyAd.
     */
    public static void destroyAdOf(FullVideoAdapter adapter) {
        adapter.destroyAd();
    }
    
    /**
     * Starts the timeout, then loads through the loader; with keepCurrent false a pending load is
     * cancelled first so only the new listener is served.
     */
    @Override
    public void loadVideoAd(@NonNull final VideoAdLoader.VideoAdListener videoAdListener, boolean keepCurrent) {
        scheduleTimeout();
        // If the mediation config is not loaded yet, the load is queued on the config callback and
        // the method returns; that deferred load runs without the cancel step, whatever
        // keepCurrent says.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getSeedValue();
            // Loading has to wait until the mediation config is available.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregisters first so the one-shot callback cannot start a second load if the
                    // config loads again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    FullVideoAdapter.getLoader(FullVideoAdapter.this).loadWithListener(FullVideoAdapter.this, videoAdListener);
                    readScale("", 2267877817422864148L);
                }

                public static float readScale(String s, long l) {
                    return 0.71339387F;
                }

                public static long readSeed(boolean z, String s, double d, int i) {
                    return -8307149184957034456L;
                }
            });
            getSeedValue();
            return;
        }
        if (!keepCurrent) {
            getSeedValue();
            loader.cancel();
        }
        // The loader gets this adapter as its request source and the caller's listener for the
        // result.
        loader.loadWithListener(this, videoAdListener);
        getVersionFlag();
    }
    
    @Override
    public void loadAd(final AdLoader.LoadCallback<GMFullVideoAd> loadListener) {
        // A new SDK ad object is made per load for the current activity and ad id; it is later
        // shown or destroyed by the listener.
        final GMFullVideoAd gMFullVideoAd = new GMFullVideoAd(getActivity(), getSource().getAdId());
        getVersionFlag();
        String userId = AdConfigManager.getInstance().getUserId();
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        AdReportBuilder builder2 = reportBuilder;
        getVersionFlag();
        // Download type 0 is chosen only when the pop-up confirm setting is 0; any other value,
        // such as 2, gives 1.
        GMAdSlotFullVideo.Builder builder3 = builder.setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(builder2.getType()))
                .setUserID(userId).setDownloadType(AdConfigManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1);
        getSeedValue();
        // Orientation maps 0 in the request to 1 and any nonzero value, for example 1 or 2, to 2.
        GMAdSlotFullVideo.Builder builder4 = builder3.setBidNotify(true)
                .setOrientation(this.adRequest.getOrientation() != 0 ? 2 : 1);
        AdParams adRequest = this.adRequest;
        // The reward amount and name are set only for a positive amount; 0 or a negative amount
        // leaves the slot without reward data.
        if (adRequest != null && adRequest.getRewardAmount() > 0) {
            GMAdSlotFullVideo.Builder builder5 = builder4.setRewardAmount(this.adRequest.getRewardAmount());
            AdParams adRequest2 = this.adRequest;
            getVersionFlag();
            builder5.setRewardName(adRequest2.getRewardName());
        }
        getVersionFlag();
        // The load callback reports back to the loader, which then drives notifySuccess or
        // notifyError.
        gMFullVideoAd.loadAd(builder4.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoCached() {
                // The cached callback is taken as load success, so the ad handed on can be played
                // without further download.
                if (loadListener != null) {
                    computeRatio(0.73968434F, 0.15432F, 0.2610008F);
                    loadListener.onAdLoaded(FullVideoAdapter.this.getSource().getAdId(), gMFullVideoAd);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // On load failure the helper is released before the loader hears of it, even when
                // no loadListener exists.
                FullVideoAdapter.destroyAdOf(FullVideoAdapter.this);
                if (loadListener != null) {
                    computeOffset(-2135087401573597120L, true);
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(adError.code), adError.message);
                    // The loader receives the raw SDK error code, unlike notifyError, which always
                    // passes 11500.
                    loadListener.onAdError(adError.code, message);
                }
            }

            public static long computeDelay(float f, float g, int i, String s) {
                return 991419394944805882L;
            }

            public static boolean isBlank(String s) {
                return false;
            }

            public static double computeRatio(float f, float g, float h) {
                return 0.9973607492983382;
            }

            public static int computeOffset(long l, boolean z) {
                return -1402309881;
            }

            public static long computeKey(String s, long l, String t) {
                return 4657394777368255903L;
            }

            @Override
            public void onFullVideoAdLoad() {
            }
        });
        getVersionFlag();
    }
    
    /**
     * Reports the failure with its message, releases the helper and tells the caller; the listener
     * always gets 11500, whatever code was passed.
     */
    @Override
    public void notifyError(int code, String message, VideoAdLoader.VideoAdListener videoAdListener) {
        reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        destroyAd();
        if (videoAdListener != null) {
            getVersionFlag();
            videoAdListener.onError(11500, message);
        }
    }
    
    /**
     * Showing reuses the load path with keepCurrent true, so a load already running is not
     * cancelled.
     */
    @Override
    public void showVideoAd(@NonNull VideoAdLoader.VideoAdListener videoAdListener) {
        loadVideoAd(videoAdListener, true);
        getVersionFlag();
    }
    
    /**
     * Takes the loaded ad from the loader and shows it only if the SDK says it is ready; a null or
     * unready ad becomes an 11500 error.
     */
    @Override
    public void notifySuccess(GMFullVideoAd gMFullVideoAd, VideoAdLoader.VideoAdListener videoAdListener) {
        // The helper is released before showing, on both the show and the error branch.
        destroyAd();
        getVersionFlag();
        if (gMFullVideoAd != null && gMFullVideoAd.isReady()) {
            // The listener is attached before showFullAd so the first show and click events are
            // caught.
            gMFullVideoAd.setFullVideoAdListener(createFullVideoListener(gMFullVideoAd, videoAdListener));
            gMFullVideoAd.showFullAd(getActivity());
        } else {
            getVersionFlag();
            notifyError(11500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), videoAdListener);
        }
        getVersionFlag();
    }
    
    /**
     * Preloads through the loader, waiting for the mediation config the same way the load does,
     * with a one-shot callback that unregisters itself.
     */
    @Override
    public void onConfigReady(@NonNull final ConfigRequest preloadCallback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getVersionFlag();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    computeWeight(-1109839008344621174L, 0.6531932272478738);
                    FullVideoAdapter.getLoader(FullVideoAdapter.this).preload(FullVideoAdapter.this, preloadCallback);
                }

                public static float readRatio(long l, int i) {
                    return 0.60038126F;
                }

                public static void onIdle() {
                }

                public static double computeWeight(long l, double d) {
                    return 0.5432309017658032;
                }

                public static int nextCode() {
                    return -159073922;
                }
            });
            getSeedValue();
            return;
        }
        // With the config ready the preload starts at once, and the request callback gets the
        // result from the loader.
        loader.preload(this, preloadCallback);
        getVersionFlag();
    }
    
    public static int getVersionFlag() {
        return 1707240207;
    }
    
    public static long getSeedValue() {
        return -3248989328002784201L;
    }
}
