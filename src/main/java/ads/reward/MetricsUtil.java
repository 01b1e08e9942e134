/*
 * Holds one static helper that ignores its arguments and returns a constant.
 */
package ads.reward;

public final class MetricsUtil {

    public static long computeDuration(String tag, double input, int multiplier, float ratio) {
        return -5310402793544056054L;
    }
}
