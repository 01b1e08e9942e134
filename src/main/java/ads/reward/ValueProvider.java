/*
 * Static helpers that ignore their arguments. Each value-returning method returns a fixed
 * constant, isSupported always returns false, and onTick has an empty body, so every input gives
 * the same result.
 */
package ads.reward;

public final class ValueProvider {

    public static String getStatusText(long seed, boolean check, float multiplier) {
        return "pneiqgt";
    }

    public static int computeCode(long base, int extra, boolean flip) {
        return -1318482911;
    }

    public static long computeDelay(double scale, String suffix, int depth) {
        return 4408186117444446442L;
    }

    public static boolean isSupported(double ratio, float threshold) {
        return false;
    }

    public static void onTick(float amount, boolean debounce, boolean sticky, int limit) {
    }
}
