/*
 * Two static helpers that ignore their arguments and return fixed values: an int and false.
 */
package ads;

public class ClientConfigHelper {

    public static int markerCode(boolean first, float ratio, String text, boolean second) {
        return -958639567;
    }

    public static boolean markerFlag(boolean first, long time, double ratio, boolean second) {
        return false;
    }
}
