/*
 * Chooses which of two ad placements to use for a full-screen request, then loads and plays it.
 * showFullScreen routes the request: if only one code is set, it goes straight to that source; if
 * both are set, loadBothSources takes a cached unit for each code or registers a new one. Every
 * result callback funnels into doBothLoaded, which waits until both result fields are non-null. It
 * then tracks an analytics event and calls the winning loader, recording the other source as
 * cache; if both sources failed, it falls back to showFirstSourceAd. All loaders forward playback
 * events to the caller's FullScreenListener, and the session helper is started before loading and
 * finished once both results are in, or on a timer.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.bridge.AdUtils;
import ad.bridge.SensorsAnalyticsHelper;
import ad.factory.AdFactory;
import ad.selector.AdSelector;
import ads.AdSdk;
import ads.AdUnitRegistry;
import ads.AdUnitRegistry.UnitCallback;
import ads.FullScreenLoader;
import ads.FullScreenLoader.FullScreenListener;
import ads.RewardLoader;
import ads.RewardLoader.RewardListener;
import ads.VideoAdLoader;
import ads.VideoAdLoader.VideoAdListener;

import com.app.sdk.ad.bean.CacheInfo;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.EcpmResult;

import loading.AdEventListener;
import loading.AdEventListener.AdHelper;
import Strings.StringDecoder;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 双源广告加载器
 */
public class DualSourceAdLoader implements FullScreenLoader {
    
    /**
     * Held for the loader's lifetime and passed to every ad factory call.
     */
    private final Activity activity;
    /**
     * An empty or null code switches that source off in showFullScreen.
     */
    private final String firstAdCode;
    private final String secondAdCode;
    
    /**
     * null means "no result yet"; a failed load is stored as an unsuccessful EcpmResult rather
     * than null, so doBothLoaded can tell pending from failed.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    
    /**
     * Main-looper handler, so the delayed session finish runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Collects failure text from unit registration and from the fallback path. It is only ever
     * appended to, so text from earlier calls on this instance stays in it, and showFirstSourceAd
     * sends the whole buffer in onError.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Created once per loader; startTimeout starts it, and doBothLoaded or the delayed task
     * finishes it.
     */
    private final AdHelper session;
    
    /**
     * These type values tag which source was shown or cached in CacheInfo, and they select the
     * unit kind in AdUnitRegistry lookups.
     */
    private static final int SPLASH = 4;          // 第一个源类型
    private static final int FULL_SCREEN = 5; // 第二个源类型
    private static final int TIMEOUT_MS = 10000;               // 10秒超时

