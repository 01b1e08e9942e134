/*
 * Banner contract: showBanner loads and displays a banner in a caller-supplied container and
 * reports events to a listener whose callbacks are annotated to run on the main thread; release
 * frees the banner.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * Banner广告加载器接口
 */
public interface BannerLoader {

    /**
     * 加载并展示Banner
     *
     * @param parent 放置Banner的父容器
     * @param listener 广告回调
     */
    void showBanner(ViewGroup parent, BannerListener listener);

    /**
     * 释放Banner资源
     */
    void release();

    /**
     * Banner广告回调
     */
    public interface BannerListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onReleased();
    }
}
