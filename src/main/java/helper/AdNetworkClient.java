/*
 * Holds the activity only weakly, so the helper never keeps a destroyed page alive; release drops
 * even that reference, and a second release does nothing.
 */
package helper;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Per-page helper a web activity holds from onCreate until onDestroy.
 */
public class AdNetworkClient {
    private WeakReference<Activity> activityRef;

    private AdNetworkClient(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static AdNetworkClient create(Activity activity) {
        return new AdNetworkClient(activity);
    }

    public void release() {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }
}
