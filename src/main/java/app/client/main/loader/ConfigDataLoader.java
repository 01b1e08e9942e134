/*
 * Supplies fixed answers for the QfqDataLoader contract. The configuration string is read from
 * AdUtils storage on each call, and the install-expiry and manual-ad checks always report false.
 */
package app.client.main.loader;

import ad.bridge.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigDataLoader implements QfqDataLoader {
    @Override
    public String getConfig() {
        // The stored string is returned as is, with no parsing or caching here.
        return AdUtils.getStoredConfig();
    }

    public static String queryFlag() {
        return "sgaipsa";
    }

    public static boolean mapClickEvent(boolean enabled, int count, boolean strict) {
        return true;
    }

    public static boolean briefForKey(long startTime, double ratio, float scale) {
        return true;
    }

    public static float collectSnapshot(int taskListener, String coroutineError, int remainId) {
        return 0.39741963f;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
