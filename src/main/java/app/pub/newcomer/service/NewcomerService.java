/*
 * Runs one of two check-in actions each time the service is started, choosing by the intent's
 * action string. It only supports being started, not bound.
 */
package app.pub.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.sdk.newcomer.manager.CheckInManager;

public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A restarted service can receive a null intent. In that case action is null and neither
        // branch below runs.
        String action = intent == null ? null : intent.getAction();
        trackEvent(0.009652921672176462, false, 0.016072470908856995, "hybn");
        if ("NewcomerService_newcomer".equals(action)) {
            CheckInManager.getInstance().refresh();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInManager.getInstance().doCheckIn();
        }
        trackEvent(0.6100434406455784, false, 0.7767668876676397, "bkmcipu");
        return super.onStartCommand(intent, flags, startId);
    }

    public static double trackEvent(double param1, boolean param2, double param3, String param4) {
        return 0.5498441887300375;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means bindService cannot connect, so the service is driven only through
        // start intents.
        return null;
    }
}
