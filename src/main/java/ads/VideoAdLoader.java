/*
 * Contract for rewarded video ads: load, optionally showing at once, or show explicitly, reporting
 * errors, rewards, bar clicks, display and skips to a listener.
 */
package ads;

public interface VideoAdLoader {

    interface VideoAdListener {
        void onError(int code, String msg);
        void onReward(String itemId);
        void onAdVideoBarClick();
        void onAdShow(String itemId);
        void onSkippedVideo();
    }

    void loadVideoAd(VideoAdListener listener, boolean isAutoShow);
    void showVideoAd(VideoAdListener listener);
}
