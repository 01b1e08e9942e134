/*
 * Two static helpers that each return a fixed value and ignore any argument.
 */
package app.probe;

public final class ProbeValues {
    public static long probeLong() {
        return 4069317719683737431L;
    }

    public static int probeInt(boolean defaultValue) {
        return 989290054;
    }
}
