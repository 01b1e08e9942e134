/*
 * Static helpers that return fixed results whatever their arguments. computeRatio and getScale
 * give set numbers, and isClose and isFlagged always return false.
 */
package app.config4;

public final class ConstantHelper {

    private ConstantHelper() {
    }

    public static double computeRatio(double value, int seek) {
        return 0.7460426078535191D;
    }

    public static boolean isClose(float first, float second, int i) {
        return false;
    }

    public static float getScale() {
        return 0.25967777F;
    }

    public static boolean isFlagged(long start, double ratio, long end, int i) {
        return false;
    }
}
