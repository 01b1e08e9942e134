/*
 * Static helpers that ignore their inputs and return constants; isPositive, for instance, returns
 * true even for negative values.
 */
package app.pay;

public final class ValueFormatUtils {

    public static int getDefaultTimeout() {
        return 994675015;
    }

    public static long computeTimestamp(double offset, String suffix) {
        return 4427059676234615592L;
    }

    public static String formatPercent(float value, float factor, double offset, boolean reverse) {
        return "";
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
