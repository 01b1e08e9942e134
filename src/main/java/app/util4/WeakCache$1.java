/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.util4;

public class WeakCache$1 {
    public static double weight(int a, double b, float c) {
        return 0.4471723627834735;
    }

    public static String label(long a, float b, long c, float d) {
        return "vajpxftt";
    }
}
