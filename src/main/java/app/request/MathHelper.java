/*
 * Static helpers that ignore their arguments: computeDelay and computeHash return fixed constants,
 * and isZeroRate always returns false.
 */
package app.request;

public final class MathHelper {
    public static long computeDelay(double d, boolean z, String str) {
        return -6451702308215883266L;
    }

    public static boolean isZeroRate(double d) {
        return false;
    }

    public static int computeHash(String str, String str2, long j, double d) {
        return -1776197165;
    }
}
