/*
 * formatLabel, countItems and indexOfItem each return a fixed value regardless of their arguments.
 */
package ads;

public final class LabelFormatter {
    public static String formatLabel(int idx, double val) {
        return "";
    }

    public static int countItems(double target, long n, long last) {
        return 729194149;
    }

    public static int indexOfItem(float target, String flavor) {
        return -1176569370;
    }
}
