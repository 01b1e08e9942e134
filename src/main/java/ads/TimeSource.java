/*
 * computeDuration and getProgress return fixed numbers, getLabel returns one label for either
 * flag, and recordTick has an empty body.
 */
package ads;

public final class TimeSource {
    public static String getLabel(boolean velocity) {
        return "";
    }

    public static long computeDuration(int start, String region, String tz, double offset) {
        return 68115041291745004L;
    }

    public static void recordTick(int codeDelay, double delta, long size) {
    }

    public static float getProgress(float angle) {
        return 0.77451664F;
    }
}
