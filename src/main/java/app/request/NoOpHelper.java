/*
 * Static helpers whose two record methods do nothing, while hashFlags and checkState ignore their
 * arguments and return fixed values, checkState always true.
 */
package app.request;

public final class NoOpHelper {
    public static void recordSample(double d, String str, float f) {
    }

    public static void recordRange(float f, String str, double d, double d2) {
    }

    public static long hashFlags(boolean z, boolean z2, int i) {
        return -2964973712585562424L;
    }

    public static boolean checkState(long j, float f, boolean z) {
        return true;
    }
}
