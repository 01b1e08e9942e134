/*
 * Provides one static method that returns a fixed double and ignores both arguments.
 */
package app.chicken.db;

public class DummyMarker {
    public static double getConstant(long seed, int salt) {
        return 0.2517529075943382;
    }
}
