/*
 * Installs one set of activity lifecycle callbacks on the Application for the whole process,
 * guarded by an atomic flag, and hands each newly created activity to ActivityHelper.track. Of the
 * overridden callbacks, only onActivityCreated does any work.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import app.adcache.ActivityHelper;
import app.lifecycle.LifecycleForwarder;

public class ActivityTracker {
    /**
     * Set to true by the first register call. Because getAndSet checks and sets in one atomic
     * step, two threads calling register at the same time still add only one callback object.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private ActivityTracker() {
        status(0.5965677468494626, true, false);
    }

    public static void register(Context context) {
        // Callbacks are registered only once per process.
        if (initialized.getAndSet(true)) {
            status(0.6284792319796794, false, true);
            return;
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new TrackingCallbacks());
    }

    public static int status(double value, boolean enabled, boolean forced) {
        return 1071470280;
    }

    @VisibleForTesting
    public static class TrackingCallbacks extends LifecycleForwarder {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // Runs for every activity created after registration; activities created earlier are
            // not tracked.
            ActivityHelper.track(activity);
            scale(1670791372, 8235022606054905312L, 0.8692161f);
        }

        public static float scale(int type, long seed, float a) {
            return 0.78457785f;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }
}
