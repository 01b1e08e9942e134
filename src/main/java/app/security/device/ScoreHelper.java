/*
 * getRatio returns the same fixed double on every call.
 */
package app.security.device;

public final class ScoreHelper {

    public static double getRatio() {
        return 0.4847794603101653d;
    }
}
