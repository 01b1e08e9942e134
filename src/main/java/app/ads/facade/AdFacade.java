/*
 * Gives screens one static entry point for loading and showing ads: full-screen and rewarded
 * video, feed and native views, interstitial-style and splash ads, banners, a content view, and
 * reward pop-up dialogs. Most methods build an AdParams from an ad code and size, ask
 * AdSdk.getAdFactory() for a loader, and turn the loader's listener events into the caller's
 * callback. A missing loader becomes an immediate failure callback. When an AdRequestConfig is
 * marked preload, a load failure clears or replaces its task and content and calls the same method
 * again. Pop-up providers and message callbacks live in static maps, and lifecycle observers close
 * dialogs or release loaders when the hosting activity is destroyed.
 */
package app.ads.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.sdk.ad.bean.AdParams;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.reward.AdEventListener;
import ads.reward.AdRequestConfig;
import ads.reward.AdResponseCallback;
import ads.reward.VideoCallback;
import ads.reward.MessageCallback;
import ads.reward.AdListenerBase;
import ads.reward.RewardDialogData;
import ads.reward.VideoShowCallback;
import ads.reward.FeedAdListener;
import ads.reward.FeedClickCallback;
import ads.reward.AdListener;
import ads.reward.NativeAdBinder;
import ads.reward.AdCallbacks;

import app.feed.UserViewModel;

import ads.LoginHelper;
import ads.AdProvider;
import ads.VideoAdLoader;
import ads.AdSdk;
import ads.VideoLoader;
import ads.SplashLoader;
import ads.NativeLoader;
import ads.RewardLoader;
import ads.InterstitialLoader;
import ads.DialogHost;
import ads.BannerLoader;

import app.adcache.DimenUtil;
import app.adcache.ScreenStatusChecker;
import app.splash.SplashManager;

import ad.bridge.AdUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告加载入口，统一管理使用不同广告分类
 */
public class AdFacade {

    /**
     * Log tag used for the early-failure messages in loadFullScreenVideo.
     */
    private static final String TAG = "cjevwuaxqq0";
    /**
     * Cached pop-up providers keyed by the activity class name followed by the caller's dialog
     * key. Entries are added only for non-empty keys and are closed and removed when that activity
     * class is destroyed.
     */
    private static Map<String, LoginHelper> popupLoaders = new HashMap<>();

    /**
     * 加载视频广告
     *
     * @param activity   展示广告的界面
     * @param adTitle    广告ID
     * @param videoCallback 加载结果回调
     */
    public static void loadVideo(Activity activity, String adTitle, VideoCallback videoCallback) {
        // Wraps the ad code in a fresh AdRequestConfig with default flags, so it is neither
        // preloaded nor configured.
        loadFullScreenVideo(activity, new AdRequestConfig()
                .setAdTitle(adTitle), videoCallback);
    }

