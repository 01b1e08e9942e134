/*
 * Interstitial contract split into two phases: loadInterstitial reports readiness through a
 * one-method load listener, and showInterstitial reports display, clicks and errors through a
 * separate listener annotated for the main thread.
 */
package ads;

import androidx.annotation.MainThread;

/**
 * 插屏广告加载器接口
 */
public interface InterstitialLoader {

    /**
     * 加载插屏广告
     *
     * @param listener 加载回调
     */
    void loadInterstitial(InterstitialLoadListener listener);

    /**
     * 展示插屏广告
     *
     * @param listener 展示回调
     */
    void showInterstitial(InterstitialShowListener listener);

    /**
     * 插屏广告加载回调
     */
    interface InterstitialLoadListener {
        void onLoaded();
    }

    /**
     * 插屏广告展示回调
     */
    interface InterstitialShowListener {
        @MainThread
        <T> void onAdShow(T parent);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }
}
