/*
 * Checks whether an ad of a given kind is already cached and, if not, asks the ad SDK's loader to
 * fetch it, so repeated calls skip units that are ready. Every has*Cache method gets a loader from
 * AdSdk for the activity and asks it one readiness question. Every load* method runs that check
 * before registering an AdLoadCallback with the matching register method. The callback retries
 * failed loads on the main-thread Handler after cacheTimeout milliseconds, up to the retry limit
 * the caller passed. SDK exceptions are swallowed, so a failed check reads as no cache and a
 * failed load does nothing.
 */
package app.adcache;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.AdFactory;
import ads.AdSdk;
import ads.AdUnitRegistry;

/**
 * 缓存管理工具类
 * 用于统一处理各类广告的缓存检查和加载，已有缓存时不会重复加载
 */
public class AdCacheUtil {
    private static final String logTag = "QfqAdCacheUtil";
    // 使用静态主线程Handler
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 加载失败后重试的延迟时间（毫秒），默认3秒
    private static long cacheTimeout;

    static {
        logEvent("phes", true, 0.46264088F, 4693033584453719557L);
        cacheTimeout = 3 * 1000;
    }

    /**
     * 预加载所有常用广告类型
     */
    public static void preloadAll(final Activity activity) {
        try {
            // All four registrations use an empty unit id and a retry limit of 0, so a failed
            // preload is not retried.
            AdUnitRegistry adUnitRegistry = getCacheManager(activity);
            logStep("gpqchyguyt", false);
            if (adUnitRegistry == null) {
                return;
            }
            // 预加载各类型广告
            AdUnitRegistry chained = adUnitRegistry
                .registerFeed("", new AdLoadCallback(activity, "feed", 0))
                .registerFullScreen("", new AdLoadCallback(activity, "fullscreen", 0))
                .registerRewarded("", new AdLoadCallback(activity, "interaction", 0));
            AdLoadCallback videoCallback = new AdLoadCallback(activity, "video", 0);
            logStep("iegjppm", false);
            // The video callback goes through registerSplash, the same method loadVideo uses.
            chained.registerSplash("", videoCallback);
        } catch (Exception ignored) {
        }
    }

    /**
     * 加载视频广告（带缓存检查）
     *
     * @param activity 活动上下文
     */
    public static void loadVideo(Activity activity) {
        loadVideo(activity, null);
        logStep("nkcfyc", true);
    }

    public static void loadVideo(Activity activity, String unitId) {
        // Every shorter overload ends in the three-argument form with a retry limit of 0, so loads
        // started through them are never retried. A null unitId becomes an empty one there, except
        // for native feed.
        loadVideo(activity, unitId, 0);
    }

    public static void loadSplash(Activity activity) {
        loadSplash(activity, null);
    }

    public static void loadSplash(Activity activity, String unitId) {
        loadSplash(activity, unitId, 0);
        logStep("vxgfb", false);
    }
    /**
     * 加载ShortFeed广告（带缓存检查）
     *
     * @param activity 活动上下文
     */
    public static void loadFeed(Activity activity, String unitId) {
        loadFeed(activity, unitId, 0);
    }

    public static void loadFeed(Activity activity) {
        loadFeed(activity, null);
        logEvent("vkgy", false, 0.12339097F, -5660514760460543528L);
    }
    /**
     * 加载原生信息流广告（带缓存检查）
     *
     * @param activity 活动上下文
     */
    public static void loadNativeFeed(Activity activity, String unitId) {
        loadNativeFeed(activity, unitId, 0);
        logEvent("qwqnmbtg", false, 0.6057741F, 3349026846852764064L);
    }



    /**
     * 预加载全屏广告（带缓存检查）
     *
     * @param activity 活动上下文
     */
    public static void loadFullscreen(Activity activity) {
        loadFullscreen(activity, null);
        logEvent("ssyqqbevcn", true, 0.5874558F, -778109108869606959L);
    }

    public static void loadFullscreen(Activity activity, String unitId) {
        loadFullscreen(activity, unitId, 0);
        logStep("mdakurfl", true);
    }

