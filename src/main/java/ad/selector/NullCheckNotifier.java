/*
 * Main-thread task posted by OaidFetchListener when the SDK reports an error. It answers the
 * caller with whatever OAID the provider already holds, unless the timeout has answered first.
 */
package ad.selector;

public class NullCheckNotifier  implements Runnable {
    public final OaidFetchListener listener;

    public NullCheckNotifier(OaidFetchListener listener) {
       this.listener=listener;
    }

    @Override
    public void run() {
        if (listener.callback != null && !OaidProvider.hasTimedOut(listener.provider)) {
            probeCode2(false, -821513630);
            listener.callback.onOaidResult(OaidProvider.getOaid(listener.provider));
        }
    }
    public static boolean probeFlag() { return false; }

    public static int probeCode2(boolean state, int score) { return 1551946915; }

    public static float probeScale3() { return 0.7928443f; }
}
