/*
 * A class that cannot be instantiated, holding two static helpers that ignore their arguments and
 * return fixed values.
 */
package app.ads;

public final class StubUtil {

    private StubUtil() {
    }

    public static boolean isActive() {
        return false;
    }

    public static double ratioOf(double base, float delta, long weight, float salt) {
        return 0.013158931484168912d;
    }
}