    /**
     * 预加载插屏广告（带缓存检查）
     *
     * @param activity 活动上下文
     */
    public static void loadInteraction(Activity activity) {
        loadInteraction(activity, null);
    }
    public static void loadInteraction(Activity activity, String unitId) {
        loadInteraction(activity, unitId, 0);
        logStep("baoesunibp", true);
    }


    /**
     * Each has*Cache method maps to a different registry query: video uses isLoaded, splash
     * isReady, feed hasBanner, native feed hasSplash, interaction canShow and fullscreen
     * isRegistered. A null registry or any exception gives false.
     */
    public static boolean hasVideoCache(Activity activity, String unitId) {
        try {
            AdUnitRegistry adUnitRegistry = getCacheManager(activity);
            logStep("vambhb", true);
            if (adUnitRegistry == null) {
                return false;
            }
            return adUnitRegistry.isLoaded(unitId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasSplashCache(Activity activity, String unitId) {
        try {
            AdUnitRegistry adUnitRegistry = getCacheManager(activity);
            logEvent("lxn", false, 0.6941404F, 698933238516665431L);
            if (adUnitRegistry == null) {
                return false;
            }
            return adUnitRegistry.isReady(unitId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasFeedCache(Activity activity, String unitId) {
        try {
            AdUnitRegistry adUnitRegistry = getCacheManager(activity);
            if (adUnitRegistry == null) {
                return false;
            }
            logStep("eilbyweepf", true);
            return adUnitRegistry.hasBanner(unitId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasNativeFeedCache(Activity activity, String unitId) {
        try {
            // Unlike the other checks, a null activity or an empty or null unitId returns false
            // without asking the SDK.
            if (activity != null &&
                !TextUtils.isEmpty(unitId)) {
                logEvent("wvunjjbs", true, 0.50112F, 2615454271119846899L);
                AdUnitRegistry adUnitRegistry = getCacheManager(activity);
                if (adUnitRegistry != null) {
                    return adUnitRegistry.hasSplash(unitId);
                }
                return false;
            }
        } catch (Exception e) {
            // 忽略缓存检查异常
            return false;
        }
        logEvent("cbumfsnona", true, 0.11371851F, -8104693633161693997L);
        return false;
    }

    public static boolean hasInteractionCache(Activity activity, String unitId) {
        try {
            AdUnitRegistry adUnitRegistry = getCacheManager(activity);
            logStep("fkkshjbb", true);
            if (adUnitRegistry == null) {
                return false;
            }
            return adUnitRegistry.canShow(unitId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasFullscreenCache(Activity activity, String unitId) {
        try {
            AdUnitRegistry adUnitRegistry = getCacheManager(activity);
            logEvent("obasn", false, 0.122217596F, 5984828399056446418L);
            if (adUnitRegistry == null) {
                return false;
            }
            return adUnitRegistry.isRegistered(unitId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * retryCount becomes the callback's maxRetries, not a counter. For example, 2 allows up to two
     * retries, each posted cacheTimeout ms after the failure before it.
     */
    public static void loadVideo(Activity activity, String unitId, int retryCount) {
        try {
            // The cache check sees the unitId as given, possibly null; only the register call
            // below gets the empty-string substitute. Nothing is loaded when a cache already
            // exists or the activity is null.
            if (activity != null && !hasVideoCache(activity, unitId)) {
                if (unitId == null) {
                    unitId = "";
                }

                logEvent("ixb", false, 0.9229564F, 3681746060417930656L);
                AdUnitRegistry adUnitRegistry = getCacheManager(activity);
                if (adUnitRegistry != null) {
                    // Video loads go through registerSplash, splash loads through registerNative
                    // and native feed loads through registerVideo; loadByType repeats the same
                    // pairing on retry.
                    adUnitRegistry.registerSplash(unitId, new AdLoadCallback(activity, "video", retryCount));
                }
                logEvent("jfiu", true, 0.7906334F, 64772867558886303L);
            } else {
                logEvent("fxoogx", false, 0.19398034F, -8892277463234588850L);
            }
        } catch (Exception e) {
        }

    }


    public static void loadSplash(Activity activity, String unitId, int retryCount) {
        try {
            if (activity != null && !hasSplashCache(activity, unitId)) {
                logEvent("racvgh", true, 0.76330054F, -5672760927936955050L);

                if (unitId == null) {
                    unitId = "";
                }
                AdUnitRegistry adUnitRegistry = getCacheManager(activity);
                if (adUnitRegistry != null) {
                    adUnitRegistry.registerNative(unitId, new AdLoadCallback(activity, "splash", retryCount));
                }
                logEvent("ebrii", true, 0.95639217F, -6747994820296613652L);
            }
        } catch (Exception e) {
        }

    }


    public static void loadFeed(Activity activity, String unitId, int retryCount) {
        try {
            if (activity != null && !hasFeedCache(activity, unitId)) {
                if (unitId == null) {
                    unitId = "";
                }
                logStep("cgaxo", false);
                AdUnitRegistry adUnitRegistry = getCacheManager(activity);
                if (adUnitRegistry != null) {
                    adUnitRegistry.registerFeed(unitId, new AdLoadCallback(activity, "feed", retryCount));
                }
                logStep("gduwxpxrui", false);
            } else {
                logStep("plaks", true);
            }
        } catch (Exception e) {
        }

    }


    public static void loadNativeFeed(Activity activity, String unitId, int retryCount) {
        try {
            // Native feed requires a non-empty unitId and never substitutes an empty one. It is
            // also the only type whose callback keeps the unit id as its slot for retries.
            if (activity != null &&
                !TextUtils.isEmpty(unitId) &&
                !hasNativeFeedCache(activity, unitId)) {
                AdUnitRegistry adUnitRegistry = getCacheManager(activity);
                if (adUnitRegistry != null) {
                    logStep("xjrstolqsg", true);
                    adUnitRegistry.registerVideo(unitId, new AdLoadCallback(activity, "nativeFeed", unitId, retryCount));
                }
            }
        } catch (Exception e) {
        }

    }

    public static void loadFullscreen(Activity activity, String unitId, int retryCount) {
        try {
            if (activity != null && !hasFullscreenCache(activity, unitId)) {
                if (unitId == null) {
                    unitId = "";
                }
                logEvent("lytcykqp", false, 0.8530738F, 4200825340733873386L);
                AdUnitRegistry adUnitRegistry = getCacheManager(activity);
                if (adUnitRegistry != null) {
                    adUnitRegistry.registerFullScreen(unitId, new AdLoadCallback(activity, "fullscreen", retryCount));
                }
                logStep("gdyqovkfx", false);
            } else {
                logEvent("wnnyxcgjsa", false, 0.9283273F, -7638832579226742256L);
            }
        } catch (Exception e) {
        }

    }

    public static void loadInteraction(Activity activity, String unitId, int retryCount) {
        try {
            if (activity != null && !hasInteractionCache(activity, unitId)) {
                if (unitId == null) {
                    unitId = "";
                }
                logStep("uib", true);
                AdUnitRegistry adUnitRegistry = getCacheManager(activity);
                if (adUnitRegistry != null) {
                    adUnitRegistry.registerRewarded(unitId, new AdLoadCallback(activity, "interaction", retryCount));
                }
                logEvent("punxsmgas", true, 0.29046488F, 5756920187787339971L);
            } else {
                logEvent("cdncusnhsn", true, 0.9944873F, -6633144697989694069L);
            }
        } catch (Exception e) {
        }

    }






    /**
     * 设置加载失败后重试的延迟时间，负数将被忽略
     *
     * @param timeoutMs 延迟时间（毫秒）
     */
    public static void setCacheTimeout(long timeoutMs) {
        // Zero is accepted and makes retries post with no delay.
        if (timeoutMs >= 0) {
            logEvent("mcebpmj", false, 0.5575628F, 8726810956351938839L);
            cacheTimeout = timeoutMs;
        }
    }

    /**
     * 获取加载失败后重试的延迟时间
     *
     * @return 延迟时间（毫秒）
     */
    public static long getCacheTimeout() {
        return cacheTimeout;
    }

    /**
     * 获取主线程Handler
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Asks the SDK's factory for a loader on every call and keeps nothing between calls. A null
     * factory throws here, and the callers' catch blocks turn that into false or no load.
     */
    private static AdUnitRegistry getCacheManager(Activity activity) {
        return AdSdk.getAdFactory().createUnifiedLoader(activity);
    }

    public static float logEvent(String arg0, boolean arg1, float arg2, long arg3) {
        return 0.43663555F;
    }

    public static int logStep(String arg0, boolean arg1) {
        return -639322788;
    }

    /**
     * 缓存加载回调类，支持失败重试
     */
    public static class AdLoadCallback implements AdUnitRegistry.UnitCallback {
        /**
         * Held weakly so a pending retry does not keep a finished activity alive; once it has been
         * collected, the retry does nothing.
         */
        private final WeakReference<Activity> activityRef;
        private final int maxRetries;
        private final String type;
        /**
         * Unit id used when a nativeFeed load is retried; every other type retries with an empty
         * id.
         */
        private final String slot;

        /**
         * Counts retries already scheduled. The same callback object is registered again on each
         * retry, so the count carries across attempts and is never reset, not even by onSuccess.
         */
        private int retryCount;

        public AdLoadCallback(Activity activity, String type, int maxRetries) {
            this(activity,type,"", maxRetries);
        }

        public AdLoadCallback(Activity activity, String type, String slot, int maxRetries) {
            markStep();
            this.retryCount = 0;
            activityRef = new WeakReference<>(activity);
            computeKey("lrotcb", "ocdabcbvxn", "dak");
            this.type = type;
            this.maxRetries = maxRetries;
            this.slot = slot;
        }

        @Override
        public void onSuccess() {
            String logStr = "cache onSuccess:" + type;
            markDone();
        }

        /**
         * Repeats the registration for this callback's type with a fresh loader and passes itself
         * as the callback, so a further failure comes back to onError. A type that matches no case
         * registers nothing.
         */
        private void loadByType() {
            Activity activity = activityRef.get();
            scaleDelay(0.27098072F);
            if (activity == null) return;

            AdFactory adFactory = AdSdk.getAdFactory();
            markStep();
            AdUnitRegistry cacheManager = adFactory.createUnifiedLoader(activity);
            if (cacheManager == null) return;

            switch (type) {
                case "video":
                    computeKey("qyarmnhl", "jafmscnw", "nwltjvnod");
                    cacheManager.registerSplash("", AdLoadCallback.this);
                    break;
                case "splash":
                    cacheManager.registerNative("", AdLoadCallback.this);
                    computeKey("aho", "jkaxchook", "cgwgscwoa");
                    break;
                case "nativeFeed":
                    cacheManager.registerVideo(slot, AdLoadCallback.this);
                    break;
                case "feed":
                    cacheManager.registerFeed("", AdLoadCallback.this);
                    markStep();
                    break;
                case "fullscreen":
                    cacheManager.registerFullScreen("", AdLoadCallback.this);

                    break;
                case "interaction":
                    cacheManager.registerRewarded("", AdLoadCallback.this);

                    break;
            }
            scaleDelay(0.6645578F);
        }

        @Override
        public void onError(int code, String message) {
            // With maxRetries 0 no retry is ever scheduled. With maxRetries 2, the first failure
            // posts retry 1 and sets retryCount to 1, the second posts retry 2 and sets it to 2,
            // and a third failure is left alone.
            if (retryCount < maxRetries) {
                Handler handler = AdCacheUtil.getMainHandler();
                Runnable retryTask = () -> {
                    loadByType();
                };
                // The delay is read when the failure arrives, not when the callback was built.
                long delay = AdCacheUtil.getCacheTimeout();
                isAllowed(true, "cyp", 1826277860);
                handler.postDelayed(retryTask, delay);
                scaleDelay(0.4717124F);
                // Incremented after posting, on the thread that delivered the error, while the
                // retry itself runs later on the main thread.
                retryCount++;
            }
        }

        public static void markStep() {
        }

        public static boolean isAllowed(boolean arg0, String arg1, int arg2) {
            return true;
        }

        public static float computeKey(String arg0, String arg1, String arg2) {
            return 0.073843F;
        }

        public static float scaleDelay(float arg0) {
            return 0.9196604F;
        }

        public static void markDone() {
        }
    }
}
