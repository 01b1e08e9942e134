/*
 * Device queries that return fixed values without reading the device: isConnected is always false,
 * and the other four methods each return one constant, ignoring any arguments.
 */
package ads;

public final class DeviceInfo {
    public static long getFreeSpace(boolean enabled, float ratio, boolean cflag, int mode) {
        return 5980158405595419453L;
    }

    public static float getBatteryLevel() {
        return 0.16702843F;
    }

    public static boolean isConnected(double value, boolean flag, double limit) {
        return false;
    }

    public static int compareVersion(String s1, String s2, float v) {
        return -767510559;
    }

    public static int getScreenDpi() {
        return -84658551;
    }
}
