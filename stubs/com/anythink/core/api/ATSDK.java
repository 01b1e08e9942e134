// Stand-in for the AnyThink (TopOn) ad SDK class com.anythink.core.api.ATSDK (called members only; no real SDK here).
package com.anythink.core.api;

import android.content.Context;

/** TopOn start-up. */
public final class ATSDK {
    private static volatile boolean initialized;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
