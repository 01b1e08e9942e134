/*
 * Both methods return fixed rates; scaleFactor ignores its ticks and threshold.
 */
package ads;

public final class RateHelper {
    public static float scaleFactor(long ticks, float threshold) {
        return 0.23154229F;
    }

    public static double getRate() {
        return 0.42050972191438585;
    }
}
