/*
 * Loads reward and full-screen video ads through the ad SDK's TTAdNative, delivering each loaded
 * ad either to the caller's callback or, when no callback is given, into a map keyed by ad id. The
 * matching take methods remove the ad from that map, so each stored ad is handed out once. Every
 * load request passes through a static SerialExecutor that queues tasks and runs them one at a
 * time on a single-thread pool. getInstance creates that executor, so it must run before any
 * request, and setContext must precede the first load because the native loader is built lazily
 * from that context. scheduleCachedLoad posts a delayed reward preload with no callback, which
 * fills the reward map.
 */
package ad.selector;

import android.content.Context;
import android.os.Handler;

import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import config.AdConfigManager;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告请求管理器
 */
public class AdLoader {
    private static final String tag = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile AdLoader instance = null;
    /**
     * Assigned only inside getInstance; if only the public constructor is used, loadAd finds this
     * null and throws NullPointerException.
     */
    public static Executor executor;
    private Context context;
    private TTAdNative adNative;

    // 延迟加载的广告
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;

    // 使用线程池与顺序任务执行器
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Starts at 1, so the threads get the decoded prefix followed by 1, 2, 3 and so on.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, Strings.StringDecoder.decode(new byte[]{}, new byte[]{})
                    + counter.getAndIncrement());
        }
    };

    /**
     * Bounded at 128 waiting tasks. With one thread busy and the queue full, the pool's default
     * policy rejects further tasks with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    /**
     * Core and maximum size are both 1, so tasks run strictly one at a time. The 1 second
     * keep-alive affects only threads above the core size, so the single worker is not retired.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(
            1,
            1,
            1,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory
    );

    /**
     * 单例模式
     */
    public static AdLoader getInstance() {
        // Checked again under the class lock so that two racing callers cannot both create an
        // instance and an executor.
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Maps are per instance, so a take method sees only ads loaded by the same AdLoader.
     */
    public AdLoader() {
        rewardVideoAds = new ConcurrentHashMap<>();
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * Read only the first time getAdNative succeeds; a context set after that does not replace the
     * cached native loader.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 请求广告并缓存
     */
    private void loadAd(final AdParams params, final AdMetaInfo metaInfo, final int type,
                        final AdCallbacks.AdCallback callback) {
        // The load is queued on the serial executor. Types other than 4 and 5 match neither
        // branch, so nothing loads and the callback is never called.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // 4: 激励视频
                if (type == 4) {
                    loadRewardVideo(params, metaInfo, callback);
                } else if (type == AdConfig2.AD_TYPE_FULL_SCREEN) {
                    loadFullScreenVideo(params, metaInfo, callback);
                }
            }
        });
    }

    /**
     * 加载激励广告
     */
    private void loadRewardVideo(AdParams params, AdMetaInfo metaInfo, AdCallbacks.AdCallback callback) {
        // The callback is cast to RewardAdCallback, so a callback of another type throws
        // ClassCastException on the pool thread.
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            if (callback != null) {
                String message = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                ((AdCallbacks.RewardAdCallback) callback).onError(2400, message);
            }
            return;
        }

        // Native ad type 7 is passed to the slot builder; the full-screen path uses 8.
        AdSlot slot = buildAdSlot(params, metaInfo.getAdId(), 7);
        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    // The SDK's own code and message are folded into the text, while the code
                    // reported to the caller is always 2400.
                    String error = String.format(
                            Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            code,
                            message
                    );
                    ((AdCallbacks.RewardAdCallback) callback).onError(2400, error);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // With a callback the ad goes straight to the caller and is not stored; without
                // one it is stored under the ad id for takeRewardVideoAd. A null ad with no
                // callback is dropped silently.
                if (ttRewardVideoAd != null) {
                    if (callback != null) {
                        ((AdCallbacks.RewardAdCallback) callback).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        rewardVideoAds.put(metaInfo.getAdId(), ttRewardVideoAd);
                    }
                } else if (callback != null) {
                    String message = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                    ((AdCallbacks.RewardAdCallback) callback).onError(2400, message);
                }
            }

            // Both cache notifications are empty; only onRewardVideoAdLoad delivers or stores the
            // ad.
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

        });
    }

    /**
     * Built on first use and cached. If createAdNative returns null, the next call tries again.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdConfigManager.getInstance().getAdManager()
                    .createAdNative(context);
        }
        return adNative;
    }

    /**
     * 缓存列表每次从列表获取
     */
    private void loadCachedAd() {
        // Preloads one reward ad for a fixed ad code. It does nothing when no position or fallback
        // entry has an ad id. It substitutes a default user id when none is configured, and passes
        // type 4 with a null callback, so the loaded ad lands in rewardVideoAds.
        String adCode = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        AdMetaInfo metaInfo = AdSelector.getPositionAdOrFallback(adCode, tag, 4);
        if (metaInfo != null && !DeviceHelper.isNullOrEmpty(metaInfo.getAdId())) {
            String defaultUserId = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            String userId = AdConfigManager.getInstance().getUserId();
            if (DeviceHelper.isNullOrEmpty(userId)) {
                userId = defaultUserId;
            }
            AdParams params = new AdParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            loadAd(params, metaInfo, 4, null);
        }
    }

    /**
     * 加载全屏广告
     */
    private void loadFullScreenVideo(AdParams params, AdMetaInfo metaInfo, AdCallbacks.AdCallback callback) {
        TTAdNative adNative = getAdNative();
        if (adNative == null) {
            if (callback != null) {
                String message = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                ((AdCallbacks.FullScreenAdCallback) callback).onError(5200, message);
            }
            return;
        }

        AdSlot slot = buildAdSlot(params, metaInfo.getAdId(), 8);
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            // Unlike the reward path, the SDK's code and message are passed to the caller
            // unchanged.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    ((AdCallbacks.FullScreenAdCallback) callback).onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenNativeAd) {
                // Same delivery rule as the reward path: the callback wins over the map, and a
                // null ad is reported only when a callback exists.
                if (ttFullScreenNativeAd != null) {
                    if (callback != null) {
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                        ((AdCallbacks.FullScreenAdCallback) callback).onFullScreenVideoAdLoad(ttFullScreenNativeAd);
                    } else {
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                        fullScreenVideoAds.put(metaInfo.getAdId(), ttFullScreenNativeAd);
                    }
                } else if (callback != null) {
                    String message = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                    ((AdCallbacks.FullScreenAdCallback) callback).onError(5200, message);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenNativeAd) {
            }
        });
    }

    /**
     * 构建广告展示位参数
     */
    private AdSlot buildAdSlot(AdParams params, String codeId, int stype) {
        // The user id comes from the config manager and not from params, so the userId set on
        // params in loadCachedAd does not reach the slot.
        String userId = AdConfigManager.getInstance().getUserId();
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(stype)
                .setOrientation(params.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(AdConfig2.MEDIA_TYPE))
                .setUserID(userId)
                .build();
    }

    public void requestAd(AdParams params, AdMetaInfo metaInfo, int type, AdCallbacks.AdCallback callback) {
        // A null metaInfo is ignored without calling the callback.
        if (metaInfo != null) {
            loadAd(params, metaInfo, type, callback);
        }
    }

    public TTFullScreenVideoAd takeFullScreenVideoAd(AdMetaInfo metaInfo) {
        TTFullScreenVideoAd videoAd = null;
        if (metaInfo != null) {
            String adKey = metaInfo.getAdId();
            // A null id, an empty id or an id with no stored ad leaves the result null.
            if (adKey != null && !"".equals(adKey) && fullScreenVideoAds.containsKey(adKey)) {
                videoAd = fullScreenVideoAds.get(adKey);
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                // Removing after reading makes retrieval one-shot: a second call with the same id
                // returns null until another load stores an ad.
                fullScreenVideoAds.remove(adKey);
            }
        }
        return videoAd;
    }

    public TTRewardVideoAd takeRewardVideoAd(AdMetaInfo metaInfo) {
        TTRewardVideoAd rewardVideoAd = null;
        if (metaInfo != null) {
            String adKey = metaInfo.getAdId();
            if (!DeviceHelper.isNullOrEmpty(adKey) && rewardVideoAds.containsKey(adKey)) {
                rewardVideoAd = rewardVideoAds.get(adKey);
                // Same one-shot removal as the full-screen map.
                rewardVideoAds.remove(adKey);
            }
        }
        return rewardVideoAd;
    }

    public void scheduleCachedLoad() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread; otherwise the constructor throws. The preload
        // starts after 1000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCachedAd();
            }
        }, 1000);
    }

    // 在 threadPool 上按提交顺序逐个执行任务
    public static class SerialExecutor implements Executor {

        /**
         * Tasks waiting their turn; next is the task currently handed to threadPool, or null when
         * the chain is idle.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable next;

        /**
         * Private, so only AdLoader can create one, and it does so in getInstance.
         */
        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        // scheduleNext runs in finally, so a task that throws still lets the
                        // following task start.
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });

            // The chain starts only when idle; otherwise the running task's finally picks up the
            // new task.
            if (next == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Setting next to null when the queue is empty marks the chain idle, so the next
            // execute call restarts it. Both methods synchronize on this executor, so tasks and
            // next change under one lock.
            if ((next = tasks.poll()) != null) {
                threadPool.execute(next);
            }
        }

    }

}
