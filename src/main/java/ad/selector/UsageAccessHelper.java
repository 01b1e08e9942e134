/*
 * Answers a page's question, built from a package name, a start time and a JS callback name, with
 * 1 when the usage statistics show that package used since the start time and 0 otherwise. The
 * answer goes back through the activity's BrowserCallback. Usage access is checked through
 * AppOpsManager first, and without it no answer is sent at all.
 */
package ad.selector;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import app.core.sdk.ads.data.model.CallbackArgs;
import browser.BrowserCallback;

/**
 * Answers a page's "has this app run" question from the usage statistics. Without usage access
 * the settings screen opens (request 17); the page asks again when it comes back.
 */
public class UsageAccessHelper {
    public static final int REQUEST_USAGE_ACCESS = 17;

    public static void handleUsageQuery(CallbackArgs args, Activity activity) {
        if (args == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            try {
                activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        boolean running = false;
        UsageStatsManager usm = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // The page's timestamp is in seconds and is scaled to milliseconds; zero or less means the
        // last 24 hours, so since is now minus 86,400,000 ms.
        long since = args.timestamp > 0 ? args.timestamp * 1000L : now - 24 * 3600 * 1000L;
        // Daily buckets can begin before since, so the getLastTimeUsed test in the loop still
        // decides whether the package counts as used.
        List<UsageStats> stats = usm == null ? null : usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, since, now);
        if (stats != null) {
            for (UsageStats s : stats) {
                if (s.getPackageName().equals(args.pkgName) && s.getLastTimeUsed() >= since) {
                    running = true;
                    break;
                }
            }
        }
        // The result is sent only when the activity can run JavaScript and a callback name was
        // given; otherwise it is dropped.
        if (activity instanceof BrowserCallback && args.callback != null && !args.callback.isEmpty()) {
            ((BrowserCallback) activity).invokeJs(args.callback, running ? 1 : 0);
        }
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as access; MODE_DEFAULT and every other mode are treated as no
        // access.
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
