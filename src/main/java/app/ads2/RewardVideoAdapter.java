/*
 * Adapts a mediation SDK's rewarded video ad to the app's RewardLoader contract, with a shared
 * AdLoader doing the loading and caching. loadReward and onConfigReady first wait for the
 * mediation config, then hand this adapter to the loader as its request. The loader calls back
 * into loadAd, and then into notifySuccess or notifyError. notifySuccess may open a tips overlay,
 * attaches a per-show listener and shows the ad. That listener reports show, click, close and
 * reward events through the inherited report helpers and drives the overlay through its lifecycle.
 */
package app.ads2;

import adcache.AdLoader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdConfig2;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AppConfig;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ad.factory.BaiduSlotConfig;
import ad.factory.GuideLoader;
import ad.selector.ActivityOverlayController;
import ad.selector.AdSelector;
import ad.selector.DeviceHelper;
import ads.AdCallbackHelper2;
import ads.RewardLoader;
import config.AdConfigManager;
import events.ConfigRequest;
import database.AdReportManager;
import Strings.StringDecoder;

// =============================================================================
// 激励视频广告控制器
// =============================================================================
public class RewardVideoAdapter extends AdController implements RewardLoader, AdCallbackHelper2, AdLoader.AdRequest2<GMRewardAd, RewardLoader.RewardListener> {

    /**
     * Created only in notifySuccess when the template setting matches. Stays null otherwise, so
     * every use below is null-checked.
     */
    private ActivityOverlayController tipsDialog;

    /**
     * Keyed by channel, the type code 4 and the ad id, and shared by the load, preload and show
     * paths of this adapter.
     */
    private AdLoader<GMRewardAd, RewardLoader.RewardListener> loader;

    public RewardVideoAdapter(AdParams params, AdMetaInfo metaInfo, String userId, Activity mContext) {
        super(params,metaInfo, userId, mContext, true);
        // Type code 4 is reused for the loader, the show counter and the click counter, so these
        // records line up.
        reportBuilder = AdReportBuilder.create(params, 4, getSource());
        // A null ad id becomes an empty string, so the loader always gets a non-null key.
        loader = new AdLoader<>(getSource().getChannel(), 4, getSource().getAdId() != null ? getSource().getAdId() : "");
    }


    /**
     * Frees the overlay held by the inherited helper, if there is one. It is called on load
     * failure, on error and before showing.
     */
    private void releaseAd() {
        if (helper != null) {
            helper.releaseOverlay();
        }
    }

