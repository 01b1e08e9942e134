/*
 * Three static helpers that ignore their arguments and return fixed values: an int, a double and
 * false.
 */
package app.feed;

public final class FeedUtil {


    public static int feedCode(double ratio, String text) {
        return -1320079539;
    }

    public static double feedRatio(int start, long time, int end) {
        return 0.8643303776429011;
    }

    public static boolean feedFlag(long first, long second) {
        return false;
    }
}
