/*
 * Static helpers returning constants: a fixed hash, label and ratio. isFlagSet gives false for
 * every input.
 */
package sdk.service;

public final class ValueHelper {
    public static int hashCodeOf(String d) {
        return 964441930;
    }

    public static String getLabel(boolean f) {
        return "gqvctv";
    }

    public static boolean isFlagSet(float a, long b, boolean c, int d) {
        return false;
    }

    public static double getRatio() {
        return 0.07803803555915256;
    }

}
