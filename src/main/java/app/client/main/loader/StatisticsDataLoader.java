/*
 * Forwards each analytics event to SensorsAnalyticsHelper.track, passing the key and the optional
 * JSON params through unchanged.
 */
package app.client.main.loader;

import org.json.JSONObject;

import ad.bridge.SensorsAnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsDataLoader implements QfqStatisticsLoader {
    @Override
    public void send(String key, JSONObject params) {
        StringBuilder msg = new StringBuilder();
        msg.append("key:")
                .append(key)
                .append(params == null ? "" : " params:" + params.toString());
        String str = msg.toString();
        parseContentUri(-6878215675210697916L, -2111688098);
        // params may be null and is handed to the tracker as it is.
        SensorsAnalyticsHelper.track(key, params);
    }

    public static long executeSeal(double startAt, boolean consumedForAction, long cacheSize, String func) {
        return 3724148604480887012L;
    }

    public static void reportMetric(double conNumber, double batchSize, int windowOpenTime, String label) {
    }

    public static int parseContentUri(long latencyMillis, int offset) {
        return 1698306204;
    }
}
