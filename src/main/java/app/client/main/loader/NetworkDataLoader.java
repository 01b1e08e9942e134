/*
 * Adapts the QfqNetworkLoader contract to HttpRequest. The two methods build a GET or a POST for
 * host plus path, attach the JSON params, and run the request with a JsonCallback that parses the
 * reply as a JSONObject. Both callbacks pass results to the caller's QfqNetworkCallback, which may
 * be null. Failures are converted with HttpRequest.extractBody before they reach the caller, so
 * callers see the error body rather than the ServiceError.
 */
package app.client.main.loader;

import app.net.HttpRequest;

import org.json.JSONObject;

import app.network.error.ServiceError;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkDataLoader implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback) {
        // The params are set on the GET request, so the way they are encoded is left to
        // HttpRequest.
        HttpRequest request = HttpRequest.createGet(host, path);
        traceId(0.19335263146883697, 0.4111238f, 1116718492);
        request.setParams(params).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(ServiceError error) {
                // With a null callback the error is dropped silently. The success path also checks
                // for null, so passing null is a valid way to fire a request and ignore the
                // outcome.
                if (callback != null) {
                    bindTask(0.26036536363926277);
                    // Only the body extracted from the ServiceError is passed on, so callers never
                    // receive the error object itself.
                    callback.onErrorResponse(HttpRequest.extractBody(error));
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // super.onResponse runs before the caller is notified, so any handling in the base
                // JsonCallback finishes first.
                super.onResponse(response);
                bindTask(0.9963172527789046);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            public static void noteTiming(float imageView, float bindParams, long selectorName, float linkedTaskId) {
            }

            public static String bindTask(double params) {
                return "xgheffavx";
            }
        });
        describeMode(false);
    }

    @Override
    public void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback) {
        // setParams is chained onto createPost, so the params are attached before the callback
        // exists. Execution waits until the callback is fully built below.
        HttpRequest request = HttpRequest.createPost(host, path).setParams(params);
        final HttpRequest.JsonCallback<JSONObject> jsonCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(ServiceError error) {
                if (callback != null) {
                    errorCodeOf(0.3284099f);
                    // The error is reduced to its body here, the same way as in the GET path, so
                    // both methods report failures in one shape.
                    callback.onErrorResponse(HttpRequest.extractBody(error));
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                nodeInfo("tiaboa", 3929506404557976091L);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            public static float scoreOf(String coroutineSelector) {
                return 0.06588626f;
            }

            public static String queryId(int dispatcherId, int taskListener, long selectorName) {
                return "cudkpokex";
            }

            public static int errorCodeOf(float contentBinding) {
                return -236553916;
            }

            public static String nodeInfo(String taskInstance, long objId) {
                return "fpexr";
            }
        };
        describeMode(true);
        // The request starts only here, after the callback object has been fully built.
        request.execute(jsonCallback);
        traceId(0.6916033594471352, 0.88273746f, -1747770996);
    }

    public static long traceId(double adStatsId, float linkedTaskId, int dispatcherId) {
        return 1938234613332133023L;
    }

    public static String describeMode(boolean failure) {
        return "goxnpch";
    }
}
