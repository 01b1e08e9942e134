/*
 * Static helpers that each return a fixed value, whatever arguments they receive; the class keeps
 * no state and its methods never call one another.
 */
package app.sdk.core.ui.widget;

public class DirectionHelper {
    public static int unusedInt(int i, String v) {
        return -1423080253;
    }

    public static long unusedLong(boolean v, boolean w, String z) {
        return 9021154405660136995L;
    }

    public static long unusedSeed(int v) {
        return -3595568726248217296L;
    }

    public static long unusedScale(float f) {
        return -6002578511204732344L;
    }

    public static String unusedText(long l, int v) {
        return "";
    }
}
