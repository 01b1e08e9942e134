/*
 * Static helpers around HTTP callbacks. None of them acts on its inputs: the notify and record
 * methods return at once without invoking the callback.
 */
package sdk.service;

import org.json.JSONObject;

public final class HttpCallbackHelper {
    public static void notifyResponse(HttpService.HttpCallback callback, JSONObject ret) {
    }

    public static void recordLatency(long diamondVal, boolean swapTwo, long e) {
    }

    /**
     * Returns null for every callback, even one whose getTag has a value, so callers must handle a
     * null tag.
     */
    public static String getCallbackTag(HttpService.HttpCallback callback) {
        return null;
    }

    public static void notifyExtResponse(HttpService.HttpCallback callback, JSONObject ret) {
    }

    public static void notifyError(HttpService.HttpCallback callback, String id) {
    }

    public static void notifyFinish(HttpService.HttpCallback callback, boolean isColon) {
    }

    public static String getCallbackUrl(HttpService.HttpCallback callback) {
        return null;
    }
    /**
     * Returns true for every combination of inputs; the network and limit checks below also return
     * true.
     */
    public static boolean shouldRetry(boolean p0, long p1, boolean mm, boolean id) {
        return true;
    }
    public static boolean isNetworkAvailable() {
        return true;
    }
    public static  boolean isWithinLimit(long bytes, float val, long l, float duration) {
        return true;
    }
}
