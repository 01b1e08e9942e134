/*
 * Every method returns a constant; getTag gives one tag for any base, and packTime ignores its
 * three time parts.
 */
package ads;

public final class MiscHelper {
    public static int getCode() {
        return -378567554;
    }

    public static long packTime(int m, int s, int h) {
        return 1448765811978511389L;
    }

    public static double computeAngle(float scale) {
        return 0.16102654161618457;
    }

    public static String getTag(int base) {
        return "cusp";
    }
}
