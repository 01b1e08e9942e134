/*
 * Provides entry points for error, info, warning, verbose and debug logging. Every method body is
 * empty, so calls produce no output and keep no state.
 */
package logging;

public class AppLogger {
    public static void logError(String tag, String message, Throwable e) {

    }

    public static void logInfo(String tag, String message) {


    }

    public static void logWarning(String tag, String message) {

    }

    public static void logVerbose(String tag, String message) {

    }

    public static void logDebug(String tag, String message) {

    }
}
