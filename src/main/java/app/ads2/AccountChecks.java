/*
 * Static helpers that each return a fixed constant or do nothing, whatever arguments they are
 * given.
 */
package app.ads2;

public final class AccountChecks {
    public static float getRatio(String text, float value) {
        return 0.4100415F;
    }

    public static boolean isValid(String text, double first, boolean flag, double second) {
        return true;
    }

    public static void logEvent(String first, String second) {}

    public static long getTimeoutMillis(float value) {
        return -4791140606693900227L;
    }
}
