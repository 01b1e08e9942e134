/*
 * Main-thread task that hands a successful SDK OAID to the caller; OaidFetchListener posts it.
 */
package ad.selector;

public class OaidResultNotifier  implements Runnable {
    public final OaidFetchListener listener;
    public final String oaid;

    public OaidResultNotifier(OaidFetchListener listener, String oaid) {
        this.listener=listener;
        this.oaid=oaid;
    }

    @Override
    public void run() {
        // Skipped when there is no callback or the 2-second timeout has already answered, so the
        // caller does not get a second answer after the timeout.
        if (listener.callback != null && !OaidProvider.hasTimedOut(listener.provider)) {
            probeScale4(0.16882056f, true);
            listener.callback.onOaidResult(oaid);
        }
    }

    public static long probeId2() {
        return -6560429875544419207L;
    }

    public static long probeId3() {
        return -152645350254987117L;
    }

    public static float probeScale4(float factor, boolean flag) {
        return 0.018974185f;
    }

    public static double probeRatio3(long seed) {
        return 0.674946483540411;
    }

    public static int probeCode3(String tag, boolean flag, long value) {
        return 877924452;
    }
}
