package app.core;

import android.content.Context;

/**
 * The application context for code that has no context of its own. Set once by the Application
 * (init); context and appContext hold the same object.
 */
public class AppContextHolder {
    public static Context context;
    public static Context appContext;

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = app;
        appContext = app;
    }
}
