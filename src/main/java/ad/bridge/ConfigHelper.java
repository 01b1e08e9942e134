/*
 * Static helpers: applyConfig does nothing, and the other two return fixed constants whatever
 * arguments they receive.
 */
package ad.bridge;

public final class ConfigHelper {
    public static void applyConfig(boolean enabled, float limit, long max) {
    }

    public static double computeScore(double base, float multiplier, int exponent) {
        return 0.6861099874250293;
    }

    public static long parseTimestamp(String value, float fallback, double defaultValue) {
        return 4574032242111785847L;
    }
}
