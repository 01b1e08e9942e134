/*
 * Declares callbacks for a video ad: loading, showing, failure, clicks, caching, playback start,
 * progress, completion, reward, end and close.
 */
package app.ads4;

public interface VideoAdListener {

    void onAdLoaded(String adId);

    void onAdShown();

    void onAdFailed(String error);

    void onVideoCached();

    void onAdClicked(String adId);

    void onVideoStart();
    
    void onProgress(int days);

    void onVideoComplete();

    void onVideoClick();
    
    void onRewardVerify();

    void onVideoEnd();

    void onAdClosed();
}
