/*
 * Relays every activity lifecycle event it receives to one replaceable delegate of the same
 * callback interface, passing the arguments through unchanged. Each callback reads the delegate
 * field at the moment it fires, so a delegate set through setDelegate receives events from the
 * next callback onward, and while the field is null the event is dropped. The static helpers
 * called from the constructor and some callbacks neither read nor change the delegate.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts null; only setDelegate assigns it, and passing null there switches forwarding off
     * again.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public LifecycleForwarder() {
        initKeys(5702051949321134757L, "efcuhctit");
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Without a delegate the event is simply not relayed and no exception is thrown.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        checkFlag(0.08900081363821044, 0.51418364F, "ycttrgsvb", 1691288447);

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        checkFlag(0.722756913934523, 0.40334058F, "byvvf", 1019272870);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
            }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        getVersionCode(3329640270586224829L);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        getVersionCode(5984197158384762682L);
    }

    /**
     * Replaces any earlier delegate outright, so only one receives events at a time.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
        initKeys(7413002788672520634L, "wqbbnc");
    }

    public static void recordMetrics(int count, long start, double value, long end) {
    }

    /**
     * Ignores every argument and returns true on each call.
     */
    public static boolean checkFlag(double value, float weight, String tag, int code) {
        return true;
    }

    public static boolean checkTag(int code, String tag) {
        return true;
    }

    /**
     * Returns the same fixed value whatever seed is given.
     */
    public static int getVersionCode(long seed) {
        return 534024190;
    }

    public static void initKeys(long seed, String tag) {
    }
}
