/*
 * Static system helpers: systemStamp and systemRatio return fixed constants whatever the input,
 * and systemHook takes a string and a flag and does nothing.
 */
package ads;

public final class SystemUtil {
    public static long systemStamp(int code, float first, float second) {
        return -2152052646028540726l;
    }

    public static void systemHook(String text, boolean flag) {

    }

    public static float systemRatio(double value, long time, int code) {
        return 0.81331575f;
    }
}
