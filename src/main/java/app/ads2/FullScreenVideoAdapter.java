/*
 * Shows a full-screen video ad through the TTFullScreenVideoAd SDK for one ad source. showVideoAd
 * first checks the config, then takes an ad already held by the shared AdLoader for this source,
 * or else requests one and continues when it loads. Both paths end in showAd, which attaches an
 * interaction listener and then plays the ad on the activity's UI thread. Each ad event is
 * reported, forwarded to the caller's VideoAdListener and, for some events, passed to the
 * inherited helper.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.selector.AdLoader;
import ads.VideoAdLoader;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import Strings.StringDecoder;
import config.AdConfigManager;
import ad.selector.AdCallbacks;

public class FullScreenVideoAdapter extends AdController implements VideoAdLoader {
    /**
     * The ad being shown, set either from the loader's held ad or from the load callback; showAd
     * and its UI-thread runnable read it, so it must be set before showAd runs.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(AdParams adParams, AdMetaInfo metaInfo, Activity activity) {
        super(adParams, metaInfo, activity, true);
    }

    /**
     * The forFloat flag is ignored: loading and showing are one step here.
     */
    @Override
    public void loadVideoAd(VideoAdListener videoAdListener, boolean forFloat) {
        showVideoAd(videoAdListener);
    }

    @Override
    public void showVideoAd(@NonNull final VideoAdListener listener) {
        // A missing timeout in the config fails the call at once with code 5200, before any report
        // builder is made or ad is requested.
        if (AdConfigManager.getInstance().getConfig().getTimeout() == null) {
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A new report builder is made for each show; the type number 5 is the same one passed to
        // requestAd and updateCount.
        this.reportBuilder = AdReportBuilder.create(adRequest, 5, getSource());
        fullScreenVideoAd = AdLoader.getInstance().takeFullScreenVideoAd(getSource());
        // A held ad is shown at once, so no timeout is scheduled on this path.
        if (fullScreenVideoAd != null) {
            showAd(listener);
        } else {
            // The timeout is started only on the path that has to wait for a network load.
            scheduleTimeout();
            AdLoader.getInstance().requestAd(adRequest, getSource(), 5, new AdCallbacks.FullScreenAdCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    fullScreenVideoAd = ad;
                    showAd(listener);
                }

                @Override
                public void onError(int code, String error) {
                    if (helper != null) {
                        helper.notifyAdEvent();
                    }
                    reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error);
                    // The SDK's error text reaches the caller under the same code 5200 as the
                    // config failure, so callers cannot tell the two apart by code.
                    listener.onError(5200, error);
                }
            });
        }
    }

    /**
     * The listener is attached before the show call, so the first onAdShow is not missed.
     */
    private void showAd(@NonNull final VideoAdListener listener) {
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                //显示
                listener.onAdShow(null);
                if (helper != null) {
                    helper.notifyAdEvent();
                }
                // The show count is updated only on onAdShow, keyed by the source's channel and
                // type 5.
                updateCount(getSource().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                //进行点击
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (helper != null) {
                    helper.notifyAdEvent();
                }
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Closing is forwarded as onReward with a null argument.
                listener.onReward(null);
                // Preload the next full-screen ad without a listener
                AdLoader.getInstance().requestAd(adRequest, getSource(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                // Video completion is only reported and is not forwarded to the caller.
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                // A skip is forwarded as onSkippedVideo, not onReward.
                if (helper != null) {
                    helper.notifyAdEvent();
                }
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                //取消
                listener.onSkippedVideo();
            }
        });

        // The play call runs on the activity's UI thread, whichever thread showAd was called from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //播放
                fullScreenVideoAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

    private AdSlot buildAdSlot(AdParams adParams, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500);

        return builder.setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(adParams.getUserId())
                .build();
    }


}
