/*
 * metricRatio returns the same fixed float for any name, time and value.
 */
package ads;

public final class MetricUtil {
    public static float metricRatio(String name, long time, double value) {
        return 0.0018042326f;
    }
}
