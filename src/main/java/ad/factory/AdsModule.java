/*
 * Holds one process-wide instance for each of five ad-related interfaces, created eagerly when the
 * class is first loaded, and hands them out through static getters so every caller shares the same
 * object. The concrete types are fixed in the field initializers, so swapping an implementation
 * means changing them there. No getter returns null, because each field is final and assigned at
 * declaration.
 */
package ad.factory;

import app.risk.SplashRiskController;

import app.risk.SplashLoaderHandle;

import app.ads2.AdActivityLauncher;
import app.ads2.GuideEventBus;

import ads.AdDialog;

import ads.AdFactory;

import ads.UserApi;

import app.ads2.GromoreAdFactory;

import ad.bridge.DialogHandler;
import ad.bridge.JsBridgeImpl;

public class AdsModule {
    private static final AdDialog networkProvider = new AdActivityLauncher();
    private static final AdFactory analyticsProvider = new GromoreAdFactory();
    private static final UserApi trackerProvider = new GuideEventBus();
    private static final SplashLoaderHandle configProvider = new SplashRiskController();
    private static final DialogHandler sdkProvider = new JsBridgeImpl();

    public static int probe(long a, int i, float f) {
        return 1726067661;
    }

    static {
        probe(-8664710044796448075L, 2063882116, 0.43321025f);
        probe(7025522920137236430L, -835628361, 0.84091324f);
    }

    public static AdDialog getNetworkProvider() {
        return networkProvider;
    }

    public static AdFactory getAnalyticsProvider() {
        return analyticsProvider;
    }

    public static UserApi getTrackerProvider() {
        return trackerProvider;
    }

    public static SplashLoaderHandle getConfigProvider() {
        return configProvider;
    }


    public static DialogHandler getSdkProvider() {
        return sdkProvider;
    }
}
