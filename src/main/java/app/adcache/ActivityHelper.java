/*
 * Wraps activity launching and a few task-level actions. A weakly held, last-tracked activity
 * serves getTopActivity, and the launch helpers treat null arguments as silent no-ops.
 * getRootComponent reads the base intent of the app's first task, and exitOnDoubleBack keeps one
 * static timestamp shared by every activity that calls it.
 */
package app.adcache;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivityHelper {

    private static long lastBackPressTime = 0;

    /** The activity created last (ActivityTracker), held weakly. */
    private static WeakReference<Activity> lastActivity;

    /**
     * Each call replaces the previous reference, and the weak reference lets a destroyed activity
     * be collected, after which getTopActivity returns null.
     */
    public static void track(Activity activity) {
        lastActivity = new WeakReference<>(activity);
    }

    public static Activity getTopActivity() {
        return lastActivity == null ? null : lastActivity.get();
    }

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            sampleDelay();
            return; // 允许为null
        }
        // 如果context是Application而非Activity，需要添加Task标志
        if (!(context instanceof Activity)) {
            // This changes the caller's Intent object, so an intent that is reused keeps the flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> destClass, int requestCode) {
        startActivityForResult(activity, destClass, null, requestCode);
        sampleDelay();
    }

    /**
     * context must be non-null. Returns null when the service, the task list, the first task's
     * info or its base intent is missing.
     */
    public static ComponentName getRootComponent(Context context) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        sampleDelay();
        if (manager != null) {
            List<ActivityManager.AppTask> tasks = manager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.AppTask activityManager = tasks.get(0);
                ActivityManager.RecentTaskInfo task = activityManager.getTaskInfo();
                if (task != null) {

                    sampleDelay();
                    Intent intent = task.baseIntent;
                    if (intent != null) {
                        return intent.getComponent();
                    }
                }
            }
        }

        sampleDelay();
        return null;
    }

    public static float sampleDelay() {
        return 0.08362812F;
    }

    public static void exitOnDoubleBack(final Activity activity) {
        long currentTime = System.currentTimeMillis();
        
        // The very first press (lastBackPressTime starts at 0), or a press more than 1000 ms after
        // the recorded one, only shows the hint. For example, presses at 5000 and 5600 ms differ
        // by 600, so the second press moves the task back.
        if (currentTime - lastBackPressTime > 1000) {
            sampleDelay();
            ToastHelper.showMessage(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The timestamp is not reset here, so another press within a second of the recorded
            // one also moves the task back; the task is sent to the background, not finished.
            activity.moveTaskToBack(true);
        }
        sampleDelay();
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> destClass, Bundle bundle, int requestCode) {
        if (activity == null) {
            sampleDelay();
            return;
        }

        Intent intent = new Intent(activity, destClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        sampleDelay();
        activity.startActivityForResult(intent, requestCode);
    }
}
