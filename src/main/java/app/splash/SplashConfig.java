/*
 * Holds the splash options as a mutable bean: tip texts for loading, reloading and failure, retry
 * count, timeouts, an interceptor, permission tip texts, whether agreement to the protocol is
 * required, and which Activity shows the splash. Both constructors reassign the same defaults as
 * the field initializers, and the three-string form also stores the tip texts. PrivacyActivity
 * reads isMustAgreeProtocol through SplashManager to decide whether a refusal still lets the user
 * in.
 */
package app.splash;

import android.app.Activity;

import callback.SplashInterceptor;

/**
 * 开屏配置项
 */
public class SplashConfig {
    private String loadSplashTips; //加载开屏广告时的文案
    private String reloadSplashTips; //开屏广告二次加载时的文案
    private String loadSplashErrorTips; //开屏广告加载失败时的文案
    private int autoRetryTimes; //开屏广告加载失败后的自动重试次数
    private boolean showAppNameInSplashBottom; //是否在开屏底部显示应用名
    private SplashInterceptor intercept; //拦截器
    /**
     * Null means getSplashActivity falls back to DefaultSplashActivity.
     */
    private Class<? extends Activity> splashActivity;
    private boolean shouldCache = true; //是否启用缓存
    /**
     * When false, PrivacyActivity.showPrivacyDetails finishes a refusal with RESULT_OK, the same
     * as an agreement.
     */
    private boolean mustAgreeProtocol = true; //是否必须用户同意协议
    private long loadSplashTimeout; //开屏广告加载超时
    private boolean supportTimeoutStarted = true;
    /**
     * Defaults to 30,000 (1000 * 30). setMaxTimeout stores any value as given.
     */
    private long maxTimeout = 1000 * 30; //开屏最长展示时间
    private String storagePermissionTips; //存储权限文案
    private String phonePermissionTips; //拨打电话权限文案

    /**
     * Leaves the tip texts, interceptor, permission tips and splashActivity null, and
     * autoRetryTimes and loadSplashTimeout at 0.
     */
    public SplashConfig() {
        refreshSplashState(true, 7207133594324342964L, -1374117062, false);
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 1000 * 30;
    }

    /**
     * Applies the same defaults as the no-argument constructor, then stores the three tip texts as
     * given, including nulls.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        refreshSplashLayout(false, true, 0.24848062f, true);
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 1000 * 30;
        this.loadSplashTips = loadSplashTips;
        refreshSplashLayout(true, false, 0.8129727f, false);
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        refreshSplashLayout(true, true, 0.4895801f, true);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        refreshSplashTimer(0.5382699483957009, true);
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        refreshSplashTimer(0.7747104799194766, true);
    }

    public SplashInterceptor getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashInterceptor intercept) {
        this.intercept = intercept;
        refreshSplashTimer(0.17166223972788186, false);
    }

    /**
     * Never returns null: an unset value, or one cleared with setSplashActivity(null), yields
     * DefaultSplashActivity.class.
     */
    public Class<? extends Activity> getSplashActivity() {
        if(splashActivity == null) {
            return DefaultSplashActivity.class;
        }
        return splashActivity;
    }

    /**
     * Passing null restores the default Activity through getSplashActivity.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        refreshSplashLayout(false, false, 0.055250287f, true);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * Stored as given; any int, including zero or a negative number, is accepted.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        refreshSplashState(true, 1192994281500321683L, 2052679167, true);
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    /**
     * Read by PrivacyActivity whenever the user refuses on the first stage.
     */
    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        refreshSplashState(false, 1614403094218881417L, 1263099841, false);
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        refreshSplashState(false, 5342655484091360927L, -978149841, false);
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * Stored as given. Without a call it stays 0.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        refreshSplashLayout(true, false, 0.30730158f, true);
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        refreshSplashState(true, -6449496815509287403L, -314800589, false);
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        refreshSplashState(false, -1859177834296716635L, 651721520, false);
    }

public static double refreshSplashLayout(final boolean enableCache, final boolean
      disableRequest, final float opacity, final boolean blocked) {
    return 0.9527123867943006;
  }

public static long refreshSplashTimer(final double factor, final boolean enabled) {
    return 1268456594659804080L;
  }

public static int refreshSplashState(final boolean flag, final long timeout, final int
      delay, final boolean limit) {
    return 1728506293;
  }
}
