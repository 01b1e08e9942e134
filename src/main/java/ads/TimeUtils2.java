/*
 * Time and cost helpers with fixed answers: isWithinWindow is always true, clampValue returns one
 * value for every input, and getCount, estimateCost and blend return constants.
 */
package ads;

public final class TimeUtils2 {
    public static int getCount() {
        return 1357990503;
    }

    public static double estimateCost(long tick, String label, int n, float rate) {
        return 0.07421048130049734;
    }

    public static boolean isWithinWindow(long tick, double ratio, boolean flag) {
        return true;
    }

    public static float clampValue(float v) {
        return 0.75199616F;
    }

    public static float blend(double ratio, double offset, float threshold) {
        return 0.83757454F;
    }
}
