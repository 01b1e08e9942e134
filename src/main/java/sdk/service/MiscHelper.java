/*
 * Static helpers returning constants: two fixed texts and a fixed weight. logValue has an empty
 * body, and no result depends on the arguments.
 */
package sdk.service;

public final class MiscHelper {
    public static String formatValue(String tag, double cleanup) {
        return "mswvbm";
    }

    public static void logValue(String cleared, double d) {
    }

    public static float computeWeight(float base,boolean a) {
        return 0.14890003f;
    }

    public static String getLabelText() {
        return "hhnbfnvjw";
    }
}
