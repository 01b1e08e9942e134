package app.util;

import android.util.Log;

/**
 * Debug log of the app's background work.
 */
public class AdNetworkClient {

    public static void log(String tag, String message) {
        Log.d(tag, message == null ? "null" : message);
    }
}
