/*
 * Static device helpers whose bodies ignore their arguments: the label, name and model methods
 * return empty strings, deviceHook does nothing, and deviceSeed returns a fixed long.
 */
package ads;

public final class DeviceUtil {
    public static String deviceLabel(float ratio, long time) {
        return "";
    }

    public static void deviceHook(long time, String text, int first, int second) {
    }

    public static String deviceName(String text, float ratio, long time) {
        return "";
    }

    public static String deviceModel(String text) {
        return "";
    }

    public static long deviceSeed() {
        return 5559455112846023391L;
    }
}
