/*
 * Loads a TopOn (AnyThink) rewarded video for the source's ad id and shows it as soon as it is
 * ready, passing SDK events on to a RewardListener. Each load gets a new anonymous
 * ATRewardVideoListener. That listener remembers whether onReward fired, so closing the video
 * grants the reward only after it was verified. showReward keeps no cached ad and simply starts a
 * new load.
 */
package app.ads2;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;

import ad.selector.AdSelector;
import ads.RewardLoader;

/**
 * TopOn reward video: loads, shows at once, and reports show -> reward verified -> granted on
 * close.
 */
public class ChannelBannerAd extends AdController implements RewardLoader {

    /**
     * Set by each loadReward. Its load callback reads it to check readiness and to show the ad.
     */
    private ATRewardVideoAd rewardAd;

    public ChannelBannerAd(AdParams params, AdMetaInfo metaInfo, String slotId, Activity activity) {
        super(params, metaInfo, slotId, activity, true);
        // The report builder uses type 4, the same value passed to AdSelector.recordShowCount when
        // playback starts.
        reportBuilder = AdReportBuilder.create(params, 4, getSource());
    }

    @Override
    public void loadReward(final RewardListener listener, boolean show) {
        // Without an activity the ad can be neither created nor shown. The failure is reported at
        // once, with the same 12400 code used for SDK failures, and no request is made.
        if (getActivity() == null) {
            listener.onShowFailed(12400, "no activity", getSource().getChannel(), getAdSlotId());
            return;
        }
        rewardAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        rewardAd.setAdListener(new ATRewardVideoListener() {
            // Flag for this load only: onReward sets it and close reads it. It starts false for
            // every new listener, so a reward from an earlier load never carries over.
            private boolean rewardVerified;

            @Override
            public void onRewardedVideoAdLoaded() {
                // The ad is shown right after loading. If the activity is gone by then, nothing is
                // shown and no further callback reaches the listener.
                if (rewardAd.isAdReady() && getActivity() != null) {
                    rewardAd.show(getActivity());
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                listener.onShowFailed(12400, error.getFullErrorInfo(), getSource().getChannel(), getAdSlotId());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                // The start of playback counts as the show. The listener gets the eCPM as a
                // string: an eCPM of 12.5 becomes "12.5".
                AdSelector.recordShowCount(4);
                listener.onAdShow(String.valueOf(adInfo.getEcpm()));
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo adInfo) {
                listener.onShowFailed(12400, error.getFullErrorInfo(), getSource().getChannel(), getAdSlotId());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // Closing before onReward grants nothing. The listener then sees onAdShow and the
                // close, but no onRewardGranted.
                if (rewardVerified) {
                    listener.onRewardGranted(getSource().getAdId());
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
                rewardVerified = true;
                listener.onRewardVerify();
            }
        });
        // The listener is registered before load, so every load callback reaches it.
        rewardAd.load();
    }

    @Override
    public void showReward(RewardListener listener) {
        // Showing means loading again, and the loaded ad then shows itself.
        loadReward(listener, true);
    }
}
