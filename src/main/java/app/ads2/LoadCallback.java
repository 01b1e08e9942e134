package app.ads2;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import ad.selector.AppExecutors;
import ads.NativeLoader;
import Strings.StringDecoder;

/**
 * 开屏广告加载回调
 *
 * <p>实现 {@link GMSplashAdLoadCallback} 接口，接收开屏广告加载结果：</p>
 * <ul>
 *   <li>加载失败/超时：通知监听器加载失败</li>
 *   <li>加载成功：调用 showSplashAd 展示广告</li>
 * </ul>
 */
 class LoadCallback implements GMSplashAdLoadCallback {

    final SplashAdapter adapter;
    final NativeLoader.NativeListener listener;

    LoadCallback(SplashAdapter adapter, NativeLoader.NativeListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * 加载超时
     */
    @Override
    public void onAdLoadTimeout() {

        // 加载超时
        adapter.notifyLoadFail(11100,
            StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * 加载失败
     * <p>
     * 通过 AppExecutors 投递失败处理。
     * </p>
     *
     * @param adError 广告错误信息
     */
    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        AppExecutors.runOnMain(new LoadFailRunnable(this, adError));
    }

    /**
     * 加载成功
     * <p>
     * 调用 showSplashAd 展示广告。
     * </p>
     */
    @Override
    public void onSplashAdLoadSuccess() {
        adapter.showSplashAd(SplashAdapter.getSplashAd(adapter), listener);
    }
}
