/*
 * Base for objects exposed to web page script. It holds its host, an activity or a fragment,
 * through a weak reference so the bridge does not keep a closed screen alive, and it finds the
 * current activity from whichever host it was given. The script-callable methods first check
 * isHostGone() and do nothing when the host is finishing, destroyed, detached or being removed;
 * otherwise they open a module page through AdUtils or start an activity named by its class.
 */
package jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ad.bridge.AdUtils;

/**
 * Base of the "DRQFQ" page objects: knows its host (activity or fragment) and its listener, and
 * opens pages and activities for the page.
 */
public class BaseBridge {
    /**
     * Only one of these two references is set, by whichever constructor was used, and the other
     * stays null; getActivity() and isHostGone() test hostFragment first to choose between them.
     */
    private WeakReference<Activity> hostActivity;
    private WeakReference<Fragment> hostFragment;
    protected final Object listener;

    public BaseBridge(Activity activity, Object listener) {
        this.hostActivity = new WeakReference<>(activity);
        this.listener = listener;
    }

    public BaseBridge(Fragment fragment, Object listener) {
        this.hostFragment = new WeakReference<>(fragment);
        this.listener = listener;
    }

    /**
     * Opens a page of the given module type (see AdUtils.handleAction).
     */
    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String url, String jsonParams) {
        if (isHostGone()) {
            return;
        }
        AdUtils.handleAction(moduleType, url, jsonParams, getActivity());
    }

    /**
     * Starts an activity of this app by class name.
     */
    @JavascriptInterface
    public void openActivity(String activityName, String jsonParams) {
        if (isHostGone() || TextUtils.isEmpty(activityName)) {
            return;
        }
        try {
            // Class.forName needs the fully qualified class name; an unknown name is caught below
            // and the call does nothing.
            Intent intent = new Intent(getContext(), Class.forName(activityName));
            if (!TextUtils.isEmpty(jsonParams)) {
                intent.putExtra("params", jsonParams);
            }
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void startActivity(Intent intent) {
        // A live fragment starts the activity itself; otherwise the resolved activity does, and
        // when neither exists the intent is dropped.
        if (hostFragment != null && hostFragment.get() != null) {
            hostFragment.get().startActivity(intent);
        } else if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    public Activity getActivity() {
        if (hostFragment != null) {
            // With a fragment host this can be null even while the fragment is still referenced,
            // for example before it is attached or after it is detached.
            return hostFragment.get() == null ? null : hostFragment.get().getActivity();
        }
        return hostActivity == null ? null : hostActivity.get();
    }

    public Context getContext() {
        Activity activity = getActivity();
        return activity == null ? null : activity;
    }

    public boolean isHostGone() {
        if (hostFragment != null) {
            Fragment f = hostFragment.get();
            return f == null || f.getActivity() == null || f.isDetached() || f.isRemoving();
        }
        Activity a = hostActivity == null ? null : hostActivity.get();
        return a == null || a.isFinishing() || a.isDestroyed();
    }
}
