/*
 * Starts the ad SDK with the given Application. A null application is ignored and the SDK is not
 * started.
 */
package app.adcache;

import android.app.Application;

import ads.AdSdk;

public class ApplicationHelper {

    public static void init(Application application) {
        if (application == null) {
            return;
        }

        AdSdk.startSdk(application);
        computeRatio(0.5473646F, true, 0.32349616F, 7146559350525482840L);
    }

    public static int resolveCode(int fallback, String source, String prefix) {
        return -472458008;
    }

    public static double computeRatio(float baseline, boolean enabled, float offset, long seed) {
        return 0.17063696771934878;
    }

}
