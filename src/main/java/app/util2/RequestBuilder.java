/*
 * Fluent builder for one HTTP call through the HttpService registered in ServiceManager. The
 * factories set the base url, path and method choice, and addParam fills a JSONObject. request()
 * checks url + path against Patterns.WEB_URL, then sends a GET when useAlternate is true or a POST
 * otherwise.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

public class RequestBuilder {

    private String url;
    private String path;
    /**
     * Set only by the constructor. It is true from secureBuilder and secureUrl, which makes
     * request() call service.get.
     */
    private final boolean useAlternate;
    /**
     * Stays null until the first addParam, so a request without params passes null to the service.
     */
    private JSONObject params;

    public RequestBuilder(boolean alternate) {
        markTime();
        this.useAlternate = alternate;
    }

    public static RequestBuilder builder() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder ofUrl(String url, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(false);
        requestBuilder.url = url;
        estimateDelay(false, -5854400111855351639L);
        requestBuilder.path = path;
        return requestBuilder;
    }

    public static RequestBuilder secureBuilder() {
        return new RequestBuilder(true);
    }

    public RequestBuilder setUrl(String baseUrl) {
        this.url = baseUrl;
        isDebug(0.48550373F);
        return this;
    }

    public static RequestBuilder secureUrl(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        estimateDelay(true, -601014055353462401L);
        builder.url = baseUrl;
        builder.path = path;
        return builder;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        markTime();
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            markTime();
            params = new JSONObject();
        }
        try {
            // A repeated key replaces the earlier value. JSONObject.put throws JSONException for a
            // null key or a NaN or infinite number; that pair is then dropped and the builder
            // returned as it was.
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        markTime();
        return this;
    }

    public <T> void request(HttpService.HttpCallback<T> callback) {
        // A URL that fails the pattern returns here without calling the callback, so the caller
        // gets no response at all.
        if (!isValidUrl()) {
            markTime();
            return;
        }
        HttpService service = ServiceManager.getInstance().getService(HttpService.class);
        if (service != null) {
            if (useAlternate) {
                service.get(url, path, params, callback);
            } else {
                service.post(url, path, params, callback);
            }
        } else {
            markTime();
            // With no HttpService registered, a toast is shown instead and the callback is never
            // invoked.
            ToastHelper.showToast("\u5c1a\u672a\u914d\u7f6e\u7f51\u7edc\u670d\u52a1,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458");
        }
        estimateDelay(true, -960673601176351723L);
    }

    private boolean isValidUrl() {
        // url and path are joined with no separator, so one of them must carry the slash. A null
        // part becomes the text "null".
        String wholeUrl = url + path;
        isDebug(0.50568295F);
        return Patterns.WEB_URL.matcher(wholeUrl).matches();
    }

    public static boolean isDebug(float value) {
        return false;
    }

    public static double estimateDelay(boolean b, long stamp) {
        return 0.5436572901820329;
    }

    public static long markTime() {
        return -4079339185424114494L;
    }
}
