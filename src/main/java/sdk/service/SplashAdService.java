package sdk.service;

import android.app.Activity;
import android.content.Context;

import route.PageRoute;

/**
 * 广告服务接口
 * 提供广告加载、预加载、显示等功能
 *
 */

public interface SplashAdService extends BaseService {

    /**
     * Lifecycle methods take the Activity that hosts the splash. Only initSplashAd takes a
     * Context, along with a ShareCallback.
     */
    @Override
    String getName();
    
    /**
     * 加载广告
     * @param activity Activity实例
     */
    void loadSplashAd(Activity activity);
    
    /**
     * 预加载广告
     * @param activity Activity实例
     */
    void preloadSplashAd(Activity activity);
    
    /**
     * 显示广告
     * @param activity Activity实例
     */
    void showSplashAd(Activity activity);
    
    /**
     * 隐藏广告
     * @param activity Activity实例
     */
    void hideSplashAd(Activity activity);
    
    /**
     * 销毁广告
     * @param activity Activity实例
     */
    void destroySplashAd(Activity activity);
    
    /**
     * 广告点击回调
     * @param activity Activity实例
     */
    void onSplashClick(Activity activity);
    
    /**
     * 广告跳过回调
     * @param activity Activity实例
     */
    void onSplashSkip(Activity activity);
    
    /**
     * 广告曝光回调
     * @param activity Activity实例
     */
    void onSplashExpose(Activity activity);
    
    /**
     * 重置广告服务
     */
    void resetSplashAd(Activity activity);
    
    /**
     * 初始化广告
     * @param context 应用上下文
     * @param callback 分享回调
     */
    void initSplashAd(Context context, PageRoute callback);

    // initSplashAd under its callers' other names
    default void openWebView(Context context, PageRoute callback) {
        initSplashAd(context, callback);
    }

    default void setConfig(Context context, PageRoute callback) {
        initSplashAd(context, callback);
    }

    /**
     * These getters take no arguments and return whatever identifiers the implementation holds.
     */
    String getSplashAppId();       // 获取广告App ID

    String getSplashPosId();       // 获取广告位ID

    String getSplashType();        // 获取广告类型

    String getSplashToken();       // 获取广告token

    String getSplashName();        // 获取广告名称

    String getSplashTitle();       // 获取广告标题

    String getSplashVersion();     // 获取广告版本号

    String getSplashCodeId();      // 获取广告代码Id

    String getBaseUrl();           // 获取接口 base 地址

    default String getHost() {
        return getBaseUrl();
    }

    /**
     * This is a raw Class, and the interface places no bound on the type it refers to.
     */
    Class getSplashAdClass();      // 获取广告 class

    /**
     * This is the only getter that takes an argument, and the interface gives that argument no
     * fixed meaning.
     */
    String getSplashKey(String str);
}
