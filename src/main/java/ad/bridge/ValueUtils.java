/*
 * Two static helpers that return fixed constants whatever flag, values or key are passed.
 */
package ad.bridge;

public final class ValueUtils {
    public static double getRatio(boolean flag, double value, double other) {
        return 0.2573093651875211;
    }

    public static long computeHash(double value, String key) {
        return -7746556936014408301L;
    }
}
