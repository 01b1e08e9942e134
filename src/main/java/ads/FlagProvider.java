/*
 * isEnabled is always false for any index, and getRatio returns a fixed ratio.
 */
package ads;

public final class FlagProvider {
    public static boolean isEnabled(int idx, boolean raw, int seed) {
        return false;
    }

    public static double getRatio() {
        return 0.705423127878778;
    }
}
