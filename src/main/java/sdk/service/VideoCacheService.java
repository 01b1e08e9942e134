package sdk.service;

import android.app.Activity;

/**
 * 视频缓存服务接口
 */

public interface VideoCacheService extends BaseService {

    /**
     * Every operation is keyed by a videoId together with an Activity. cacheMixVideo also takes a
     * render string whose values this interface does not define.
     */
    @Override
    String getName();
    
    /**
     * 播放视频
     * @param videoId 视频ID
     */
    void playVideo(Activity activity, String videoId);
    
    /**
     * 预加载视频
     * @param videoId 视频ID
     */
    void preloadVideo(Activity activity, String videoId);
    
    /**
     * 暂停视频
     * @param activity activity
     * @param videoId 视频ID
     */
    void pauseVideo(Activity activity, String videoId);
    
    /**
     * 恢复播放视频
     * @param activity activity
     * @param videoId 视频ID
     */
    void resumeVideo(Activity activity, String videoId);
    
    /**
     * 清除指定视频缓存
     * @param videoId 视频ID
     */
    void clearVideoCache(Activity activity, String videoId);
    
    /**
     * 释放视频播放实例
     * @param videoId 视频ID
     */
    void releaseVideo(Activity activity, String videoId);

    /**
     * 缓存混排视频
     * @param activity activity
     * @param videoId 视频ID
     * @param render 渲染方式
     * */
    void cacheMixVideo(Activity activity, String videoId, String render);

    // The after-splash ads under their callers' names: interstitial and full screen
    default void showInteractionSplash(Activity activity, String code) {
        resumeVideo(activity, code);
    }

    default void showFullscreenSplash(Activity activity, String code) {
        playVideo(activity, code);
    }

    // The newcomer and check-in screens' names for the same preloads: feeds, full screen, reward
    default void openNativeFeed(Activity activity, String code) {
        pauseVideo(activity, code);
    }

    default void showNativeFeed(Activity activity, String code) {
        pauseVideo(activity, code);
    }

    default void openNewFeed(Activity activity, String code) {
        releaseVideo(activity, code);
    }

    default void preloadFeed(Activity activity, String code) {
        releaseVideo(activity, code);
    }

    default void showFeed(Activity activity, String code) {
        releaseVideo(activity, code);
    }

    default void loadFeed(Activity activity, String code) {
        releaseVideo(activity, code);
    }

    default void preloadFullscreen(Activity activity, String code) {
        playVideo(activity, code);
    }

    default void showFullscreenAd(Activity activity, String code) {
        playVideo(activity, code);
    }

    default void preloadAd(Activity activity, String code) {
        playVideo(activity, code);
    }

    default void loadAd(Activity activity, String code) {
        playVideo(activity, code);
    }

    default void preloadReward(Activity activity, String code) {
        preloadVideo(activity, code);
    }

    default void showRewardAd(Activity activity, String code) {
        preloadVideo(activity, code);
    }

    default void showMultipleAd(Activity activity, String code) {
        preloadVideo(activity, code);
    }
}
