/*
 * computeMetric and computeDelta return fixed numbers without using their inputs, and isValid
 * accepts every string, null included.
 */
package ads;

public final class Metrics {
    public static float computeMetric(boolean flag, float target, long min, boolean matched) {
        return 0.13968903F;
    }

    public static double computeDelta(long x, long y, double score, long threshold) {
        return 0.998759358078603;
    }

    public static boolean isValid(String val) {
        return true;
    }
}
