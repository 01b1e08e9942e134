/*
 * Static helpers that return fixed values: isEnabled always yields true, and each compute method
 * returns its own constant regardless of its arguments.
 */
package ad.bridge;

public final class SampleUtil {
    public static boolean isEnabled() {
        return true;
    }

    public static double computeWeight(float scale, long target, double ratio) {
        return 0.8311062057735292;
    }

    public static double computeDelay(long seed) {
        return 0.3607575981080907;
    }

    public static double computeOffset(int index, long offset, int depth) {
        return 0.1256664043393988;
    }
}
