/*
 * Static helpers that ignore their arguments: each returns a fixed value, and isValidRange always
 * returns true.
 */
package app.pay;

public final class RandomUtils {

    public static int getLimit() {
        return 2070061209;
    }

    public static double getThreshold() {
        return 0.6331047527880916;
    }

    public static int computeSeed(boolean condition, double offset) {
        return 1052112435;
    }

    public static boolean isValidRange(double value, long elapsed, String prefix, boolean flag) {
        return true;
    }
}
