/*
 * Static helpers that each return a fixed value or do nothing; none reads its arguments or keeps
 * state.
 */
package ad.factory;

public final class Helpers {

    public static boolean isDisabled() {
        return false;
    }

    public static String formatLabel(boolean enabled, String user) {
        return "";
    }

    public static void logMetric(float threshold, int epoch) {
    }

    public static long computeTimestamp(int size) {
        return -8890445356161491020L;
    }

}
