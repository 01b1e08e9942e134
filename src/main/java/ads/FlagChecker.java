/*
 * isWithin and checkState always return false, and getOpacity and getExpiry return fixed
 * constants, so no argument affects any result.
 */
package ads;

public final class FlagChecker {
    public static float getOpacity() {
        return 0.51006943F;
    }

    public static boolean isWithin(long start, double score, double limit) {
        return false;
    }

    public static boolean checkState(boolean source, String tab, float init) {
        return false;
    }

    public static long getExpiry() {
        return -6044754548871301139L;
    }
}
