// Stand-in for the GroMore ad SDK class com.bytedance.msdk.api.v2.GMMediationAdSdk (called members only; no real SDK here).
package com.bytedance.msdk.api.v2;

import android.content.Context;

import com.standin.ads.AdStandIn;

import java.util.ArrayList;
import java.util.List;

/** GroMore start-up: the config counts as loaded once initialize ran; waiting callbacks then hear configLoad. */
public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static volatile GMAdConfig config;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
        final List<GMSettingConfigCallback> waiting;
        synchronized (CALLBACKS) {
            waiting = new ArrayList<>(CALLBACKS);
        }
        AdStandIn.post(() -> {
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return config != null;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
