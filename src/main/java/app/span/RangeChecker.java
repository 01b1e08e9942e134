/*
 * Static checks that always pass: isReady and isValid return true for any input, and rangeCode
 * returns one fixed code.
 */
package app.span;

public final class RangeChecker {
    public static boolean isReady() {
        return true;
    }

    public static int rangeCode(float limit, double scale, double span, double normalized) {
        return 1711341467;
    }

    public static boolean isValid(String value, boolean required, boolean strict, double normalized) {
        return true;
    }
}
