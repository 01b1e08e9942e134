package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import sdk.ads.core.data.provider.SdkInfoProvider;
import com.app.sdk.ad.bean.AdReportBuilder;
import com.app.sdk.ad.bean.AdConfig2;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import sdk.ads.core.data.model.AdTemplate;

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
import callback.AdRequestable;
import callback.RewardAdController;
import config.AdConfigManager;
import events.AdEvents;
import database.AdReportManager;
import text.Strings;

// =============================================================================
// 激励视频广告控制器
// =============================================================================
public class RewardVideoAdapter extends AdController implements RewardAdController, AdRequestable, AdLoader.LoaderCallback<GMRewardAd, RewardAdController.RewardAdEvents> {

    private ActivityOverlayController tipsDialog;

    private AdLoader<GMRewardAd, RewardAdController.RewardAdEvents> loader;

    public RewardVideoAdapter(AdParams params, AdMetaInfo metaInfo, String userId, Activity mContext) {
        super(params,metaInfo, userId, mContext, true);
        reportBuilder = AdReportBuilder.create(params, 4, getSource());
        loader = new AdLoader<>(getSource().getChannel(), 4, getSource().getAdId() != null ? getSource().getAdId() : "");
    }


    private void releaseAd() {
        if (helper != null) {
            helper.releaseOverlay();
        }
    }

    @Override
    public void loadAd(AdLoader.LoadListener listener) {
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());
        String userId = AdConfigManager.getInstance().getUserId();
        Map<String, String> mapCustomShowData = new HashMap<>();
        mapCustomShowData.put(Strings.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        mapCustomShowData.put(Strings.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        mapCustomShowData.put(Strings.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        mapCustomShowData.put(Strings.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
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
        if (adRequest != null && adRequest.getRewardAmount() > 0) {
            adSlotBuilder.setRewardAmount(adRequest.getRewardAmount())
                    .setRewardName(adRequest.getRewardName());
        }

        rewardAd.loadAd(adSlotBuilder.build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                releaseAd();
                if (listener != null) {
                    listener.onAdError(adError.code, String.format(Strings.decode(new byte[]{}, new byte[]{}), adError.code, adError.message));
                }
            }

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

    @Override
    public void requestAd(@NonNull RewardAdController.RewardAdEvents listener, boolean useCache) {
        scheduleTimeout();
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
        if(!useCache) {
            loader.cancel();
        }
        loader.loadWithListener(this, listener);
    }

    @Override
    public void reportError(int code, String message, RewardAdController.RewardAdEvents listener) {
        reportSimpleEvent(Strings.decode(new byte[]{}, new byte[]{}), Strings.decode(new byte[]{}, new byte[]{}), message);
        releaseAd();
        if (listener != null) {
            listener.onShowFailed(11400, message, getSource().getChannel(), getAdSlotId());
        }
    }

    @Override
    public void playRewardAd(GMRewardAd rewardAd, RewardAdController.RewardAdEvents listener) {
        releaseAd();
        AdConfig2.AdConfigModel configModel = AdConfigManager.getInstance().getConfigModel();
        if (null != configModel) {
            AdTemplate template = configModel.getTemplate();
            if (null != template && Strings.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                tipsDialog = new ActivityOverlayController();
                tipsDialog.start(getActivity());
            }
        }
        if (rewardAd != null && rewardAd.isReady()) {
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        } else {
            reportError(11400, Strings.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, RewardAdController.RewardAdEvents listener) {
        return new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                String platform = null;
                String appid = null;
                String ecpm = null;
                GMAdEcpmInfo bestEcpm = rewardAd.getShowEcpm();
                if (bestEcpm != null) {
                    platform = DeviceHelper.normalizeValue(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(bestEcpm.getAdNetworkRitId())
                                .extValue(Strings.decode(new byte[]{}, new byte[]{}));
                    }
                    appid = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                Map<String, Object> mapInfo = GuideLoader.fetchAdMap(SdkInfoProvider.getInstance().getActivity(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(mapInfo);

                String adId = resolveSessionId(platform, appid);
                AdReportManager.getInstance().recordShow(adId, 0, ecpm, platform);
                reportEvent(Strings.decode(new byte[]{}, new byte[]{}), Strings.decode(new byte[]{}, new byte[]{}), "", adId);
                BaiduSlotConfig.saveSlotCache(reportBuilder.getType(), platform, ecpm);
                AdSelector.recordShowCount(4);

                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                if (null != tipsDialog) {
                    tipsDialog.resumeOverlay();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                String message = String.format(Strings.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11400, message, listener);
                if (null != tipsDialog) {
                    tipsDialog.releaseOverlay();
                }
            }

            @Override
            public void onRewardClick() {
                reportSimpleEvent(Strings.decode(new byte[]{}, new byte[]{}), Strings.decode(new byte[]{}, new byte[]{}), "");
                String platform = null;
                String requestId = null;
                GMAdEcpmInfo ecpm = rewardAd.getShowEcpm();
                if (ecpm != null) {
                    requestId = ecpm.getRequestId();
                    platform = DeviceHelper.normalizeValue(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }

                String adId = resolveSessionId(platform, requestId);
                AdReportManager.getInstance().recordClick(adId, 0, platform);
                AdConfigManager.getInstance().incrementCount(platform, 4);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportSimpleEvent(Strings.decode(new byte[]{}, new byte[]{}), Strings.decode(new byte[]{}, new byte[]{}), "");
                String ritId = "";
                if (rewardAd != null) {
                    ritId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (listener != null) {
                    listener.onRewardGranted(ritId);
                }
                if (null != tipsDialog) {
                    tipsDialog.dismissOverlay();
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent(Strings.decode(new byte[]{}, new byte[]{}), Strings.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                String message = Strings.decode(new byte[]{}, new byte[]{});
                reportError(11400, message, listener);
                if (null != tipsDialog) {
                    tipsDialog.releaseOverlay();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportSimpleEvent(Strings.decode(new byte[]{}, new byte[]{}), Strings.decode(new byte[]{}, new byte[]{}), Strings.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleEvent(Strings.decode(new byte[]{}, new byte[]{}), Strings.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (null != tipsDialog) {
                    tipsDialog.stop();
                }
            }
        };
    }

    @Override
    public void preloadAd(@NonNull AdEvents listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.preloadWithListener(RewardVideoAdapter.this, listener);
                }
            });
            return;
        }
        loader.preloadWithListener(this, listener);
    }

    @Override
    public void requestAdDefault(@NonNull RewardAdController.RewardAdEvents listener) {
        requestAd(listener, true);
    }
}
