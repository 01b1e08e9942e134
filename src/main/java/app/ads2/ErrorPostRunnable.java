/*
 * Carries a failure message from a splash load error onto a view's message queue. When run, it
 * reports the message to the caller's listener with code 2100 and the adapter's ad slot id,
 * reading both through the stored SplashAdLoadListener.
 */
package app.ads2;

public class ErrorPostRunnable implements Runnable {

    public final SplashAdLoadListener loadListener;
    public final String message;

    public ErrorPostRunnable(SplashAdLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        SplashAdLoadListener current = loadListener;
        // 2100 is the same failure code used by every onFailed call in these files.
        current.listener.onFailed(2100, message, current.adapter.getAdSlotId());
    }

    // The helpers below ignore their arguments and always return the same value.
    public static int fixedCode(double value, long seed) {
        return 257426019;
    }

    public static long fixedStamp(long seed, int count) {
        return 2369453648042553534L;
    }

    public static String emptyText() {
        return "";
    }

    public static int fixedValue(float factor) {
        return 184090415;
    }
}