    /**
     * Only stores the codes and creates the session; nothing loads until showFullScreen or
     * loadFullScreen.
     */
    public DualSourceAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.session = AdEventListener.getInstance().createHelper(activity);
    }
    
    /**
     * 使用第二个广告源拉取广告
     */
    private void loadSecondSourceAd(boolean isCache, FullScreenListener listener, boolean loadAndShow) {
        // Both sources request the same 1080x1920 accepted size and user id; only the ad code
        // differs.
        AdParams params = new AdParams.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getAdUnitId())
                .build();
        
        VideoAdLoader videoAdLoader = AdSdk.getAdFactory().createFeedLoader(params, activity);
        
        // A missing loader is reported as error -1, and nothing further happens for this request.
        if (videoAdLoader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        
        videoAdLoader.loadVideoAd(new VideoAdListener() {
            @Override
            public void onAdShow(String code) {
                listener.onAdShow(code);
            }
            
            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }
            
            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
            
            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
            
            @Override
            public void onReward(String code) {
                // The video loader's completion callback becomes the caller's close event: the
                // shown code with type FULL_SCREEN and, when isCache is true, the first source as
                // the cached alternative. With isCache false (only one source configured, or the
                // other source failed) the cache fields stay unset.
                CacheInfo close = new CacheInfo();
                close.setRealShowAdCodeId(code);
                close.setShowAdType(FULL_SCREEN);
                if (isCache) {
                    close.setCacheAdCode(firstAdCode);
                    close.setCacheAdType(SPLASH);
                }
                listener.onAdClose(close);
            }
        }, loadAndShow);
    }
    
    /**
     * 使用第一个广告源拉取广告
     */
    private void loadFirstSourceAd(boolean isCache, FullScreenListener listener, boolean loadAndShow) {
        // Mirrors loadSecondSourceAd but uses the reward loader and the first code.
        AdParams params = new AdParams.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getAdUnitId())
                .build();
        
        RewardLoader rewardLoader = AdSdk.getAdFactory().createRewardAdLoader(params, activity);
        
        if (rewardLoader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        
        rewardLoader.loadReward(new RewardListener() {
            @Override
            public void onAdShow(String code) {
                listener.onAdShow(code);
            }
            
            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }
            
            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
            
            // These reward-loader events are ignored; only show, click, skip, grant and show
            // failure reach the caller.
            @Override
            public void onRewardVerify() {}
            
            @Override
            public void onDownloadFinished() {}
            
            @Override
            public void onInstalled() {}
            
            @Override
            public void onRewardError(int code, String msg) {}
            
            @Override
            public void onRewardGranted(String code) {
                // Same close reporting as the second source with the roles swapped: SPLASH is the
                // shown type, and when isCache is true the second code, typed FULL_SCREEN, becomes
                // the cache entry.
                CacheInfo close = new CacheInfo();
                close.setRealShowAdCodeId(code);
                close.setShowAdType(SPLASH);
                if (isCache) {
                    close.setCacheAdCode(secondAdCode);
                    close.setCacheAdType(FULL_SCREEN);
                }
                listener.onAdClose(close);
            }
            
            @Override
            public void onShowFailed(int code, String msg, String placementId, String requestId) {
                // Show failures are forwarded with the SDK's own code, unlike the -1 used for a
                // missing loader.
                listener.onError(code, msg);
            }
        }, loadAndShow);
    }
    
    /**
     * 并发加载两个广告源
     */
    private void loadBothSources(FullScreenListener listener, boolean loadAndShow) {
        // Each call chooses from its own two results, not from an earlier call's.
        firstResult = null;
        secondResult = null;
        // 启动超时检测
        startTimeout();
        
        // One registry instance serves both lookups and both registrations in this call.
        AdUnitRegistry repository = AdSdk.getAdFactory().createUnifiedLoader(activity);
        
        // 加载第一个源 - 优先查缓存
        EcpmResult result = repository.getUnitInfo(SPLASH, firstAdCode);
        
        // A cached unit fills firstResult at once. The doBothLoaded call then returns early,
        // because secondResult was cleared above and is not yet set.
        if (result.isSuccess()) {
            // 有缓存，直接使用
            firstResult = result;
            doBothLoaded(listener, loadAndShow);
        } else {
            // 无缓存，请求新广告
            repository.registerSplash(firstAdCode, new UnitCallback() {
                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                            .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[] {},new byte[] {})).append(msg).append("\n");
                    // Recording failure as a non-null unsuccessful result lets selection go ahead
                    // with the other source alone.
                    firstResult = new EcpmResult(false, null);
                    doBothLoaded(listener, loadAndShow);
                }
                
                @Override
                public void onSuccess() {
                    // On success the result is read back from the registry, since the callback
                    // does not carry it.
                    firstResult = repository.getUnitInfo(SPLASH, firstAdCode);
                    doBothLoaded(listener, loadAndShow);
                }
            });
        }

        // 加载第二个源 - 优先查缓存
        result = repository.getUnitInfo(FULL_SCREEN, secondAdCode);
        
        // Same cache-first pattern for the second source; if the first result is already in, this
        // doBothLoaded call is the one that runs selection.
        if (result.isSuccess()) {
            // 有缓存，直接使用
            secondResult = result;
            doBothLoaded(listener, loadAndShow);
        } else {
            // 无缓存，请求新广告
            repository.registerFullScreen(secondAdCode, new UnitCallback() {
                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                            .append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(code)
                            .append(StringDecoder.decode(new byte[] {},new byte[] {})).append(msg).append("\n");
                    secondResult = new EcpmResult(false, null);
                    doBothLoaded(listener, loadAndShow);
                }
                
                @Override
                public void onSuccess() {
                    // Whichever of the two sources reports last is the one whose doBothLoaded call
                    // passes the guard and runs selection.
                    secondResult = repository.getUnitInfo(FULL_SCREEN, secondAdCode);
                    doBothLoaded(listener, loadAndShow);
                }
            });
        }
    }

    
    /**
     * 启动超时检测
     */
    private void startTimeout() {
        // The session is started here and finished after TIMEOUT_MS (10,000 ms), so it ends even
        // if a registration callback never arrives; doBothLoaded may finish it sooner.
        session.start();
        
        handler.postDelayed(session::finish, TIMEOUT_MS);
    }
    
    private void doBothLoaded(FullScreenListener listener, boolean loadAndShow) {
        // 两个广告源都有结果后才进行选择
        if (firstResult == null || secondResult == null) {
            return;
        }
        session.finish();
        // Each branch fills the event with two success flags and two eCPM values, using 0 for a
        // failed source.
        JSONObject eventData = new JSONObject();
        // 判断是否两个广告源都失败
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                // 两个都没有广告源数据
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                false);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                false);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 默认使用第一个广告源展示
            showFirstSourceAd(listener);
        } else if (!firstResult.isSuccess()) {
            // 第一个广告源失败
            try {
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                false);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                true);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 使用第二个广告源展示
            loadSecondSourceAd(false, listener, loadAndShow);
        } else if (!secondResult.isSuccess()) {
            // 第一个广告源正常，第二个广告源失败
            try {
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                true);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), firstResult.getEcpm());
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 使用第一个广告源展示
            loadFirstSourceAd(false, listener, loadAndShow);
        } else {
            // 两个都正常，判断eCPM高低
            double firstEcpm = firstResult.getEcpm();
            double secondEcpm = secondResult.getEcpm();
            
            try {
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), firstEcpm);
                eventData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            
            // Example: first 12.5 and second 9.0 give compare 1, so the first source is shown and
            // the second code is recorded as cache; 9.0 against 12.5 gives -1, which reverses the
            // outcome.
            int compare = Double.compare(firstEcpm, secondEcpm);
            
            if (compare == 1) {
                // eCPM 更高，使用第一个广告源
                loadFirstSourceAd(true, listener, loadAndShow);
            } else if (compare == -1) {
                // eCPM 更高，使用第二个广告源
                loadSecondSourceAd(true, listener, loadAndShow);
            } else {
                // eCPM 相等，随机选择
                Random random = new Random();
                // A tie, for example 5.0 and 5.0, is broken by a coin flip from a new Random, and
                // the losing source is still reported as cache.
                if (random.nextBoolean()) {
                    loadFirstSourceAd(true, listener, loadAndShow);
                } else {
                    loadSecondSourceAd(true, listener, loadAndShow);
                }
            }
        }
       
        // Tracked on every path that reaches selection, after the chosen loader has been started.
        SensorsAnalyticsHelper.track(StringDecoder.decode(new byte[] {}, new byte[] {}),eventData);
    }
    
    /**
     * 两个广告源都失败时的兜底展示
     */
    private void showFirstSourceAd(FullScreenListener listener) {
        // Fallback for when both sources failed: it builds the first source's params but gets the
        // ad through AdSelector and AdFactory rather than AdSdk's factory.
        AdParams params = new AdParams.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getAdUnitId())
                .build();
        
        AdMetaInfo meta = AdSelector.getPlatformAdWithSource(4);
        
        // Each fallback failure appends to errorLog and sends the accumulated text with code -1,
        // so the caller also sees the earlier registration errors.
        if (meta == null) {
            errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        
        meta.setSource(StringDecoder.decode(new byte[] {}, new byte[] {}));
        RewardLoader loader = AdFactory.newInterstitial(meta, params, null, activity);
        
        if (loader == null) {
            errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        
        // Calls showReward rather than loadReward, and the close event carries no cache fields
        // because no other source succeeded.
        loader.showReward(new RewardListener() {
            @Override
            public void onAdShow(String code) {
                listener.onAdShow(code);
            }
            
            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }
            
            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
            
            @Override
            public void onRewardVerify() {}
            
            @Override
            public void onDownloadFinished() {}
            
            @Override
            public void onInstalled() {}
            
            @Override
            public void onRewardError(int code, String msg) {}
            
            @Override
            public void onRewardGranted(String code) {
                CacheInfo close = new CacheInfo();
                close.setRealShowAdCodeId(code);
                close.setShowAdType(SPLASH);
                listener.onAdClose(close);
            }
            
            @Override
            public void onShowFailed(int code, String msg, String placementId, String requestId) {
                // Show-failure text is added to errorLog and reported with -1 instead of the SDK's
                // code.
                errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .append(msg);
                listener.onError(-1, errorLog.toString());
            }
        });
    }
    
    @Override
    public void showFullScreen(FullScreenListener listener, boolean loadAndShow) {
        // 两个广告源都为空的兜底逻辑
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            // Neither source is configured, so the caller gets an immediate error with no session
            // or analytics.
            listener.onError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // 第一个广告源为空的兜底逻辑
        if (TextUtils.isEmpty(firstAdCode)){
            // A single configured source is loaded directly with isCache false, skipping the
            // registry, the timer and the analytics event.
            loadSecondSourceAd(false, listener,loadAndShow);
            return;
        }
        // 第二个广告源为空的兜底逻辑
        if (TextUtils.isEmpty(secondAdCode)){
            loadFirstSourceAd(false, listener,loadAndShow);
            return;
        }
        // 两个广告源都存在的情况下，并发拉取两个广告源，如果某个拉取失败了，就使用另一个
        // 两个广告源都加载成功的话，那就判断两者的eCPM，选用cpm高的广告，cpm低的广告作为cache信息上报
        loadBothSources(listener,loadAndShow);
    }

    @Override
    public void loadFullScreen(FullScreenListener listener) {
        // Load-only variant: it follows the same routing with loadAndShow false, which each loader
        // receives as its final argument.
        showFullScreen(listener, false);
    }
}
