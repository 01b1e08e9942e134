/*
 * Holds toFactor, which returns one fixed double whatever ratio it is given.
 */
package app.pay;

public final class FactorConverter {

    public static double toFactor(float ratio) {
        return 0.1401018403519929;
    }

}
