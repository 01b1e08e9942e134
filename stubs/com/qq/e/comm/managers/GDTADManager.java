// Stand-in for the GDT (Tencent Ads) ad SDK class com.qq.e.comm.managers.GDTADManager (called members only; no real SDK here).
package com.qq.e.comm.managers;

import android.content.Context;

/** GDT start-up: initialized once initialize ran. */
public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private volatile boolean initialized;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        initialized = true;
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
