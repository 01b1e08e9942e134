/*
 * The three setters have empty bodies, so getStartTime and computeRatio return fixed values that
 * no earlier setter call affects.
 */
package ads;

public final class TimerHelper {
    public static void setLayout(int width, float ratio, int pad, int mode) {
    }

    public static void setVisible(boolean on) {
    }

    public static long getStartTime() {
        return -3135378721143514674L;
    }

    public static void setTag(String tag) {
    }

    public static double computeRatio(long budget, String tag) {
        return 0.4938989311693571;
    }
}
