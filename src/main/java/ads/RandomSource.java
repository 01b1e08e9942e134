/*
 * sampleRate returns one fixed value, while recordSample and reset have empty bodies.
 */
package ads;

public final class RandomSource {
    public static double sampleRate(int n, long mean, boolean flip, boolean add) {
        return 0.37002998757756633;
    }

    public static void recordSample(float val, boolean valid, int count, long mask) {
    }

    public static void reset() {
    }
}
