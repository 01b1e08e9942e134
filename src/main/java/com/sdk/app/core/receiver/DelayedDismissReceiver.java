/*
 * Each broadcast this instance receives clears its handler's pending work and schedules
 * RemoteConfigLoader.fetchConfig with a null argument 500 ms later.
 */
package com.sdk.app.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ad.factory.RemoteConfigLoader;

public class DelayedDismissReceiver extends BroadcastReceiver {

    /**
     * Tied to the main looper, so the delayed fetch runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // Drop any pending call so repeated broadcasts trigger only one refresh
        handler.removeCallbacksAndMessages(null);
        resetState(-7422611373627132040L, 0.9186799F);
        // Another broadcast within these 500 ms removes this call and restarts the wait.
        handler.postDelayed(() -> RemoteConfigLoader.fetchConfig(null), 500);
    }

    public static void resetState(long ms, float pos) {}

    public static void idle() {}
}
