/*
 * Starts the app's process-wide services in a fixed order when the process is created. Storage
 * (MMKV) and the app context holder come first. ARouter's generated route tables are then
 * registered by reflection, ahead of ARouter.init. Next come the DAO session, the ServiceManager
 * registry of service implementations with its account config, the login SDK and the splash
 * screen. The ad cache helper follows, and the activity tracker is registered last.
 */
package cn.evrizo.raise_chickens;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chicken.goodtiming.BuildConfig;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

import app.adcache.ApplicationHelper;
import app.core.AppContextHolder;
import app.chicken.db.ChickenDatabaseHelper;
import app.lifecycle2.ActivityTracker;
import app.login.ApiUrlConfig;
import app.login.HttpRequester;
import app.login.MixVideoCacheBridge;
import app.login.RemoteConfigFetcher;
import app.login.SdkInfoProvider;
import app.login.ThirdPartyLoginHandler;
import app.login.UserRepository;
import app.payload.AccountInfo;
import app.sdk.login.LoginManager;
import app.settings2.AdRequest2;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;

import sdk.service.ConfigService;
import sdk.service.HttpService;
import sdk.service.LoginService;
import sdk.service.NativeAdService;
import sdk.service.SdkInfo;
import sdk.service.ServiceManager;
import sdk.service.SplashAdService;
import sdk.service.UserService;
import sdk.service.VideoCacheService;

import sylefen.plugin.loader.impl.AdLoaderAdapter;

/**
 * The app's process start: storage, routes, database, the service registry, the SDK login
 * config, the splash config, the ad SDK and the activity tracker.
 */
public class ZalsaRoApplication extends Application {
    /**
     * Generated ARouter classes live in this package and are named ARouter$$<kind>$$<module>;
     * registerRoutes builds the full names from it.
     */
    private static final String ROUTE_PACKAGE = "com.alibaba.android.arouter.routes.";
    /**
     * Module suffixes to try; a module whose generated classes are absent is skipped rather than
     * treated as an error.
     */
    private static final String[] ROUTE_MODULES = {"arouterapi", "app"};

    @Override
    public void onCreate() {
        super.onCreate();
        // The registry is given the application before any service is registered or looked up
        // below.
        ServiceManager.getInstance().setApplication(this);
        MMKV.initialize(this);
        AppContextHolder.init(this);
        // Runs before ARouter.init so the tables are already registered when init runs.
        registerRoutes();
        ARouter.init(this);
        // Stores the DAO session for the database file chicken_db on the singleton helper.
        ChickenDatabaseHelper.getInstance().setDaoSession(DaoMaster.newDevSession(this, "chicken_db"));

        ServiceManager services = ServiceManager.getInstance();
        // Binds each service interface to one implementation. SplashAdService, for one, is served
        // by ApiUrlConfig, whose getBaseUrl the check-in and ad config requests build their URLs
        // from.
        services.registerService(SplashAdService.class, new ApiUrlConfig());
        services.registerService(UserService.class, new UserRepository());
        services.registerService(LoginService.class, new ThirdPartyLoginHandler());
        services.registerService(VideoCacheService.class, new MixVideoCacheBridge());
        services.registerService(ConfigService.class, new RemoteConfigFetcher());
        services.registerService(HttpService.class, new HttpRequester());
        services.registerService(SdkInfo.class, new SdkInfoProvider());
        services.registerService(NativeAdService.class, new AdLoaderAdapter());
        services.setConfig(new AccountInfo());

        // A debug build talks to the test hosts
        LoginManager.getInstance().init(this, new AdRequest2.Builder()
                .withEnabledAndCrashReporting(false, BuildConfig.DEBUG)
                .build());

        // Tells the splash manager which activity to show as the splash screen.
        SplashConfig splashConfig = new SplashConfig();
        splashConfig.setSplashActivity(CustomSplashActivity.class);
        SplashManager.getInstance().initWithConfig(this, splashConfig);

        ApplicationHelper.init(this);
        ActivityTracker.register(this);
    }

    /**
     * ARouter finds its generated route tables by scanning the dex files; where there are none
     * they are registered by name, the way ARouter's auto-register plugin does, before init.
     */
    private void registerRoutes() {
        // Any reflection failure, whether the method is missing or invoke throws, is printed and
        // swallowed, so start-up continues without the extra routes.
        try {
            // register is reached by reflection, and setAccessible lets the call through whatever
            // its access modifier is.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : ROUTE_MODULES) {
                for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                    // For example, module app and kind Root give
                    // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                    String name = ROUTE_PACKAGE + "ARouter$$" + kind + "$$" + module;
                    try {
                        // Probing with Class.forName first means a table that was never generated
                        // just moves on to the next kind instead of failing inside register.
                        Class.forName(name);
                    } catch (ClassNotFoundException e) {
                        continue;
                    }
                    // register is static, so the target object is null.
                    register.invoke(null, name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
