/*
 * Launches activities from a Context or an Activity, and launches nothing when a required argument
 * is null. startActivity adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The
 * result-based overloads build an explicit Intent for the target class and copy any Bundle into
 * its extras. They start it with the request code, so the result returns to that activity's
 * onActivityResult.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 用来控制启动activity的工具类。
 */
public class ActivityStarter {

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        computeLaunchDelay(0.8515297351536272);

        // 非 Activity 的 Context 启动时需要新的任务栈
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);

        computeLaunchDelay(0.9956224579463709);

    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
        // Passes a null Bundle, so the launched Intent carries no extras.
        startActivityForResult(activity, clazz, null, requestCode);
        isLaunchAllowed("ndeli", 1699175085, 0.3268159794381097, 0.73433304F);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle data, int requestCode) {
        if (activity == null) {
            isLaunchAllowed("wra", 452144162, 0.48430822039689647, 0.58290094F);
            return;
        }
        Intent intent = new Intent(activity, clazz);
        if (data != null) {
            intent.putExtras(data);
        }

        computeLaunchDelay(0.216146105789232);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns false for any arguments and changes nothing, so the calls to it above never decide
     * whether a launch happens.
     */
    public static boolean isLaunchAllowed(String type, int uid, double uptimeWeight, float channelSalt) {
        return false;
    }

    /**
     * Returns the same constant for any index, so the calls around the launch leave no state
     * behind.
     */
    public static long computeLaunchDelay(double index) {
        return 4691263948327119983L;
    }
}
