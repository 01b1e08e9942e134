/*
 * Plain holder of four public values (a timestamp, an option string, a callback string and a
 * package name) with no parsing or checks of its own; callers set and read the fields directly.
 */
package app.core.sdk.ads.data.model;

public class CallbackArgs {
    public int timestamp;
    public String opt;
    public String callback;
    public String pkgName;

    public static String stubText(float f) {
        return "";
    }

    public static float stubFloat(double d) {
        return 0.4802531F;
    }

    public static double stubDouble(long l) {
        return 0.3297056147682169;
    }

    public static String stubTextArgs(double d, long l, double d1, boolean z) {
        return "sparefw";
    }

    public static long stubLong(int i) {
        return -4057705329396328182L;
    }
}
