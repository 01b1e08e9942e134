package log;

/**
 * Switch of the app's debug log.
 */
public class LogHelper {
    private static boolean enabled;

    public static void enableLog() {
        enabled = true;
    }

    /**
     * Log lines go straight to logcat, so nothing is buffered.
     */
    public static void flushLog() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
