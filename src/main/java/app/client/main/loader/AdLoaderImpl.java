/*
 * Adapts the QfqAdLoader interface onto AdFacade, AdCacheUtil and the AdSdk factory. Most load
 * methods wrap the caller's callback in an SDK listener that relays events after a null check.
 * Splash, native feed and CPU ad calls pass the callback through unchanged. The AdConfig-based
 * methods reject an invalid config up front with a failed response, then build an AdRequestConfig
 * or pick a dialog variant. loadVideo(AdConfig) chooses among the mix, fullscreen and rewarded
 * paths. The cache methods map integer ad type codes to AdCacheUtil calls, and the only state is
 * the log tag.
 */
package app.client.main.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.app.sdk.ad.bean.CacheInfo;

import app.ads.facade.AdFacade;

import ads.reward.AdRequestConfig;
import ads.reward.AdResponseCallback;
import ads.reward.VideoShowCallback;
import reward.AdCallbackHelper;
import ads.reward.AdListener;
import ads.reward.AdCallbacks;

import ads.AdSdk;
import ads.SplashLoader;
import ads.FullScreenLoader;

import app.adcache.AdCacheUtil;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Taken from the runtime simple class name; used when the mix loader cannot be created.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Clicks are not relayed. Dismissal and error both end in onFinish, so the caller can only
     * tell a shown ad from a failure by whether onAdShow came first.
     */
    @Override
    public void loadInteraction(Activity activity, int adType, String adTitle, QfqInteractionCallback callback) {
        AdFacade.loadInteractionAdWithOption(activity, adType, adTitle, true, new SplashLoader.SplashListener() {

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onError(int i, String s) {
                // The error code and message are dropped here.
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adTitle) {
        // Passing null is allowed because the four-argument overload checks the callback before
        // every relay.
        loadFeed(activity, viewGroup, adTitle, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adTitle, QfqFeedCallback callback) {
        AdFacade.loadFeedWithBuilder(activity, viewGroup, adTitle, new AdListener() {

            @Override
            public void onAdShow() {
                // The AdListener base behaviour runs first, then the event is forwarded.
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    callback.onAdError(i, s);
                }
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup viewGroup, String adTitle, QfqSplashGoCallback callback) {
        // The callback goes to AdFacade as is, so null handling rests with the facade.
        AdFacade.loadSplashAd(activity, viewGroup, adTitle, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup container, String adTitle, QfqFeedCallback callback) {
        // Delegates with adWidth and adHeight both set to 0.
        loadNativeFeed(activity, width, container, 0, 0, adTitle, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup container, int adWidth, int adHeight, String adTitle, QfqFeedCallback callback) {
        AdFacade.loadFeedAdWithSize(activity, width, container, adWidth, adHeight, adTitle, callback);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String adTitle, QfqCpuAdCallback callback) {
        AdFacade.loadCpuAd(activity, viewGroup, adTitle, callback);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String title, String content, QfqVideoCallback callback) {
        // Only the boolean result reaches the caller; the facade's string argument is discarded.
        // The two overloads below do the same.
        AdFacade.loadVideoWithTextDialog(activity, adType, adCode, title, content, (b, s) -> {
            if (callback != null) {
                callback.onFinish(b);
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String title, int coin, String unitName, QfqVideoCallback callback) {
        AdFacade.loadVideoWithDialog(activity, adType, adCode, title, coin, unitName, (b, s) -> {
            if (callback != null) {
                callback.onFinish(b);
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback) {
        AdFacade.loadVideoOfType(activity, adType, adCode, (b, s) -> {
            if (callback != null) {
                callback.onFinish(b);
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback2) {
        // An AdCallbacks object is used instead of a lambda so that the show event can also reach
        // QfqVideoCallback2.
        AdFacade.loadVideoOfType(activity, adType, adCode, new AdCallbacks() {

            @Override
            public void onVideoSkip() {
                // On skip, this listener object itself is passed to
                // AdCallbackHelper.registerCallback, and nothing is sent to callback2.
                AdCallbackHelper.registerCallback(this);
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    callback2.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean b, String s) {
                if (callback2 != null) {
                    callback2.onFinish(b);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int adType, String adCode, QfqFeedCallback callback) {
        // adCode is passed in the slot where the other overload passes the ad title.
        AdFacade.loadFeedWithBuilder(activity, viewGroup, adCode, new AdListener() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    callback.onAdError(i, s);
                }
            }

        });
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 5:
                    return AdCacheUtil.hasFullscreenCache(activity, adCode);
                case 0:
                    return AdCacheUtil.hasSplashCache(activity, adCode);
                case 1:
                    return AdCacheUtil.hasFeedCache(activity, adCode);
                case 3:
                    return AdCacheUtil.hasNativeFeedCache(activity, adCode);
                case 6:
                    return AdCacheUtil.hasInteractionCache(activity, adCode);
                case 4:
                    return AdCacheUtil.hasVideoCache(activity, adCode);
            }
        } catch (Throwable e) {
            String message = "check ad cached error:" + e;
        }
        return false;
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 5:
                    AdCacheUtil.loadFullscreen(activity, adCode);
                    break;
                case 0:
                    AdCacheUtil.loadSplash(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.loadFeed(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.loadNativeFeed(activity, adCode);
                    break;
                case 6:
                    AdCacheUtil.loadInteraction(activity, adCode);
                    break;
                case 4:
                    AdCacheUtil.loadVideo(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            String message = "cacheAd error:" + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoAdCode, String fullVideoAdCode) {
        // Unlike cacheAd, there is no try/catch here. An exception from the fullscreen load
        // propagates, and the video load after it is skipped.
        AdCacheUtil.loadFullscreen(activity, fullVideoAdCode);
        AdCacheUtil.loadVideo(activity, videoAdCode);
    }

    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config short-circuits with onResponse(false, null) and never reaches the
        // facade. The same guard opens the other config-based loaders.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The ad code becomes the request title. isAutoCache feeds setInterceptBack and
        // isAutoBackup feeds setPreload.
        AdFacade.loadRewardedVideoInternal(config.getActivity(), new AdRequestConfig()
                .setAdTitle(config.getAdCode())
                .setVerticalOrientation(config.isVertical())
                .setInterceptBack(config.isAutoCache())
                .setPreload(config.isAutoBackup()), new VideoShowCallback() {
            // All three events are relayed unchanged, including the string argument, unlike the
            // QfqVideoCallback lambdas above.
            @Override
            public void onResponse(boolean b, String s) {
                if (callback != null) {
                    callback.onResponse(b, s);
                }
            }

            @Override
            public void onVideoShow(String s) {
                if (callback != null) {
                    callback.onVideoShow(s);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // dialogType 1 selects the coin dialog built from preDesc, number and unit. Any other
        // value, including 0, uses the text dialog with text1 and text2.
        int dialogType = config.getDialogType();
        // The adapter is built once before the branch, so both dialog variants report through the
        // same relays.
        VideoShowCallback adResponseCallback = new VideoShowCallback() {
            @Override
            public void onResponse(boolean b, String s) {
                if (callback != null) {
                    callback.onResponse(b, s);
                }
            }

            @Override
            public void onVideoShow(String s) {
                if (callback != null) {
                    callback.onVideoShow(s);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        if (dialogType == 1) {
            AdFacade.loadVideoWithDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), adResponseCallback);
        } else {
            AdFacade.loadVideoWithTextDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), adResponseCallback);
        }
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Uses the same request mapping as loadRewardedVideo; only the facade entry point differs.
        AdFacade.loadFullScreenVideo(config.getActivity(), new AdRequestConfig()
                .setAdTitle(config.getAdCode())
                .setVerticalOrientation(config.isVertical())
                .setInterceptBack(config.isAutoCache())
                .setPreload(config.isAutoBackup()), new VideoShowCallback() {
            @Override
            public void onResponse(boolean b, String s) {
                if (callback != null) {
                    callback.onResponse(b, s);
                }
            }

            @Override
            public void onVideoShow(String s) {
                if (callback != null) {
                    callback.onVideoShow(s);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adTitle = "loadMixVideo:" + config.getAdCode();
        // The factory receives both ad codes from the config. A null loader is logged and reported
        // as failure.
        FullScreenLoader mixLoader = AdSdk.getAdFactory().createFullScreenLoader(config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (mixLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // isAutoCache is passed as the second argument of showFullScreen.
        mixLoader.showFullScreen(new FullScreenLoader.FullScreenListener() {

            @Override
            public void onAdShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            // Closing counts as success. The caller receives info.getRealShowAdCodeId() rather
            // than either requested code, so info must be non-null whenever a callback is present.
            @Override
            public void onAdClose(CacheInfo info) {
                String message = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                if (callback != null) {
                    callback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // The code and message are dropped and reported as onResponse(false, null), the same
            // as an invalid config.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        }, config.isAutoCache());
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        // Sets the container from the config in place of orientation, and keeps the same flag
        // mapping for back interception and preload.
        AdFacade.loadFullInteraction(config.getActivity(), new AdRequestConfig()
                .setAdTitle(config.getAdCode())
                .setContainer(config.getContainer())
                .setInterceptBack(config.isAutoCache())
                .setPreload(config.isAutoBackup()), new AdResponseCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean b) {
                if (callback != null) {
                    callback.onResponse(b);
                }
            }
        });
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Order matters here: the mix flag is checked first, so a config with both mix and
        // fullscreen flags goes to loadMixVideo. When neither flag is set, the rewarded video path
        // is used.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
    }
}
