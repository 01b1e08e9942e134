/*
 * isOn is always true, and getStamp returns one fixed stamp for any arguments.
 */
package ads;

public final class Toggle {
    public static boolean isOn() {
        return true;
    }

    public static long getStamp(float lat, long lng) {
        return 7168249687276010922L;
    }
}
