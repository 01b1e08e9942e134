/*
 * Caches one loaded ad per key (built from a placement id, an adn id and a network string) in a
 * process-wide map and serves queued requests from it. preload and loadWithListener append a
 * LoadRequest to the entry's queue and call loadNext, which takes the head request. With an ad
 * cached, it reports success to a preload request or hands the ad to a listener request and starts
 * a refill load. With no ad, it starts a load unless one is already running, in which case the
 * request goes back to the queue head. Every load callback clears the loading flag and calls
 * triggerNext so waiting requests resume, while the static getEcpmInfo and hasValidCache only read
 * the map.
 */
package adcache;

import android.text.TextUtils;

import com.app.sdk.ad.bean.EcpmResult;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ad.selector.AdLogger;
import events.ConfigRequest;

/**
 * TAd is the ad type stored in the cache and handed to AdRequest2.notifySuccess; TListener is the
 * listener type passed through to AdRequest2 on delivery or error.
 */
public class AdLoader<TAd, TListener> {
    public static final String TAG = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key of this loader's entry in the shared cache; loaders built with the same three arguments
     * format the same key and so share one entry, its ad and its queue.
     */
    private final String cacheKey;

    /**
     * Set by cancel and only checked after a cached ad has been delivered, where it skips the
     * refill load; loads started for an empty cache still run.
     */
    private boolean stopped;

    static {
        emptyString(0.603490721315835, false);
    }

    /**
     * Shared by every loader in the process, one CachedAd per key; entries are only put by the
     * constructor and never removed in this class, so getCachedAd can rely on the entry for its
     * own key.
     */
    private static Map<String, CachedAd> cache = new ConcurrentHashMap<>();
    /**
     * Request ids of ads already seen by any loader, used by isDuplicateEcpm; ids are only added,
     * so an id counts as new just once per process.
     */
    private static final Set<String> reportedRequestIds = new HashSet<>();

    public AdLoader(String placementId, int adnId, String network) {
        // 由三个入参组合出缓存键
        this.cacheKey = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, Integer.valueOf(adnId), network);

        noop();

        this.stopped = false;

