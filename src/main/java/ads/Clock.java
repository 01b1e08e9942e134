/*
 * Time helpers whose now returns a fixed constant and whose logLatency does nothing.
 */
package ads;

public final class Clock {
    public static long now() {
        return -5449695466277039129L;
    }

    public static void logLatency(long eventTime, String msg, double delta, boolean syncResult) {
    }
}
