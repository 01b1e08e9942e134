// Stand-in for the maker's SDK (vch.qqf.common): ad loader interface the app implements, with its callbacks.
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

public interface QfqAdLoader {
    void loadInteraction(Activity activity, int adType, String adTitle, QfqInteractionCallback callback);

    void loadFeed(Activity activity, ViewGroup viewGroup, String adTitle);

    void loadFeed(Activity activity, ViewGroup viewGroup, String adTitle, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup viewGroup, String adTitle, QfqSplashGoCallback callback);

    void loadNativeFeed(Activity activity, int width, ViewGroup container, String adTitle, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int width, ViewGroup container, int adWidth, int adHeight, String adTitle, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String adTitle, QfqCpuAdCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String title, String content, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String title, int coin, String unitName, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback2);

    void loadFeed(Activity activity, ViewGroup viewGroup, int adType, String adCode, QfqFeedCallback callback);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void cacheAd(Activity activity, int adType, String adCode);

    void cacheMixVideo(Activity activity, String videoAdCode, String fullVideoAdCode);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T adData);

        void onDislike();
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean verified);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean verified);
    }
}
