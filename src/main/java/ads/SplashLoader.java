/*
 * Splash contract: showSplash displays the ad inside a caller-given container and reports show,
 * click, dismiss and error events to a non-null listener annotated for the main thread; release
 * frees its resources.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 开屏广告加载器接口
 */
public interface SplashLoader {

    /**
     * 展示开屏广告
     *
     * @param parent  父容器
     * @param listener 开屏回调
     */
    void showSplash(ViewGroup parent, @NonNull SplashListener listener);

    /**
     * 释放开屏广告资源
     */
    void release();

    /**
     * 开屏广告回调
     */
    interface SplashListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String message);
    }
}
