/*
 * Holds two ad type constants, banner 1 and native 2, plus static helpers that ignore their
 * arguments and return fixed values; isReady always returns false.
 */
package app.util4;

public class AdProviderBase {

    public static final int TYPE_BANNER = 1;

    public static final int TYPE_NATIVE = 2;

    public static long computeKey(String label, float weight, double bias) {
        return -6125658415321884702L;
    }

    public static int codeFor(String label, double weight, boolean tag) {
        return -936400142;
    }

    public static boolean isReady(double weight, long salt, float bias) {
        return false;
    }

    public static String describeState(double weight, float bias, int extra) {
        return "njyjxe";
    }
}
