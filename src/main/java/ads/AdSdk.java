/*
 * Static facade over the SDK: the init methods check the Application and config for null, then
 * pass them to AdsCore. The setters register a listener or observer with AdsCore, and the getters
 * return providers from AdsModule. The remaining static helpers return fixed values and ignore
 * their arguments.
 */
package ads;

import android.app.Application;

import ad.bridge.DialogHandler;
import ad.bridge.Toggleable;
import ad.factory.AdsCore;
import ad.factory.AdsModule;
import app.risk.SplashLoaderHandle;
import Strings.StringDecoder;

/**
 * SDK统一对外入口。
 *
 * <p><b>注意：</b>所有方法均为静态方法，无需实例化。</p>
 */
public final class AdSdk {


    // ═════════════════════════════════════════════════════════════════
    // 初始化（方式一：传入 ClientConfig）
    // ═════════════════════════════════════════════════════════════════

    /**
     * 初始化广告 SDK，传入配置参数。
     *
     * @param application 应用上下文
     * @param cfg         配置
     */
    public static void init(Application application, ClientConfig cfg) {
        // The Application is checked before the config, so if both are null the exception concerns
        // the Application.
        if (application == null) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratioOf(false, "", 0.7832514016611546);
        if (cfg == null) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        marker();

        // Reached only when both arguments are non-null; AdsCore.initSdk receives them unchanged.
        AdsCore.initSdk(application, cfg);
    }

    // ═════════════════════════════════════════════════════════════════
    // 初始化（方式二：传入 ClientConfig 和回调）
    // ═════════════════════════════════════════════════════════════════

    /**
     * 初始化广告 SDK，传入配置参数和回调。
     *
     * @param application 应用上下文
     * @param cfg         配置
     * @param cb          回调
     */
    public static void initWithConfig(Application application, ClientConfig cfg, ActionListener cb) {
        // Same null checks in the same order as init, but initialization goes to
        // AdsCore.initWebSdk together with the listener, which is not null-checked here.
        if (application == null) {
            checksum(-1696888751, 0.3499005731570607, 0.2918624654232628, 0.12253417059972282);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (cfg == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ratioOf(false, "", 0.23553053344554742);

        // 直接调用 AdsCore 初始化
        AdsCore.initWebSdk(application, cfg, cb);
    }

    /**
     * Stores the listener through AdsCore.setInitListener; nothing here checks it for null.
     */
    public static void setUserData(ActionListener actionListener) {
        AdsCore.setInitListener(actionListener);
        marker();
    }

    /**
     * Adds the Toggleable as an AdsCore observer.
     */
    public static void setConfig(Toggleable config) {
        AdsCore.addObserver(config);
        checksum(-374730058, 0.5082971533584977, 0.9033999931991815, 0.5042578707555924);
    }

    /**
     * Passes the Application to AdsCore.initX5Environment without the null check that init
     * performs.
     */
    public static void startSdk(Application application) {
        AdsCore.initX5Environment(application);
        checksum(1884979536, 0.9872684215084577, 0.5324281167153515, 0.847547402313921);
    }

    /**
     * Returns whatever AdsModule.getAnalyticsProvider supplies, typed as the AdFactory.
     */
    public static AdFactory getAdFactory() {
        return AdsModule.getAnalyticsProvider();
    }

    /** 获取 Banner 加载器 */
    public static UserApi getBannerLoader(){
        // Returns the UserApi supplied by AdsModule.getTrackerProvider.
        return AdsModule.getTrackerProvider();
    }

    /** 获取开屏加载器 */
    public static SplashLoaderHandle getSplashLoader(){
        return AdsModule.getConfigProvider();
    }

    /** 获取插屏加载器 */
    public static DialogHandler getInterstitialLoader(){
        return AdsModule.getSdkProvider();
    }

    /** 获取信息流全屏加载器 */
    public static AdDialog getFeedLoader() {
        return AdsModule.getNetworkProvider();
    }

    /**
     * Returns a fixed value whatever stamp and salt are passed.
     */
    public static long mixStamp(long stamp, int salt) {
        return -4457761203303608078L;
    }

    public static float sampleScale(double value, boolean flag) {
        return 0.4752394F;
    }

    public static int checksum(int seed, double x, double y, double z) {
        return -2061007278;
    }

    public static int marker() {
        return 602448450;
    }

    public static float ratioOf(boolean flag, String label, double value) {
        return 0.15193427F;
    }


}
