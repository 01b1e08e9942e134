package ads;

import android.app.Activity;

import com.app.sdk.ad.bean.AdParams;

/**
 * 广告工厂接口
 * <p>
 * 每种广告类型一个创建方法。
 */
public interface AdFactory {

    // ═════════════════════════════════════════════════════════════════
    //  各广告类型创建方法
    // ═════════════════════════════════════════════════════════════════

    /**
     * 创建游戏开屏广告加载器
     *
     * @param splashRequest   开屏广告请求
     * @param act             关联 Activity
     * @return 开屏广告加载器实例
     */
     SplashLoader createSplashLoader( AdParams splashRequest,  Activity act);

    /**
     * 创建开屏广告加载器（AppOpen 开屏）
     *
     * @param appOpenRequest  开屏广告请求
     * @param act             关联 Activity
     * @return 开屏广告加载器实例
     */
     SplashLoader createAppOpenLoader( AdParams appOpenRequest,  Activity act);

    /**
     * 创建 Banner 广告加载器
     *
     * @param bannerRequest   Banner 广告请求
     * @param act             关联 Activity
     * @return Banner 加载器实例
     */
     BannerLoader createBannerLoader( AdParams bannerRequest,  Activity act);

    /**
     * 创建原生视频广告加载器
     *
     * @param nativeVideoRequest  原生视频广告请求
     * @param act                 关联 Activity
     * @return 视频加载器实例
     */
     VideoLoader createNativeVideoLoader( AdParams nativeVideoRequest,  Activity act);

    /**
     * 创建视频广告加载器
     *
     * @param videoRequest    视频广告请求
     * @param act             关联 Activity
     * @return 视频加载器实例
     */
     VideoLoader createVideoLoader( AdParams videoRequest,  Activity act);

    /**
     * 创建插屏广告加载器
     *
     * @param interstitialRequest  插屏广告请求
     * @param act                  关联 Activity
     * @return 插屏加载器实例
     */
     InterstitialLoader createInterstitialLoader( AdParams interstitialRequest,  Activity act);

    /**
     * 创建全屏视频广告加载器
     *
     * @param act    Activity 上下文
     * @return 全屏视频加载器实例
     */
     FullScreenLoader createFullScreenLoader( Activity act,  String model,  String rom);

    /**
     * RewardAdLoader — 激励视频加载器
     */
     RewardLoader createRewardAdLoader( AdParams request,  Activity act);

    /**
     * VideoAdLoader — 视频广告加载器
     */
     VideoAdLoader createVideoAdLoader( AdParams request, Activity act);

    /**
     * NativeLoader — 原生广告加载器
     */
     NativeLoader createNativeAdLoader( AdParams request,  Activity act);

    /**
     * RewardVideo — 激励视频接口
     */
     RewardLoader createRewardVideo( AdParams request,  String model,  String load,  Activity context);

    /**
     * AdProvider 加载器
     */
     AdProvider createDrawLoader( AdParams request,  Activity act);

    /**
     * NativeLoader — 指定名称的原生广告加载器
     */
     NativeLoader createNativeAdLoaderWithId( AdParams request,  String name,  Activity act);

    /**
     * VideoAdLoader — 视频广告加载器
     */
     VideoAdLoader createFeedLoader( AdParams request,  Activity act);

    /**
     * 统一广告注册器
     */
     AdUnitRegistry createUnifiedLoader( Activity act);

    /**
     * 预加载视频广告
     */
     void preloadFor(Activity act, String name, VideoCallback callback);
}
