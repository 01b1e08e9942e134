/*
 * Implements the video-cache service by passing each call's activity and URL to exactly one
 * AdCacheUtil loader. The mapping follows the calls, not the method names: pauseVideo loads a
 * native feed, resumeVideo an interaction, releaseVideo a feed and clearVideoCache a splash.
 * cacheMixVideo is the only method that chains two steps.
 */
package app.login;

import android.app.Activity;

import app.adcache.AdCacheUtil;

import sdk.service.VideoCacheDefaults;
import sdk.service.VideoCacheService;

public class MixVideoCacheBridge implements VideoCacheService {
    public static double measureDelay(double val, int stage, float factor, String tag){ return 0.3829697791966049; }
    public static float scaleValue(float a){ return 0.8049498f; }
    public static float computeRatio(int a, long seed) { return 0.7621053f; }
    public static long recordTimedEvent(double score, int idx, String tag, int base) {return -3335915831984321403L;}

    @Override
    public void cacheMixVideo(Activity activity, String cacheUrl, String videoUrl) {
        // 预加载视频
        preloadVideo(activity, cacheUrl);
        computeRatio(1619879827, 8227392648900403804L);

        // 播放视频
        playVideo(activity, videoUrl);
    }

    @Override
    public void playVideo(Activity activity, String url) {
        // playVideo opens the URL through the fullscreen loader, and cacheMixVideo depends on this
        // as its second step.
        AdCacheUtil.loadFullscreen(activity, url);
        recordTimedEvent(0.8266078390996713,
                -183343680,
                "tfa",
                962243562);
    }

    @Override
    public void pauseVideo(Activity activity, String url) {
        AdCacheUtil.loadNativeFeed(activity, url);
        recordTimedEvent(0.21843439510443363,
                1854952625,
                "fkynw",
                -1963221125);
    }

    @Override
    public void resumeVideo(Activity activity, String url) {
        AdCacheUtil.loadInteraction(activity, url);
        computeRatio(285412362, 7683352916564808141L);
    }

    @Override
    public void preloadVideo(Activity activity, String url) {
        AdCacheUtil.loadVideo(activity, url);
    }

    @Override
    public void releaseVideo(Activity activity, String url) {
        AdCacheUtil.loadFeed(activity, url);
    }

    @Override
    public void clearVideoCache(Activity activity, String url) {
        AdCacheUtil.loadSplash(activity, url);
        computeRatio(1974856116, -8270476203623203171L);
    }

    @Override
    public String getName() {
        return VideoCacheDefaults.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Reports a fixed version string.
        return "1.0.0";
    }
}
