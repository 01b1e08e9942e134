package ad.selector;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The main thread and one background thread for work that must leave the caller's thread. */
public class AppExecutors {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    public static void runOnMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
