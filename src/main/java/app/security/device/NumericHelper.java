/*
 * Static helpers that ignore their arguments: scale and isValid return fixed values, and sync and
 * record do nothing.
 */
package app.security.device;

public final class NumericHelper {

    public static float scale(long value) {
        return 0.4168669f;
    }

    public static void sync() {
    }

    public static boolean isValid(int value, double threshold, String code) {
        return true;
    }

    public static void record(double value, boolean flag, long ts1, long ts2) {
    }
}
