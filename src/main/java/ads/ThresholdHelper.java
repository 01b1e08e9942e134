/*
 * getScore and getWindowMillis each return a fixed value, independent of their arguments.
 */
package ads;

public final class ThresholdHelper {
    public static float getScore(String prefix, long t) {
        return 0.9432911F;
    }

    public static long getWindowMillis(int count, int limit, double avg) {
        return -7156632324187569738L;
    }
}
