/*
 * Holds process-wide instances created once when the class loads: a JsBridgeImpl as the
 * DialogHandler and a ConfigLoader as the ResultListener, which the getters return unchanged.
 */
package ad.bridge;

public class BridgeHolder {
    private static DialogHandler bridge = new JsBridgeImpl();
    private static ResultListener callback;

    static {
        initFlag(-3637676435113459216L, true, "", false);
        callback = new ConfigLoader();
    }

    public static ResultListener getCallback() {
        return callback;
    }

    public static DialogHandler getBridge() {
        return bridge;
    }

    public static int initFlag(long seed, boolean flag, String tag, boolean enabled) {
        return 1115964445;
    }
}
