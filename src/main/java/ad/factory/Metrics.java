/*
 * Static metric hooks: recordMetric takes a tag, timestamp, type and code, while isEnabled and
 * isReady return true for any input.
 */
package ad.factory;

public final class Metrics {
    public static void recordMetric(String tag, double timestamp, int type, int code) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isReady(float finalPriority, long currentTime) {
        return true;
    }
}
