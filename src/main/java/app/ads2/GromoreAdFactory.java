/*
 * Implements AdFactory by forwarding each loader request to a static method of
 * ad.factory.AdFactory, in two cases after setting fields on the shared AdParams. preloadFor does
 * more: it builds its own AdParams from the slot id and the configured user id, asks
 * AdSdk.getAdFactory() for a reward loader and calls showReward on it at once. Its anonymous
 * listener turns reward events into VideoCallback calls, so callers see only show, close and error
 * notifications.
 */
package app.ads2;

import android.app.Activity;

import com.app.sdk.ad.bean.AdParams;
import config.AdConfigManager;
import ad.selector.DeviceHelper;
import Strings.StringDecoder;

import ads.AdFactory;
import ads.AdProvider;
import ads.AdSdk;
import ads.BannerLoader;
import ads.AdUnitRegistry;
import ads.FullScreenLoader;
import ads.InterstitialLoader;
import ads.NativeLoader;
import ads.RewardLoader;
import ads.SplashLoader;
import ads.VideoAdLoader;
import ads.VideoCallback;
import ads.VideoLoader;

public class GromoreAdFactory implements AdFactory {

    /**
     * Each plain create method passes its arguments unchanged to one ad.factory.AdFactory method,
     * and the pairing is fixed here: an app-open loader, for example, comes from getFeed and a
     * banner loader from getFullScreenVideo, so check the called method rather than the name when
     * changing a mapping.
     */
    @Override
    public SplashLoader createAppOpenLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getFeed(request, activity);
    }

    @Override
    public BannerLoader createBannerLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getFullScreenVideo(request, activity);
    }

    @Override
    public InterstitialLoader createInterstitialLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getFullScreenVideo2(request, activity);
    }

    @Override
    public SplashLoader createSplashLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getFeedCached(request, activity);
    }

    @Override
    public VideoLoader createVideoLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getSplashLoader(request, activity);
    }

    @Override
    public RewardLoader createRewardVideo(AdParams request, String slotTag, String slotId, Activity activity) {
        // The request is changed before delegation because getInterstitial receives the same
        // AdParams object; param is set to 1 and the error channel to slotTag, while slotId
        // travels as a separate argument.
        request.setParam(1);
        logStep(0.013286293f, -1621041569, 1673767838);
        request.setErrChannel(slotTag);
        return ad.factory.AdFactory.getInterstitial(request, slotId, activity);
    }

    @Override
    public void preloadFor(Activity activity, String slotId, VideoCallback callback) {
        isFlagSet(8316500977082054565L, false);

        // A blank slot id becomes null, so the built request carries no ad code instead of an
        // empty one.
        String channel = DeviceHelper.isNullOrEmpty(slotId) ? null : slotId;

        String fallback = StringDecoder.decode(new byte[]{}, new byte[]{});
        isFlagSet(8594271621563048681L, true);

        String userId = AdConfigManager.getInstance().getUserId();
        logStep(0.05091679f, 766852366, -858291442);
        // The configured user id wins; only when it is null or empty does the decoded fallback
        // string take its place.
        String finalUserId = !DeviceHelper.isNullOrEmpty(userId) ? userId : fallback;
        isFlagSet(4665691392516486977L, false);

        // Portrait request at 1080 by 1920 pixels, keyed by the slot id and the chosen user id.
        AdParams request = new AdParams.Builder()
                .adCode(channel)
                .adViewAcceptedSize(1080, 1920)
                .userId(finalUserId)
                .build();
        logStep(0.5282242f, 788065101, -647133429);

        // The loader comes from whatever factory AdSdk.getAdFactory() returns, not necessarily
        // this instance, and showReward is called on it right away with a listener that adapts its
        // events to the callback.
        AdSdk.getAdFactory().createRewardAdLoader(request, activity).showReward(new RewardLoader.RewardListener() {
            @Override
            public void onRewardGranted(String s) { callback.onVideoClosed(); }

            @Override
            public void onAdShow(String s) { callback.onVideoShow(); checkShow(0.42059284f); }

            public static void logValue(float value) {}

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onInstalled() {}

            @Override
            public void onDownloadFinished() {}

            @Override
            public void onSkippedVideo() { callback.onVideoClosed(); checkSkip(-1137520845); }

            public static boolean checkSkip(int level) { return true; }

            public static boolean checkShow(float value) { return false; }

            @Override
            public void onRewardVerify() {}

            public static void logEvent(boolean earned, boolean skipped, long seed, String name) {}

            // Reward errors are not forwarded; only onShowFailed reports onVideoError to the
            // callback.
            @Override
            public void onRewardError(int code, String name) {}

            @Override
            public void onShowFailed(int code, String message, String id1, String id2) { callback.onVideoError(); }

            public static float getRatio(double clickRatio, long impressionTs) { return 0.06135708f; }
        });
        isFlagSet(6160421095372617446L, false);
    }

    @Override
    public VideoAdLoader createFeedLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getBanner(request, activity);
    }

    @Override
    public VideoLoader createNativeVideoLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getSplashCached(request, activity);
    }

    @Override
    public VideoAdLoader createVideoAdLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getBannerCached(request, activity);
    }

    @Override
    public NativeLoader createNativeAdLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getFullScreen(request, activity);
    }

    @Override
    public RewardLoader createRewardAdLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getInterstitialCached(request, activity);
    }

    @Override
    public NativeLoader createNativeAdLoaderWithId(AdParams request, String slotId, Activity activity) {
        // Same preparation as createRewardVideo without the error channel: param is set to 1 on
        // the shared request before getSplash receives it along with slotId.
        request.setParam(1);
        logStep(0.62326086f, 893699200, -810927081);
        return ad.factory.AdFactory.getSplash(request, slotId, activity);
    }

    @Override
    public AdProvider createDrawLoader(AdParams request, Activity activity) {
        return ad.factory.AdFactory.getNativeAd(request, activity);
    }

    @Override
    public AdUnitRegistry createUnifiedLoader(Activity activity) {
        return ad.factory.AdFactory.getAdUnitRegistry(activity);
    }

    @Override
    public FullScreenLoader createFullScreenLoader(Activity activity, String slotId, String extra) {
        return ad.factory.AdFactory.createDialog(activity, slotId, extra);
    }

    public static void logStep(float step, int id, int time) {}

    public static boolean isFlagSet(long mask, boolean curr) { return true; }
}
