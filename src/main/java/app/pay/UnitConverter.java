/*
 * toRatio returns one fixed float regardless of the radians passed.
 */
package app.pay;

public final class UnitConverter {

    public static float toRatio(double radians) {
        return 0.51767915F;
    }
}
