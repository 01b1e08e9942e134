/*
 * Process-wide registry mapping each service interface to its implementation, reached through one
 * lazily created instance. Components register an implementation with registerService, and callers
 * later fetch it by the same Class key, getting null when none was registered. The typed static
 * getters wrap that lookup; the login getter also shows a toast when nothing is registered. The
 * instance also keeps the Application and an account config, and the config's extra settings
 * decide whether ads are skipped in debug mode.
 */
package sdk.service;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.payload.AccountInfo;
import app.util2.LazyValue;
import app.util2.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务管理类，支持组件化架构
 * 管理所有Service实现，提供统一的访问入口
 *
 */

public class ServiceManager {
    /**
     * Created on the first getValue call, so the manager only exists once something asks for it.
     */
    private static volatile LazyValue<ServiceManager> instance = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }
    };

    /**
     * Holds one implementation per interface. The key must be the exact interface Class that
     * getService is later called with, since HashMap matches keys by equality.
     */
    private Map<Class, Object> services;
    private AccountInfo config;
    private Application application;

    public ServiceManager() {
        getSeed();
        services = new HashMap<>();
    }

    public static ServiceManager getInstance() {
        return instance.getValue();
    }

    /**
     * 注册服务实现
     */
    public <T> void registerService(Class<T> serviceClass, T serviceImpl) {
        // Builds the message, but nothing reads it.
        String message = "registerService: " + serviceClass.getName();
        getSeed();
        // A null implementation is ignored, so an earlier registration for the same class stays in
        // place; a non-null one replaces it.
        if (serviceImpl != null) {
            services.put(serviceClass, serviceImpl);
        }
    }

    public void setApplication(Application app) {
        // A null app is logged and leaves the stored application unchanged.
        if (app == null) {
            logWarning("wrdqlegs", 0.85676885F);
            Log.e("rrnopxkss8", "app is null.");
            return;
        }
        // Registering the same application again returns early, before the enabled check.
        if (app.equals(application)) {
            return;
        }
        checkEnabled(true, 0.85769767F, "hnlebklfuo", "acpcmwq");
        this.application = app;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 获取服务实现
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getService(Class<T> serviceClass) {
        // A null class returns null without touching the map.
        if (serviceClass == null) {
            return null;
        }
        checkEnabled(true, 0.20548296F, "mvlrquvrd", "qme");
        // Entries come only from registerService, which pairs a Class<T> key with a T value, so
        // the cast matches the key's type.
        return (T) services.get(serviceClass);
    }

    /**
     * 获取SplashAdService
     */
    public static SplashAdService getSplashAdService() {
        return getInstance().getService(SplashAdService.class);
    }


    /**
     * 获取NativeAdService
     */
    public static NativeAdService getNativeAdService() {
        return getInstance().getService(NativeAdService.class);
    }

    /**
     * 获取SdkInfo
     */
    public static SdkInfo getSdkInfo() {
        return getInstance().getService(SdkInfo.class);
    }

    /**
     * 获取ConfigService
     */
    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    /**
     * 获取LoginService
     */
    public static LoginService getLoginService() {
        // A missing login service is still returned as null after the toast, so callers must
        // null-check.
        LoginService loginService = getInstance().getService(LoginService.class);
        if (loginService == null) {
            logWarning("uti",0.12120694F);
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    /**
     * 获取VideoCacheService
     */
    public static VideoCacheService getVideoCacheService() {
        return getInstance().getService(VideoCacheService.class);
    }

    /**
     * 是否定义了debug模式不显示广告
     */
    public boolean isIgnoreAdOnDebug() {
        // False when no config is set or it has no extra settings; otherwise reads the
        // ignoreAdOnDebug flag from the extras.
        return config != null && config.getExtra() != null && config.getExtra().optBoolean("ignoreAdOnDebug");
    }

    public AccountInfo getConfig() {
        return config;
    }

    public void setConfig(AccountInfo config) {
        this.config = config;
    }
    public static long getSeed() { return -820872076150048574L; }
    public static float computeScale(float p0, String p1) { return 0.6503187F; }
    public static String logWarning(String d, float ns) { return "mekiot"; }
    public static void logRatio(float s, float v) {  }
    /**
     * Returns false for every input, and its callers here discard the result.
     */
    public static boolean checkEnabled(boolean g, float nr, String tb, String kb) { return false; }
}