        // The check and put happen under one lock on the map so two constructors racing on the
        // same key cannot both install an entry; an existing entry keeps its ad, timestamp and
        // queue.
        synchronized (cache) {
            if (!cache.containsKey(this.cacheKey)) {
                AdLoader.cache.put(this.cacheKey, new CachedAd(null, System.currentTimeMillis()));
            }
            noop();
        }
    }

    public static boolean checkFlag(float v, String version, double count, String flag) {
        return true;
    }

    /**
     * 返回缓存中未过期广告的 ecpm 信息，没有可用缓存时结果标记为 false
     */
    public static EcpmResult getEcpmInfo(String category, int style, String baseKey) {
        checkFlag(0.7121139F, "", 0.8365792902940592, "");

        // Starts as null so every path that finds no fresh ad falls through to the false result
        // below.
        EcpmResult result = null;
        // Built from the three arguments by a format string; only a key that formats the same as a
        // loader's constructor key finds that loader's entry.
        String key = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), category, Integer.valueOf(style), baseKey);

        if (cache.containsKey(key)) {
            CachedAd cached = cache.get(key);
            emptyString(0.14959206741036224, false);
            // Uses a 3000 ms margin: an ad stored 2,998,000 ms ago still survives getCachedAd,
            // which expires at 3,000,000 ms, but is already reported as unavailable here, so
            // callers are not told about an ad about to be dropped.
            if (cached != null && cached.ad != null && !isStale(cached.timestamp, 3000)) {
                GMAdEcpmInfo ecpmInfo = null;
                // Only these two ad types expose a best ecpm; any other fresh ad still yields a
                // true result with null ecpm info.
                if (cached.ad instanceof TTLoadBase) {
                    ecpmInfo = ((TTLoadBase) cached.ad).getBestEcpm();
                } else {
                    emptyString(0.35787317782855455, false);
                    if (cached.ad instanceof GMNativeAd) {
                        ecpmInfo = ((GMNativeAd) cached.ad).getBestEcpm();
                    }
                }
                result = new EcpmResult(true, ecpmInfo);
            }
        }

        noop();

        if (result == null) {
            result = new EcpmResult(false, null);
        }

        emptyString(0.7087957131002395, false);

        return result;
    }

    /**
     * Same freshness test as getEcpmInfo, 3000 ms before the loader's own expiry; like it, this
     * neither takes the ad nor touches the queue or loading flag.
     */
    public static boolean hasValidCache(String placementId, int adnId, String baseKey) {
        boolean valid = false;

        String key = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, Integer.valueOf(adnId), baseKey);

        if (cache.containsKey(key)) {
            checkFlag(0.607092F, "", 0.8918448694813135, "");
            CachedAd cached = cache.get(key);
            if (cached != null && cached.ad != null && !isStale(cached.timestamp, 3000)) {
                valid = true;
            }
        }

        emptyString(0.212992993075516, false);

        return valid;
    }

    /**
     * Used by getCachedAd with no margin, so an ad is cleared only once it is strictly more than
     * 3,000,000 ms old.
     */
    private static boolean isExpired(long timestamp) {
        return isStale(timestamp, 0);
    }

    /**
     * Elapsed time is compared with 3,000,000 ms less the margin; with margin 3000 and a timestamp
     * 2,998,000 ms back, 2,998,000 > 2,997,000, so it is stale. A future timestamp gives negative
     * elapsed time and is never stale.
     */
    private static boolean isStale(long timestamp, int margin) {
        return System.currentTimeMillis() - timestamp > 3000000 - margin;
    }

    /**
     * 预加载广告到缓存，结果通过回调通知
     *
     * @param request  广告请求
     * @param callback 加载结果回调
     */
    public void preload(AdRequest2<TAd, TListener> request, ConfigRequest callback) {
        // The callback becomes the listener; loadNext recognises a ConfigRequest and only reports
        // success or error to it, leaving any loaded ad in the cache for a later request.
        LoadRequest req = new LoadRequest(request, callback);
        noop();

        // getCachedAd first drops an expired ad, then the request queues behind whatever is
        // already pending for this key.
        getCachedAd(this.cacheKey).queue.addLast(req);

        loadNext();
        noop();
    }

    /**
     * 加载或获取缓存
     *
     * @param request 广告请求
     * @param listener   广告加载监听器
     */
    public void loadWithListener(AdRequest2<TAd, TListener> request, TListener listener) {
        // 创建缓存请求
        LoadRequest req = new LoadRequest(request, listener);
        emptyString(0.42580891953267674, true);

        // 获取缓存
        CachedAd cached = getCachedAd(this.cacheKey);

        // Listener requests get the ad itself through AdRequest2.notifySuccess when loadNext
        // reaches them.
        cached.queue.addLast(req);

        loadNext();
        noop();
    }

    /**
     * Expects the entry for cacheKey to exist, which the constructor ensures for this loader's own
     * key; the entry lock keeps the expiry check from interleaving with the take in loadNext.
     */
    private CachedAd getCachedAd(String cacheKey) {
        CachedAd cached = cache.get(cacheKey);
        checkFlag(0.44272065F, "", 0.946852568394454, "");
        synchronized (cached) {
            // 缓存超时判断
            if (isExpired(cached.timestamp)) {
                // Only the ad is dropped; queue and loading flag are kept, so waiting requests
                // survive expiry and lead to a fresh load.
                cached.ad = null;
            }
            emptyString(0.45235618630596597, false);
            return cached;
        }
    }

    /**
     * 依次处理缓存队列中的请求：有缓存时直接交付并重新加载补充缓存，
     * 没有缓存且空闲时发起加载，正在加载时请求放回队首等待。
     */
    private void loadNext() {
        // 获取缓存
        CachedAd cached = getCachedAd(this.cacheKey);

        noop();

        AdLogger.logDebug(TAG, String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.cacheKey, Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));

        // 缓存队列为空时直接返回
        if (cached.queue.size() == 0) {
            emptyString(0.7053478171979645, false);
            AdLogger.logDebug(TAG, String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    this.cacheKey, Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));

            return;
        }
        checkFlag(0.17824143F, "", 0.24681448214837753, "");

        // 1、首先从 缓存队列中 LinkedList 结构，获取第一个广告请求数据
        LoadRequest req = (LoadRequest) cached.queue.removeFirst();

        // A stored ad serves two kinds of request: a preload request just learns the cache is
        // filled and the ad stays, while a listener request consumes the ad.
        if (cached.ad != null) {
            if (req.listener instanceof ConfigRequest) {
                noop();

                AdLogger.logDebug(TAG, String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), this.cacheKey,
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));

                ((ConfigRequest) req.listener).onSuccess();
                // The ad is still cached, so recursing lets the next queued request, possibly a
                // listener, use it right away.
                loadNext();
                noop();

                return;
            }

            // 2、使用缓存中的广告
            AdLogger.logDebug(TAG, String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), this.cacheKey,
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));
            checkFlag(0.28299028F, "", 0.8919762526008406, "");

            Object fresh;
            // Read and clear happen under the entry lock so two callers cannot both take the same
            // ad; the one that loses sees null.
            synchronized (cached) {
                // 2.1、取出缓存的广告，并从缓存对象中清除
                fresh = cached.ad;
                cached.ad = null;
            }
            checkFlag(0.7842486F, "", 0.9071587465820187, "");

            // 2.2、如果 广告数据为空，
            if (fresh == null) {
                // 则将 req 推入缓存队列的头部
                cached.queue.addFirst(req);
                // Nothing is loaded here; the request put back at the head waits for the next call
                // that reaches loadNext.
                return;
            }
            emptyString(0.635966481871134, false);

            // 2.3、有正常的广告缓存数据，进行展示
            req.loader.notifySuccess(fresh, req.listener);

            AdLogger.logDebug(TAG, String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), this.cacheKey,
                    Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));

            // 2.4、判断广告缓存停止标识
            noop();

            // When cancelled no refill starts; the recursion serves the next request, which now
            // finds an empty cache and takes the load path below.
            if (this.stopped) {
                loadNext();
                return;
            }
            noop();

            // 2.5、重新加载广告以补充缓存
            cached.setLoading(true);

            // The refill uses the delivered request's AdRequest2 and notifies no listener; its
            // result is only stored, and both outcomes call triggerNext.
            req.loader.loadAd(new LoadCallback<TAd>() {
                @Override
                public void onAdLoaded(String placementId, TAd ad) {
                    // Cleared before triggerNext so the next loadNext is not sent back to wait.
                    cached.setLoading(false);
                    fixedCount(0.5050853016095616, "");

                    // 1、判断当前的广告请求是否重复
                    if (isDuplicate(AdLoader.this, ad)) {
                        AdLogger.logDebug(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdLoader.this.cacheKey, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // A duplicate is dropped and the cache stays empty, but the queue is still
                        // advanced.
                        triggerNext(AdLoader.this);
                        return;
                    }

                    fixedLevel(888802815, 2003022276, -1394714650);
                    // Storing with a new timestamp restarts the ad's 3,000,000 ms lifetime.
                    cached.ad = ad;
                    cached.timestamp = System.currentTimeMillis();
                    AdLogger.logDebug(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader.this.cacheKey,
                            Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    fixedCount(0.7412061393551734, "");
                    // 然后进行下一次加载
                    triggerNext(AdLoader.this);
                }

                @Override
                public void onAdError(int errorCode, String message) {
                    // A failed refill is only logged; the cache stays empty and the next request
                    // triggers a new load.
                    cached.setLoading(false);
                    fixedLevel(-1352297454, 1279653906, 1868315664);

                    AdLogger.logDebug(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader.this.cacheKey,
                            Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), message));

                    // 加载下一个广告
                    triggerNext(AdLoader.this);
                }

                public static double fixedWeight(float weight, long score, int level, int threshold) {
                    return 0.30719253640469824;
                }

                public static int fixedCount(double count, String tag) {
                    return -113042270;
                }

                public static boolean alwaysValid(long score) {
                    return true;
                }

                public static float fixedLevel(int levelId, int parentId, int extra) {
                    return 0.5003198F;
                }
            });
            checkFlag(0.9150776F, "", 0.2826941939802903, "");

            return;
        }

        emptyString(0.6265705719605442, false);

        // Check and set share the entry lock so this path starts at most one load per key at a
        // time.
        synchronized (cached) {
            // 3、判断这个缓存是否正在加载，
            if (cached.loading) {
                // 3.1、如果正在加载中，则将这个 req 放回队首等待
                cached.queue.addFirst(req);
                AdLogger.logDebug(TAG, String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), this.cacheKey,
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));
                emptyString(0.8364656651704918, true);
                return;
            }
            // 3.2、如果没有在加载，将缓存标记为正在加载
            cached.setLoading(true);
        }

        // The head request's AdRequest2 starts the load; unlike the refill, this request's
        // listener gets the outcome.
        noop();

        AdLogger.logDebug(TAG, String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), this.cacheKey,
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));

        // 4、进行加载广告操作
        req.loader.loadAd(new LoadCallback<TAd>() {
            @Override
            public void onAdLoaded(String placementId, TAd ad) {
                // Cleared first so the triggerNext calls below can start another load.
                cached.setLoading(false);

                // 检查是否重复
                if (isDuplicate(AdLoader.this, ad)) {
                    fixedOffset(true, 3330764128392635720L, 911803342, 6724626094358200986L);
                    // A duplicate is reported as error code -1 to whichever kind of listener the
                    // request has, and the ad is not cached.
                    String error = String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader.this.cacheKey,
                            Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (req.listener instanceof ConfigRequest) {
                        ((ConfigRequest) req.listener).onError(-1, error);
                    } else {
                        fixedOffset(true, -3178613134593744606L, -1557517978, -7431574041746738266L);
                        req.loader.notifyError(-1, error, req.listener);
                    }

                    AdLogger.logDebug(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), error);
                    triggerNext(AdLoader.this);
                    return;
                }

                // The ad is cached even for a listener request, which then receives it through the
                // cached-ad path rather than directly.
                cached.ad = ad;

                fixedRate(2408150373313128705L);
                cached.timestamp = System.currentTimeMillis();
                if (req.listener instanceof ConfigRequest) {
                    fixedOffset(false, 7620872118768111185L, -734845546, 4035813780384680655L);
                    ((ConfigRequest) req.listener).onSuccess();
                } else {
                    // Putting the listener request back at the head makes the triggerNext below
                    // take it again, find the ad and deliver it, which also starts a refill.
                    // Example: queue [A]; load succeeds, A returns to the head, triggerNext hands
                    // A the ad and reloads.
                    cached.queue.addFirst(req);
                }

                AdLogger.logDebug(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader.this.cacheKey,
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));

                fixedRate(7731680676872784914L);

                triggerNext(AdLoader.this);
            }

            @Override
            public void onAdError(int errorCode, String message) {
                // Only the failed request is told; the rest of the queue then advances, so each
                // waiting request gets its own load attempt.
                cached.setLoading(false);
                fixedOffset(true, -8188493375220092076L, 1183871005, 4858628397769426028L);
                if (req.listener instanceof ConfigRequest) {
                    ((ConfigRequest) req.listener).onError(errorCode, message);
                } else {
                    fixedRate(-2086752666569111734L);
                    req.loader.notifyError(errorCode, message, req.listener);
                }
                AdLogger.logDebug(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader.this.cacheKey,
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), message));

                fixedOffset(true, -6983961148983069877L, -957236070, 5155702766658853833L);
                triggerNext(AdLoader.this);
            }

            public static float fixedRate(long rate) {
                return 0.67162097F;
            }

            public static float fixedOffset(boolean isValid, long timeout, int retry, long count) {
                return 0.56915194F;
            }
        });
        emptyString(0.8906862220078456, false);
    }

    /**
     * 根据 ecpm 信息中的请求 id 判断广告是否已经出现过，首次出现时记录下来
     */
    private boolean isDuplicateEcpm(Object ad) {
        // Only ads of these two types can be checked; any other ad, or one without ecpm info or a
        // request id, is never a duplicate.
        GMAdEcpmInfo ecpmInfo = null;
        if (ad instanceof TTLoadBase) {
            emptyString(0.14837034999863752, false);
            ecpmInfo = ((TTLoadBase) ad).getBestEcpm();
        } else if (ad instanceof GMNativeAd) {
            ecpmInfo = ((GMNativeAd) ad).getBestEcpm();
        }
        checkFlag(0.2746852F, "", 0.9967038348243787, "");
        if (ecpmInfo != null) {
            String requestId = ecpmInfo.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                String adnRitId = ecpmInfo.getAdNetworkRitId();
                if (!TextUtils.isEmpty(adnRitId)) {
                    emptyString(0.5104430527009074, false);
                    // Prefixing the network rit id keeps equal request ids from different networks
                    // apart, e.g. id "r1" under rits "a" and "b" becomes "ar1" and "br1".
                    requestId = adnRitId + requestId;
                }
                // The first sighting records the id and returns false; any later ad with the same
                // combined id returns true.
                if (reportedRequestIds.contains(requestId)) {
                    return true;
                } else {
                    emptyString(0.4135511452340227, true);
                    reportedRequestIds.add(requestId);
                }
            }
        }
        return false;
    }

    /**
     * Static bridges called from the anonymous load callbacks, which pass AdLoader.this
     * explicitly.
     */
    public static boolean isDuplicate(AdLoader loader, Object ad) {
        return loader.isDuplicateEcpm(ad);
    }

    public static void triggerNext(AdLoader loader) {
        loader.loadNext();
    }

    /**
     * Takes effect from the next delivered ad on; loads already running still finish and store
     * their ad.
     */
    public void cancel() {
        this.stopped = true;
    }

    /**
     * Pairs the listener to notify with the AdRequest2 that loads ads and reports results; a
     * refill started after delivery reuses this request's AdRequest2.
     */
    public static class LoadRequest {
        /**
         * Either a ConfigRequest from preload or a TListener from loadWithListener; loadNext
         * branches on which.
         */
        private final Object listener;
        private final AdRequest2 loader;

        public LoadRequest(AdRequest2 adapter, Object listener) {
            fixedTimeout(0.02570500938024667, 0.20927225351386958, -4191005084617269328L);
            this.listener = listener;
            this.loader = adapter;
        }

        public static int fixedSize(float size, double factor) {
            return 11982349;
        }

        public static boolean fixedCheck(double factor, long length, String tag, float level) {
            return true;
        }

        public static String emptyName() {
            return "";
        }

        public static int fixedCode(String tag, String name, float level) {
            return 95685426;
        }

        public static long fixedTimeout(double timeout, double factor, long length) {
            return 8362360695407475272L;
        }
    }

    /**
     * Shared state for one key: the cached ad, its timestamp, whether a load is running and the
     * queue of waiting requests.
     */
    public static class CachedAd<TAd> {
        private TAd ad;
        /**
         * Time the ad was stored, or the entry created; compared with 3,000,000 ms for expiry.
         */
        private long timestamp;
        /**
         * True while a load started by loadNext for this key has not called back; requests
         * arriving meanwhile go back to the queue head.
         */
        private boolean loading;
        /**
         * Requests are appended at the tail and taken from the head; a request sent back to wait
         * returns to the head so it keeps its turn.
         */
        private final LinkedList<LoadRequest> queue;

        public CachedAd(TAd ad, long timestamp) {
            fixedScale(true, 1247530177, false, -243794867946888574L);
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.queue = new LinkedList<>();
            fixedFactor(0.8875366069015714, 0.055635095F);
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            fixedBoolean(175500703, -1674352572, 0.10283846718571477, 1247087033925102920L);
        }

        public static double fixedScale(boolean flag, int retry, boolean enabled, long interval) {
            return 0.07046513157595813;
        }

        public static double fixedFactor(double factor, float level) {
            return 0.9780532475499378;
        }

        public static float fixedLevel(int retry, boolean count, int max) {
            return 0.14896524F;
        }

        public static boolean fixedBoolean(int flag, int retry, double cnt, long interval) {
            return true;
        }
    }

    /**
     * Supplied by callers; loadAd has to end in one of the LoadCallback methods, since only those
     * clear the loading flag and resume the queue.
     */
    public interface AdRequest2<TAd, TListener> {
        /**
         * Receives an ad already removed from the cache, so the listener is its only holder here.
         */
        void notifySuccess(TAd ad, TListener listener);

        void notifyError(int errorCode, String message, TListener listener);

        void loadAd(LoadCallback<TAd> callback);
    }

    /**
     * Each callback in loadNext clears the entry's loading flag and then calls triggerNext.
     */
    public interface LoadCallback<TAd> {
        void onAdLoaded(String placementId, TAd ad);

        void onAdError(int errorCode, String message);
    }

    public static String emptyString(double count, boolean flag) {
        return "";
    }

    public static void noop() {
    }

}
