package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 原生广告加载器接口
 */
public interface NativeLoader {

    /**
     * 加载原生广告
     *
     * @param parent 父容器
     * @param listener 广告回调
     */
    void loadNative(ViewGroup parent, @NonNull NativeListener listener);

    /**
     * 展示缓存的原生广告
     *
     * @param parent 父容器
     * @param listener 广告回调
     */
    void showNative(ViewGroup parent, @NonNull NativeListener listener, boolean b);

    /**
     * 销毁原生广告
     */
    void destroy();

    /**
     * 原生广告回调
     */
    interface NativeListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onLoaded();

        @MainThread
        void onFailed(int code, String message, String platform);

        @MainThread
        void onResult(String message, String platform);

        public void onTimeout();
    }
}
