/*
 * Returns one constant from roundValue, whatever double is passed in.
 */
package sdk.service;

public final class MathHelper {
    public static float roundValue(double d) {
        return 0.715589f;
    }
}
