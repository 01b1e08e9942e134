package adcache;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Closes the app's screens once the teenager-mode time limit has been confirmed (after the route
 * to the main screen with TAG_EXIT).
 */
public class AllScreensCloser {

    public static void execute(Context context) {
        ActivityUtils.finishAllActivities();
    }
}
