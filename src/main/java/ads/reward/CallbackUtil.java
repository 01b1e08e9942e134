/*
 * Static helpers that ignore their arguments. The value-returning ones return fixed constants, and
 * the void ones, including registerCallback, have empty bodies, so registering a VideoCallback
 * here keeps no reference to it.
 */
package ads.reward;

public final class CallbackUtil {

    public static float computeRatio(float base, float divisor, boolean flip, float extra) {
        return 0.17553848F;
    }

    public static long computeTimestamp(boolean invert, long offset) {
        return -5273112941451379671L;
    }

    public static String describeEvent(double level, boolean breach, float multiplier) {
        return "lwitnuwxf";
    }

    public static void logEvent(boolean breach, long value) {
    }

    public static void recordMetric(float valueA, float valueB, long valueC) {
    }

    public static void registerCallback(VideoCallback callback) {
    }
}
