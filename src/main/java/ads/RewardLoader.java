/*
 * Rewarded video contract: loadReward and showReward share one RewardListener, which receives
 * grant and verify signals, show or play errors, and skip, download, install, bar-click and show
 * events. Only the grant and show-failure callbacks carry the main-thread annotation.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励视频广告加载器接口
 */
public interface RewardLoader {

    /**
     * 加载激励视频广告
     *
     * @param listener 广告回调
     */
     void loadReward(@NonNull RewardListener listener, boolean b);

    /**
     * 展示缓存的激励视频广告
     *
     */
    void showReward(@NonNull RewardListener listener);

    /**
     * 激励视频广告回调
     */
    interface RewardListener {
        @MainThread
        void onRewardGranted(String reward);

        @MainThread
        void onShowFailed(int code, String message, String platform, String error);

        void onRewardVerify();

        void onRewardError(int code, String message);

        void onSkippedVideo();

        void onDownloadFinished();

        void onInstalled();

        void onAdVideoBarClick();

        void onAdShow(String message);
    }
}
