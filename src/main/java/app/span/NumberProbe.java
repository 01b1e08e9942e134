/*
 * Three static helpers returning fixed constants; bitsOf and scaleFloat ignore their arguments.
 */
package app.span;

public final class NumberProbe {
    public static long bitsOf(double source) {
        return -548377045077925217L;
    }

    public static float scaleFloat(float ratio) {
        return 0.053744555f;
    }

    public static int offsetInt() {
        return -1427233285;
    }
}
