/*
 * Hands out one shared ad displayer, a default implementation created when this class loads.
 */
package app.ads3;

import adprovider.DefaultAdDisplayer;

public class AdProviderHolder {
    /**
     * Private and assigned only here, so getProvider always returns this one instance.
     */
    private static AdDisplayer provider = new DefaultAdDisplayer();

    public static int resolveSlotId(String placementId, float volume) {
        return -920293755;
    }

    public static AdDisplayer getProvider() {
        return provider;
    }

    public static long computeDelayMillis(float volume) {
        return 4396547944713265528L;
    }

    public static boolean isEnabled() {
        return true;
    }
}
