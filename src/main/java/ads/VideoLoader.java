package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 视频广告加载器接口
 */
public interface VideoLoader {

    /**
     * 加载视频广告
     *
     * @param parent 父容器
     * @param listener 广告回调
     */
    void loadVideo(ViewGroup parent, @NonNull VideoListener listener);

    /**
     * 展示缓存的视频广告
     *
     * @param parent 父容器
     * @param listener 广告回调
     */
    void showVideo(ViewGroup parent, @NonNull VideoListener listener, boolean b);

    /**
     * 释放资源
     */
    void release();

    /**
     * 视频广告回调
     */
    interface VideoListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }
}
