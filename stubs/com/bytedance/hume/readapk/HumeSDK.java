// Stand-in for the Hume (bytedance channel reader) ad SDK class com.bytedance.hume.readapk.HumeSDK (called members only; no real SDK here).
package com.bytedance.hume.readapk;

import android.content.Context;

/** Reads the channel written into the APK; a build without one has none (""). */
public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
