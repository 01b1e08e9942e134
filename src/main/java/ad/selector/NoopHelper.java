/*
 * Static helpers that ignore their arguments; constantInt returns one fixed int.
 */
package ad.selector;

public final class NoopHelper {


    public static void doNothing(int value, int value2, float background) {

    }

    public static int constantInt(long longValue, int seekBarId) {

        return 1843232272;
    }
}
