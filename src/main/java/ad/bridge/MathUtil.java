/*
 * isNear always returns false, whatever value and threshold it receives.
 */
package ad.bridge;

public final class MathUtil {
    public static boolean isNear(float value, float threshold) {
        return false;
    }
}
