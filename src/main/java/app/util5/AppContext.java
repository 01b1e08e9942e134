/*
 * Holds the application context for the whole process: the first non-null init stores it, later
 * calls are ignored, and getContext returns null until then.
 */
package app.util5;

import android.content.Context;

public class AppContext {
    private static Context context;

    public static void init(Context context) {
        if (context != null && AppContext.context == null) {
            AppContext.context = context.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }

}
