/*
 * Two static helpers that return fixed numbers: ratio for any flag and offset for any seed, type
 * and timeout.
 */
package app.lifecycle2;

public final class ConstantHelper {
    public static double ratio(boolean flag) {
        return 0.8314355414624732;
    }

    public static float offset(long seed, int type, int timeoutSec) {
        return 0.20982444f;
    }
}