    /**
     * 加载视频广告,支持额外配置
     *
     * @param activity   展示广告的界面
     * @param videoCallback 加载结果回调
     */
    public static void loadFullScreenVideo(Activity activity, AdRequestConfig config, VideoCallback videoCallback) {
        // A null activity or config is reported as a failed response with a null message, and
        // nothing is loaded.
        if (activity == null || config == null) {
            Log.e(TAG, "activity is null");
            if (videoCallback != null) {
                videoCallback.onResponse(false, null);
            }
            return;
        }

        String adTitle = config.getAdTitle();
        // Full-screen video always asks for a 1080x1920 view. The orientation constant is picked
        // from the config's vertical flag.
        AdParams adParams = new AdParams.Builder()
                .adCode(adTitle)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getAdUnitId())
                .orientation(config.isVerticalOrientation() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        VideoAdLoader videoAdLoader;
        // Configured requests go through createFeedLoader and plain ones through
        // createVideoAdLoader. Both return a VideoAdLoader, so the listener below is shared.
        if (config.isConfigured()) {
            videoAdLoader = AdSdk.getAdFactory().createFeedLoader(adParams, activity);
        } else {
            videoAdLoader = AdSdk.getAdFactory().createVideoAdLoader(adParams, activity);
        }
        // The factory can return null, for example when no loader is available for this ad code.
        // The caller then gets the same failure as a null activity.
        if (videoAdLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (videoCallback != null) {
                videoCallback.onResponse(false, null);
            }
            return;
        }
        // The second argument is always true here, whereas the rewarded path passes
        // config.isPreload().
        videoAdLoader.loadVideoAd(new AdListenerBase() {

            @Override
            public void onError(int errorcode, String message) {
                super.onError(errorcode, message);
                // With preload set, an error does not reach the caller. The config's task and
                // content are cleared and the whole request is built and loaded again with the
                // same callback.
                if (config.isPreload()) {
                    // 预加载配置
                    config.clearTaskAndContent();
                    loadFullScreenVideo(activity, config, videoCallback);
                } else {
                    if (videoCallback != null) {
                        videoCallback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // Success is signalled only by the reward event, which passes its message through as
            // the response text.
            @Override
            public void onReward(String msg) {
                super.onReward(msg);
                if (videoCallback != null) {
                    videoCallback.onResponse(true, msg);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (videoCallback != null) {
                    videoCallback.onVideoSkip();
                }
            }

            // AdCallbacks is checked before VideoShowCallback, so a callback implementing both
            // gets only the no-argument onVideoShow.
            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                if (videoCallback != null) {
                    if (videoCallback instanceof AdCallbacks) {
                        ((AdCallbacks) videoCallback).onVideoShow();
                    } else if (videoCallback instanceof VideoShowCallback) {
                        ((VideoShowCallback) videoCallback).onVideoShow(msg);
                    }
                }
            }
        }, true);
    }

    /**
     * Same flow as loadFullScreenVideo, but it uses a RewardLoader, takes the orientation straight
     * from the config, and passes isPreload() as the load flag.
     */
    public static void loadRewardedVideoInternal(Activity activity, AdRequestConfig config, VideoCallback videoCallback) {
        if (activity == null || config == null) {
            if (videoCallback != null) {
                videoCallback.onResponse(false, null);
            }
            return;
        }

        String adTitle = config.getAdTitle();
        AdParams adParams = new AdParams.Builder()
                .adCode(adTitle)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getAdUnitId())
                .orientation(config.getOrientation())
                .build();

        RewardLoader adLoader;
        // Configured requests hand the config's task name and content URL to createRewardVideo.
        // Plain requests use createRewardAdLoader with only the params.
        if (config.isConfigured()) {
            adLoader = AdSdk.getAdFactory().createRewardVideo(adParams,
                    config.getTaskName(), config.getContentUrl(), activity);
        } else {
            adLoader = AdSdk.getAdFactory().createRewardAdLoader(adParams, activity);
        }

        if (adLoader == null) {
            if (videoCallback != null) {
                videoCallback.onResponse(false, null);
            }
            return;
        }
        adLoader.loadReward(new AdEventListener() {

            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                if (videoCallback != null) {
                    if (videoCallback instanceof AdCallbacks) {
                        ((AdCallbacks) videoCallback).onVideoShow();
                    } else if (videoCallback instanceof VideoShowCallback) {
                        ((VideoShowCallback) videoCallback).onVideoShow(msg);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // A reward error always fails the response, even when preload is set. Only a show
            // failure triggers the retry below.
            @Override
            public void onRewardError(int i, String s) {
                super.onRewardError(i, s);
                if (videoCallback != null) {
                    videoCallback.onResponse(false, null);
                }
            }

            @Override
            public void onRewardGranted(String msg) {
                super.onRewardGranted(msg);
                if (videoCallback != null) {
                    videoCallback.onResponse(true, msg);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (videoCallback != null) {
                    videoCallback.onVideoSkip();
                }
            }

            @Override
            public void onShowFailed(int i, String s, String s1, String s2) {
                super.onShowFailed(i, s, s1, s2);
                // On a preload show failure, the last two strings reported by the loader become
                // the config's new task and content, and the rewarded load is repeated. The retry
                // then takes the configured branch with those values.
                if (config.isPreload()) {
                    // 预加载配置,进行重新加载
                    config.setTaskAndContent(s1, s2);
                    loadRewardedVideoInternal(activity, config, videoCallback);
                } else {
                    if (videoCallback != null) {
                        videoCallback.onResponse(false, null);
                    }
                }
            }
        }, config.isPreload());
    }

    /**
     * 加载视频广告
     *
     * @param activity   展示广告的界面
     * @param adTitle    广告ID
     * @param videoCallback 加载结果回调
     */
    public static void loadRewardVideo(Activity activity, String adTitle, VideoCallback videoCallback) {
        // The new config carries only the ad code, so the load is neither configured nor
        // preloaded.
        AdRequestConfig config = new AdRequestConfig();
        loadRewardedVideoInternal(activity, config.setAdTitle(adTitle), videoCallback);
    }

    public static void loadRewardOrFullScreen(Activity activity, AdRequestConfig config, VideoCallback videoCallback) {
        // Layout type 5 goes to the full-screen loader and every other value to the rewarded
        // loader.
        if (config.getLayoutType() == 5) {
            loadFullScreenVideo(activity, config, videoCallback);
        } else {
            loadRewardedVideoInternal(activity, config, videoCallback);
        }
    }

    /**
     * Passing a null key means the provider is created fresh and not cached, and it is closed when
     * its dialog closes.
     */
    public static void showPopWindow(Activity activity, RewardDialogData dialogData) {
        showPopWindowInternal(activity, null, dialogData, null);
    }

    public static void showPopWindowInternal(Activity activity, String key, RewardDialogData addDialogData, MessageCallback messageCallback) {
        // The dialog parameters are the RewardDialogData's toString() output, so that method has
        // to produce the format the provider's showDialog expects.
        int rewardType = addDialogData.getRewardType();
        loadPopWindow(activity, key, rewardType, addDialogData.toString(), messageCallback);
    }


    /**
     * @param activity        activity
     * @param key             key ,唯一标识这个dialog
     * @param rewardType      弹窗类型
     * @param params          弹窗参数
     * @param messageCallback 弹窗结果回调
     */
    public static void loadPopWindow(Activity activity, String key, int rewardType, String params, MessageCallback messageCallback) {
        LoginHelper provider;
        // A provider is reused only when the activity class name plus the given key is already
        // present in popupLoaders. Otherwise a new adapter is created.
        if (!TextUtils.isEmpty(key) && popupLoaders.containsKey(activity.getClass().getName() + key)) {
            provider = popupLoaders.get(activity.getClass().getName() + key);
        } else {
            provider = AdUtils.createAdapter();
        }

        // Caching and lifecycle cleanup happen only for non-empty keys. An empty key creates a
        // throwaway provider on every call.
        if (!TextUtils.isEmpty(key)) {
            String className = activity.getClass().getName();
            String targetKey = className + key;
            if (!popupLoaders.containsKey(targetKey)) {
                popupLoaders.put(targetKey, provider);
            }

            // activeActivities makes sure each activity class registers a single destroy observer
            // at a time. Only ComponentActivity exposes a Lifecycle, so other activities never
            // have their cached providers cleaned up here.
            if (!activeActivities.containsKey(className) && activity instanceof ComponentActivity) {
                activeActivities.put(className, "");
                ComponentActivity componentActivity = (ComponentActivity) activity;
                componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy the class name is dropped from activeActivities so a later
                        // instance of the class registers again. Every popupLoaders entry whose
                        // key starts with that class name is closed and removed.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            activeActivities.remove(className);
                            // 关闭并移除该界面下的所有弹窗
                            Iterator<Map.Entry<String, LoginHelper>> iterator = popupLoaders.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, LoginHelper> entry = iterator.next();
                                if (entry.getKey().startsWith(className)) {
                                    entry.getValue().closeDialog();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }

        // The callback key joins the dialog key with the params hash. With a null key, string
        // concatenation yields "null" followed by the hash, so unkeyed dialogs with equal params
        // share one slot.
        final String callbackKey = key + params.hashCode();
        // When a callback is already waiting under the same key, the new one is not stored, and
        // the earlier callback receives the result.
        if (messageCallback != null && !callbacks.containsKey(callbackKey)) {
            callbacks.put(callbackKey, messageCallback);
        }

        LoginHelper finalProvider = provider;
        // Whichever of onResult or onDialogClose fires first delivers the message and removes the
        // callback, so each stored callback is called at most once.
        provider.showDialog(activity, rewardType, params, new LoginHelper.DialogListener() {
            @Override
            public void onResult(String s, String string) {
                // The first result string is only logged. The second becomes the message, with
                // null mapped to an empty string.
                AdUtils.logEvent(s);
                if (callbacks.containsKey(callbackKey)) {
                    callbacks.get(callbackKey).onMessage(TextUtils.isEmpty(string) ? "" : string);
                    callbacks.remove(callbackKey);
                }
            }

            @Override
            public void onDialogClose() {
                if (callbacks.containsKey(callbackKey)) {
                    callbacks.get(callbackKey).onMessage("");
                    callbacks.remove(callbackKey);
                }

                // Only unkeyed providers are closed here. Keyed ones stay cached in popupLoaders
                // for reuse until their activity is destroyed.
                if (TextUtils.isEmpty(key) && finalProvider != null) {
                    finalProvider.closeDialog();
                }
            }

        });
    }

    /**
     * Passes width 0, so loadFeedInternal2 derives the width from the screen, while the caller
     * chooses the height and the remove-on-click flag.
     */
    public static void loadFeedAd(Activity activity, int feedLayoutId, ViewGroup container, boolean removeView, int height, String adTitle, QfqAdLoader.QfqFeedCallback feedListener) {
        loadFeedInternal2(activity, feedLayoutId, container, removeView, 0, height, adTitle, feedListener);
    }

    /**
     * Both sizes are 0, so the width comes from the screen and the height is half of it, and the
     * view is removed on click.
     */
    public static void loadFeedAdSimple(Activity activity, int feedLayoutId, ViewGroup container, String adTitle, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAdWithSize(activity, feedLayoutId, container, 0, 0, adTitle, feedCallback);
    }

    public static void loadFeedAdWithSize(Activity activity, int feedLayoutId, ViewGroup container, int width, int height, String adTitle, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedInternal2(activity, feedLayoutId, container, true, width, height, adTitle, feedCallback);
    }

    /**
     * @param activity       activity
     * @param feedLayoutId   广告样式序号
     * @param container      广告显示容器
     * @param removeView     广告在点击后是否从父容器移除
     * @param width          广告宽度，小于等于0时按屏幕宽度减去边距计算
     * @param height         广告高度，小于等于0时取宽度的一半
     * @param adTitle        广告ID
     * @param feedCallback   广告回调
     */
    public static void loadFeedInternal2(Activity activity, int feedLayoutId, ViewGroup container,
                                          boolean removeView, int width, int height,
                                          String adTitle, QfqAdLoader.QfqFeedCallback feedCallback) {

        // A missing or finishing activity returns without calling feedCallback at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Default width is the screen width minus 76dp. If dp2px(76) returned 228 on a 1080-pixel
        // screen, the width would be 852 and the default height 426.
        if (width <= 0) {
            width = DimenUtil.getScreenWidth(activity) - DimenUtil.dp2px(activity, 76);
        }
        if (height <= 0) {
            height = width / 2;
        }
        // An empty ad code falls back to the activity's simple class name, so each screen gets its
        // own code.
        if (TextUtils.isEmpty(adTitle)) {
            adTitle = activity.getClass().getSimpleName();
        }
        AdParams adParams = new AdParams.Builder()
                .adCode(adTitle)
                .adViewAcceptedSize(width,
                        height)
                .userId(AdUtils.getAdUnitId())
                .build();
        // The feed view is served by an InterstitialLoader. A missing loader reports error 404 "no
        // adloader".
        InterstitialLoader interstitialLoader = AdSdk.getAdFactory().createInterstitialLoader(adParams, activity);
        if (interstitialLoader == null) {
            if (feedCallback != null) {
                feedCallback.onAdError(404, "no adloader");
            }
            return;
        }
        // The lambda runs once the interstitial load completes and only then shows it. The show
        // listener binds the ad into the container.
        interstitialLoader.loadInterstitial(() -> interstitialLoader.showInterstitial(new InterstitialLoader.InterstitialShowListener() {
            @Override
            public <T> void onAdShow(T t) {
                // The container is made visible before binding, in case the caller hid it while no
                // ad was present.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The shown object is cast to GMNativeAd and bound into the container with the
                // given layout id. NativeAdBinder receives feedCallback as well.
                NativeAdBinder.bindNativeAd(activity, feedLayoutId, container, ((GMNativeAd) t), feedCallback);
                feedCallback.onAdShow();
                // Callbacks that also implement QfqNativeFeedCallback receive the raw ad object
                // after the plain onAdShow.
                if (feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onAdShow(t);
                }
            }

            @Override
            public void onAdClicked() {
                // With removeView set, a click empties the container, so the ad disappears after
                // one click.
                if (removeView) {
                    container.removeAllViews();
                }
                if (feedCallback instanceof FeedClickCallback) {
                    ((FeedClickCallback) feedCallback).onFeedClick();
                }
            }

            @Override
            public void onError(int i, String s) {
                feedCallback.onAdError(i, s);

            }
        }));

        // Runs right after the load is started, before any show event, and runs whether or not the
        // ad later loads.
        ScreenStatusChecker.onViewShown(container);
    }


    /**
     * Native video feed. Unlike loadFeedInternal2, it needs the container from the config and
     * returns silently when the activity or container is missing.
     */
    public static void loadFeedInternal(Activity activity, AdRequestConfig config, AdListener feedListener) {
        ViewGroup container = config == null ? null : config.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }

        String adTitle = config.getAdTitle();
        // Width is the screen width minus 76dp and height is passed as 0, so the height is left to
        // the loader.
        int width = DimenUtil.getScreenWidth(activity) - DimenUtil.dp2px(activity, 76);
        if (TextUtils.isEmpty(adTitle)) {
            adTitle = activity.getClass().getSimpleName();
        }
        AdParams adParams = new AdParams.Builder()
                .adCode(adTitle)
                .adViewAcceptedSize(width, 0)
                .userId(AdUtils.getAdUnitId())
                .build();
        VideoLoader videoAdLoader;
        // Configured requests use createVideoLoader and plain ones createNativeVideoLoader.
        if (config.isConfigured()) {
            videoAdLoader = AdSdk.getAdFactory().createVideoLoader(adParams, activity);
        } else {
            videoAdLoader = AdSdk.getAdFactory().createNativeVideoLoader(adParams, activity);
        }
        FeedAdListener feedAdListener = new FeedAdListener(feedListener) {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // When the config has a video, a click clears the container.
                if (config.hasVideo()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int i, String s) {
                // A preload error clears task and content and reruns the whole method with the
                // same config and listener. Otherwise the error goes to the wrapped listener
                // through the superclass.
                if (config.isPreload()) {
                    config.clearTaskAndContent();
                    loadFeedInternal(activity, config, feedListener);
                } else {
                    super.onError(i, s);
                }
            }
        };
        // A null loader is reported through feedAdListener, so the preload retry rule applies to
        // it as well.
        if (videoAdLoader == null) {
            feedAdListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        videoAdLoader.showVideo(container, feedAdListener, config.isPreload());


        ScreenStatusChecker.onViewShown(container);

        // The loader is released when a ComponentActivity host is destroyed. Other activities get
        // no automatic release.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        videoAdLoader.release();
                    }
                }
            });
        }
    }

    /**
     * Activity class names that already have a destroy observer for keyed pop-ups. The values are
     * unused empty strings, so only the keys matter.
     */
    private static Map<String, String> activeActivities = new HashMap<>();
    /**
     * Pending pop-up message callbacks keyed by dialog key plus params hash. Each is removed after
     * its first delivery.
     */
    private static Map<String, MessageCallback> callbacks = new HashMap<>();

    /**
     * fullScreen picks loadVideo, and otherwise loadRewardVideo. Both use a plain config with only
     * the ad code.
     */
    public static void loadVideoByType(Activity act, boolean fullScreen, String title, VideoCallback callback) {
        if (fullScreen) {
            AdFacade.loadVideo(act, title, callback);
        } else {
            AdFacade.loadRewardVideo(act, title, callback);
        }
    }

    public static void loadVideoOfType(Activity act, int pos, String title, VideoCallback callback) {
        // Position 5 maps to full-screen video, matching the layout-type rule in
        // loadRewardOrFullScreen.
        boolean fullScreen = pos == 5;
        AdFacade.loadVideoByType(act, fullScreen, title, callback);
    }

    /**
     * 弹出带视频广告的奖励弹窗
     *
     * @param activity
     * @param containerId
     * @param adTitle
     * @param preDesc
     * @param number
     * @param unit
     * @param callback
     */
    public static void loadVideoWithDialog(Activity activity, int containerId, String adTitle, String preDesc, int number, String unit, VideoCallback callback) {
        // Reward type 1 sends the preDesc, number and unit text block and leaves title and desc
        // null.
        loadVideoWithDialogInternal(activity, 1, containerId, adTitle, preDesc, number, unit, null, null, callback);
    }

    /**
     * Reward type 2 sends the title and description as text1 and text2 and leaves the number block
     * empty.
     */
    public static void loadVideoWithTextDialog(Activity activity, int containerId, String adTitle, String title, String desc, VideoCallback callback) {
        loadVideoWithDialogInternal(activity, 2, containerId, adTitle, null, 0, null, title, desc, callback);
    }

    /**
     * Builds a JSON parameter string for a DialogHost dialog. Closing the dialog counts as
     * success, and a dialog result counts as failure.
     */
    private static void loadVideoWithDialogInternal(Activity activity, int rewardType, int containerId, String adTitle,
                                                    String preDesc, int number, String unit,
                                                    String title, String desc, VideoCallback mAdCall) {

        if (activity == null) {
            if (mAdCall != null) {
                mAdCall.onResponse(false, null);
            }
            return;
        }
        // The adConfig block always carries time 3, the container id as adType, and the ad code.
        JsonObject jsonSource = new JsonObject();
        int time = 3;
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", time);
        adConfig.addProperty("adType", containerId);
        adConfig.addProperty("adCode", adTitle);
        jsonSource.add("adConfig", adConfig);

        // The text section depends on the reward type. Any type other than 1 or 2 gets neither
        // block.
        if (rewardType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            jsonSource.add("textInfo", textInfo);
        }

        if (rewardType == 2) {
            jsonSource.addProperty("text1", title);
            jsonSource.addProperty("text2", desc);
        }


        JsonObject accountInfo = new JsonObject();
        int coinCount = UserViewModel.getInstance().getCoinCount();
        // Locale.ENGLISH keeps the decimal point a dot. For 12345 coins the text is "12345≈1.2元",
        // since 12345 / 10000 is 1.2345 and is printed to one decimal.
        String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", coinCount, coinCount / 10000f);
        accountInfo.addProperty("accountDesc", accountDesc);
        jsonSource.add("accountInfo", accountInfo);
        // A fresh provider is created for each call and closed in whichever listener method fires.
        DialogHost provider = AdUtils.createProvider();
        provider.openDialog(activity, rewardType, jsonSource.toString(), new DialogHost.DialogListener() {
            @Override
            public void onDialogClose() {
                provider.close();
                if (mAdCall != null) {
                    mAdCall.onResponse(true, null);
                }
            }

            @Override
            public void onDialogResult(String errorCode) {
                // The error code passed here is ignored, and any result is reported as a failed
                // response.
                provider.close();
                if (mAdCall != null) {
                    mAdCall.onResponse(false, null);
                }
            }


        });
    }

    /**
     * Uses a listener whose methods do nothing, so the caller gets no feedback.
     */
    public static void loadInteractionAdWithCallback(Activity activity, int containerId, String adTitle, boolean jump) {
        loadInteractionAdWithOption(activity, containerId, adTitle, jump, new SplashLoader.SplashListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    public static void loadInteractionAdWithOption(Activity activity, int containerId, String adTitle, boolean jump, SplashLoader.SplashListener wrapper) {
        // With jump set, the ad is not loaded here. AdUtils.openDetailPage is opened with the same
        // container id and ad code.
        if (jump) {
            AdUtils.openDetailPage(activity, containerId, adTitle);
        } else {
            AdRequestConfig config = new AdRequestConfig().setAdTitle(adTitle);
            loadInteractionAdInternal(activity, containerId, config, wrapper);
        }
    }

    /**
     * The container id is sent as the interaction type. Neither config nor activity is
     * null-checked here.
     */
    public static void loadInteractionAdInternal(Activity activity, int containerId, AdRequestConfig config, SplashLoader.SplashListener wrapper) {
        String adTitle = config.getAdTitle();
        AdParams adParams = new AdParams.Builder().adCode(adTitle)
                .interactionType(containerId)
                .build();
        SplashLoader splashLoader;
        // Configured requests use createAppOpenLoader and plain ones createSplashLoader.
        if (config.isConfigured()) {
            splashLoader = AdSdk.getAdFactory().createAppOpenLoader(adParams, activity);
        } else {
            splashLoader = AdSdk.getAdFactory().createSplashLoader(adParams, activity);
        }
        if (splashLoader == null) {
            if (wrapper != null) {
                wrapper.onError(404, "no adloader");
            }
            return;
        }
        // A null container is passed to showSplash, so the loader presents the ad itself instead
        // of inside a caller view.
        splashLoader.showSplash(null, new SplashLoader.SplashListener() {
            @Override
            public void onAdShow() {
                if (wrapper != null) {
                    wrapper.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (wrapper != null) {
                    wrapper.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (wrapper != null) {
                    wrapper.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // With preload set, an error clears task and content and repeats the request
                // instead of reaching the wrapper.
                if (config.isPreload()) {
                    config.clearTaskAndContent();
                    loadInteractionAdInternal(activity, containerId, config, wrapper);
                } else {
                    if (wrapper != null) {
                        wrapper.onError(code, message);
                    }
                }
            }
        });
    }

    /**
     * Delegates entirely to SplashManager with the activity and container name.
     */
    public static void showSplashAd(Activity activity, String splashContainer, boolean shouldLoop) {
        SplashManager.startSplash(activity, splashContainer);
    }

    /**
     * 开屏广告
     *
     * @param activity  广告展示的界面
     * @param container 广告容器
     * @param adTitle   广告ID
     * @param callback  广告回调
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adTitle, QfqAdLoader.QfqSplashGoCallback callback) {
        // Requests a 1080x1920 native ad without a user id, unlike the video requests.
        AdParams adParams = new AdParams.Builder().adCode(adTitle)
                .adViewAcceptedSize(1080, 1920)
                .build();
        NativeLoader openScreenLoader = AdSdk.getAdFactory().createNativeAdLoader(adParams, activity);
        if (openScreenLoader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // A timeout and a successful load both end in onClose, so the callback cannot tell them
        // apart. A failure maps to onError and the result event is ignored.
        openScreenLoader.loadNative(container, new NativeLoader.NativeListener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onFailed(int code, String message, String extra) {
                callback.onError();
            }

            @Override
            public void onLoaded() {
                callback.onClose();
            }

            @Override
            public void onResult(String s, String s1) {
            }
        });
        // The native loader is destroyed when a ComponentActivity host is destroyed.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        openScreenLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Width 0 makes the loader use the screen width minus the margin, and the view is removed on
     * click.
     */
    public static void loadFeedAdAt(Activity activity, int containerId, ViewGroup viewGroup, int height, String adTitle, QfqAdLoader.QfqFeedCallback callback) {
        AdFacade.loadFeedAdWithSize(activity, containerId, viewGroup, 0, height, adTitle, callback);
    }

    /**
     * Both sizes are 0, so the defaults apply, while the caller decides whether a click removes
     * the view.
     */
    public static void loadFeedAdAt(Activity activity, int containerId, ViewGroup viewGroup, boolean removeView, String adTitle, QfqAdLoader.QfqFeedCallback callback) {
        AdFacade.loadFeedInternal2(activity, containerId, viewGroup, removeView, 0, 0, adTitle, callback);
    }

    /**
     * 插屏广告
     *
     * @param activity   广告展示的界面
     * @param config     广告配置
     * @param adCallback 广告回调
     */
    public static void loadFullInteraction(Activity activity, AdRequestConfig config, AdResponseCallback adCallback) {
        // A null activity or config fails at once with onResponse(false).
        if (activity == null || config == null) {
            if (adCallback != null) {
                adCallback.onResponse(false);
            }
            return;
        }
        String adTitle = config.getAdTitle();
        AdParams adParams = new AdParams.Builder()
                .adCode(adTitle)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getAdUnitId())
                .build();

        // The ad comes from createDrawLoader and is shown into the config's container through
        // showBanner.
        AdProvider provider = AdSdk.getAdFactory().createDrawLoader(adParams, activity);
        if (provider == null) {
            if (adCallback != null) {
                adCallback.onResponse(false);
            }
            return;
        }
        provider.showBanner(config.getContainer(), new AdProvider.AdListener() {
            @Override
            public void onAdShow() {
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
            }

            // Dismissal is the only success path. A click produces no callback.
            @Override
            public void onDismiss() {
                if (adCallback != null) {
                    adCallback.onResponse(true);
                }
            }

            @Override
            public void onAdClicked() {
                //点击回调
            }

            // Any show or load error ends with onResponse(false).
            @Override
            public void onAdError(int code, String message, String errorCodeText, String cacheKey) {
                //播放失败回调
                String format = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, message);
                if (adCallback != null) {
                    adCallback.onResponse(false);
                }
            }
        });
    }

    /**
     * Fills a new config with only the container and ad code, so the plain native loader is used
     * without preload.
     */
    public static void loadFeedWithBuilder(Activity activity, ViewGroup container, String adTitle, AdListener feedListener) {
        AdRequestConfig config = new AdRequestConfig();
        loadFeedInternal(activity, config.setContainer(container).setAdTitle(adTitle), feedListener);
    }

    public static void loadCpuAd(Activity activity, ViewGroup container, String appId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses channel 1022 when the caller gives none.
        loadCpuAd(activity, container, appId, 1022, callback);
    }

    /**
     * 百度内容联盟广告
     *
     * @param activity  广告展示的界面
     * @param container 广告容器
     * @param appId     百度应用ID
     * @param channelId 内容频道
     * @param callback  广告回调
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String appId, int channelId, QfqAdLoader.QfqCpuAdCallback callback) {
        // 随机生成16位的自定义用户ID
        String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // A new random 16-character user id is made on each call from a UUID with its dashes
        // removed, so requests are not linked to one id.
        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();
        // Only load errors and ad impressions reach the callback. Load errors use code 0 with the
        // message, and the other content events are ignored.
        CpuAdView cpuAdView = new CpuAdView(activity, appId, channelId, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String message) {
                if (callback != null) {
                    callback.onAdError(0, message);
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
            }
        });
        // Data is requested before the view is attached. The container is then emptied, so this
        // view replaces anything shown before.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Banner广告
     *
     * @param activity  广告展示的界面
     * @param adTitle   广告ID
     * @param container 广告容器
     * @param listener  广告回调
     */
    public static void loadBannerAd(Activity activity, String adTitle, ViewGroup container, BannerLoader.BannerListener listener) {
        // The banner asks for the full screen width and height 0, so the loader decides the
        // height.
        AdParams adParams = new AdParams.Builder()
                .adCode(adTitle)
                .adViewAcceptedSize(DimenUtil.getScreenWidth(activity), 0)
                .userId(AdUtils.getAdUnitId())
                .build();
        // A missing loader reports error 404 to the listener, if one is given.
        BannerLoader bannerLoader = AdSdk.getAdFactory().createBannerLoader(adParams, activity);
        if (bannerLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        bannerLoader.showBanner(container, listener);
        // The banner loader is released when a ComponentActivity host is destroyed.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerLoader.release();
                    }
                }
            });
        }
    }

}