    /**
     * Builds a muted, zero-volume slot and starts an SDK load. The result reaches the loader's
     * callback only once the video is cached.
     */
    @Override
    public void loadAd(AdLoader.LoadCallback<GMRewardAd> listener) {
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());
        String userId = AdConfigManager.getInstance().getUserId();
        // Four fixed entries of custom show data are sent with the slot. Only their values (15, 8,
        // 28, 22) are readable here.
        Map<String, String> mapCustomShowData = new HashMap<>();
        mapCustomShowData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        mapCustomShowData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        mapCustomShowData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        mapCustomShowData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        // Orientation 0 from the request maps to SDK value 1, and any other value maps to 2. The
        // download type is 1 whenever the pop-confirm setting is non-zero.
        GMAdSlotRewardVideo.Builder adSlotBuilder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildSlotOption(reportBuilder.getType()))
                .setCustomData(mapCustomShowData)
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(this.adRequest.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdConfigManager.getInstance().getConfigModel().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true);
        // A reward amount and name are set only for a positive amount, so zero or negative amounts
        // leave the SDK defaults.
        if (adRequest != null && adRequest.getRewardAmount() > 0) {
            adSlotBuilder.setRewardAmount(adRequest.getRewardAmount())
                    .setRewardName(adRequest.getRewardName());
        }

        rewardAd.loadAd(adSlotBuilder.build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The overlay is released before the error is reported, so a failed load does not
                // leave it on screen.
                releaseAd();
                if (listener != null) {
                    listener.onAdError(adError.code, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message));
                }
            }

            // Left empty on purpose. Success is signalled from onRewardVideoCached instead, so the
            // ad handed on is playable.
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (listener != null) {
                    listener.onAdLoaded(getSource().getAdId(), rewardAd);
                }
            }
        });
    }

    /**
     * Starts the inherited timeout first, so it also covers the wait for mediation config.
     */
    @Override
    public void loadReward(@NonNull RewardLoader.RewardListener listener, boolean useCache) {
        scheduleTimeout();
        // Until the config has loaded, a one-shot callback is registered and the method returns.
        // The callback removes itself before loading, so it fires at most once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadWithListener(RewardVideoAdapter.this, listener);
                }
            });
            return;
        }
        // Without cache, any pending or cached load in the loader is cancelled first, which forces
        // a fresh request.
        if(!useCache) {
            loader.cancel();
        }
        loader.loadWithListener(this, listener);
    }

    /**
     * Reports a simple event, releases the overlay and tells the listener the show failed with
     * code 11400 and the given message.
     */
    @Override
    public void notifyError(int code, String message, RewardLoader.RewardListener listener) {
        reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        releaseAd();
        if (listener != null) {
            listener.onShowFailed(11400, message, getSource().getChannel(), getAdSlotId());
        }
    }

    @Override
    public void notifySuccess(GMRewardAd rewardAd, RewardLoader.RewardListener listener) {
        // The overlay is released before the optional tips overlay is created and the ad is shown.
        releaseAd();
        AdConfig2.AdConfigModel configModel = AdConfigManager.getInstance().getConfigModel();
        if (null != configModel) {
            AppConfig template = configModel.getTemplate();
            // The tips overlay starts only when the config model, its template and the matching
            // setting are all present.
            if (null != template && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                tipsDialog = new ActivityOverlayController();
                tipsDialog.start(getActivity());
            }
        }
        // Showing needs a non-null ad that the SDK reports ready. Otherwise the same 11400 error
        // path as a failed show is used.
        if (rewardAd != null && rewardAd.isReady()) {
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        } else {
            notifyError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * A new listener is built for each show, so each show has its own reward flag.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, RewardLoader.RewardListener listener) {
        return new GMRewardedAdListener() {
            // Set by onRewardVerify and read on close. The reward is granted only if verification
            // came before the close.
            private boolean rewardVerified;

            @Override
            public void onRewardedAdShow() {
                String platform = null;
                String appid = null;
                String ecpm = null;
                // If there is no eCPM info, platform, request id and eCPM all stay null, and those
                // nulls flow into the session id and the show record.
                GMAdEcpmInfo bestEcpm = rewardAd.getShowEcpm();
                if (bestEcpm != null) {
                    platform = DeviceHelper.normalizeValue(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the report only for a non-empty
                    // normalized platform. The eCPM is written whenever the info exists.
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(bestEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    appid = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                // Context info is collected for the platform now held by the report builder, which
                // may still be the one set before this show.
                Map<String, Object> mapInfo = GuideLoader.fetchAdMap(AdConfigManager.getInstance().getTopActivity(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(mapInfo);

                String adId = resolveSessionId(platform, appid);
                // The same session id keys both this show record and the click record below.
                AdReportManager.getInstance().recordShow(adId, 0, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);
                BaiduSlotConfig.saveSlotCache(reportBuilder.getType(), platform, ecpm);
                AdSelector.recordShowCount(4);

                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                // The tips overlay resumes only after the listener has heard about the show.
                if (null != tipsDialog) {
                    tipsDialog.resumeOverlay();
                }
            }

            // The SDK error code and message are formatted into the failure text, and the overlay
            // is released after the listener is told.
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11400, message, listener);
                if (null != tipsDialog) {
                    tipsDialog.releaseOverlay();
                }
            }

            @Override
            public void onRewardClick() {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String platform = null;
                String requestId = null;
                GMAdEcpmInfo ecpm = rewardAd.getShowEcpm();
                if (ecpm != null) {
                    requestId = ecpm.getRequestId();
                    platform = DeviceHelper.normalizeValue(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }

                String adId = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().recordClick(adId, 0, platform);
                // The per-platform counter uses the same type code 4 as the show counter.
                AdConfigManager.getInstance().incrementCount(platform, 4);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            // The network rit id is read before destroy and then passed to onRewardGranted. It
            // stays empty if the ad is null.
            @Override
            public void onRewardedAdClosed() {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String ritId = "";
                if (rewardAd != null) {
                    ritId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                // If the user closes before onRewardVerify, no reward is granted.
                if (listener != null && rewardVerified) {
                    listener.onRewardGranted(ritId);
                }
                // The close path dismisses the overlay. Failure paths release it and a skip stops
                // it.
                if (null != tipsDialog) {
                    tipsDialog.dismissOverlay();
                }
            }

            // Only reports that the video completed. The reward itself depends on onRewardVerify.
            @Override
            public void onVideoComplete() {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            // A playback error takes the same failure path as a failed show, with a fixed message.
            @Override
            public void onVideoError() {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                notifyError(11400, message, listener);
                if (null != tipsDialog) {
                    tipsDialog.releaseOverlay();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                rewardVerified = true;
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            // The listener hears of the skip before the overlay is stopped. No reward is granted
            // here unless verification already happened.
            @Override
            public void onSkippedVideo() {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (null != tipsDialog) {
                    tipsDialog.stop();
                }
            }
        };
    }

    /**
     * Preloads through the shared loader, waiting for mediation config in the same way as
     * loadReward.
     */
    @Override
    public void onConfigReady(@NonNull ConfigRequest listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.preload(RewardVideoAdapter.this, listener);
                }
            });
            return;
        }
        loader.preload(this, listener);
    }

    @Override
    public void showReward(@NonNull RewardLoader.RewardListener listener) {
        loadReward(listener, true);
    }
}
