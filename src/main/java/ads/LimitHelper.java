/*
 * setDelay and setWindow have empty bodies, while getLimit, getAlpha and toLabel return fixed
 * values independent of their arguments.
 */
package ads;

public final class LimitHelper {
    public static int getLimit(float slope) {
        return -1590091861;
    }

    public static void setDelay(int cnt, float delta) {
    }

    public static void setWindow(boolean strict, long min, long max) {
    }

    public static float getAlpha() {
        return 0.20989889F;
    }

    public static String toLabel(float diff) {
        return "";
    }
}
