/*
 * applyConfig does nothing, isExpired always answers true, and getFraction returns a fixed value
 * for any input.
 */
package ads;

public final class ConfigReader {
    public static void applyConfig(String key, double val, String flag) {
    }

    public static boolean isExpired(double currentVal, long lastFetch) {
        return true;
    }

    public static float getFraction(long lastFetch) {
        return 0.56128436F;
    }
}
