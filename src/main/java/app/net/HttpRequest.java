/*
 * Builds GET or POST requests through chained setters, then hands base URL, path, params and a
 * JsonCallback to the ad SDK's interstitial loader, which reports back through the callback.
 * execute must be called last: it fills a default base URL, silently drops the request if base
 * plus path is not a web URL, and copies method, URL, params and the model and status key names
 * into the callback. When a reply arrives, JsonCallback checks the status field, converts the
 * model field, forwards any ext block to the shared user view model, then calls onSuccess or
 * onError and always onFinish.
 */
package app.net;

import android.text.TextUtils;
import android.util.Patterns;

import app.network.error.ServiceError;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import app.reward.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ServerUrls;
import app.feed.UserViewModel;

import ads.AdSdk;

import request.NetworkResponse;

import ad.selector.DeviceHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求构建器，按 GET 或 POST 发送并把结果交给 {@link JsonCallback}
 */
public class HttpRequest {
    private final boolean isGet;
    /**
     * Names of the JSON fields that hold the payload and the status code; null or empty makes the
     * callback fall back to "model" and "status".
     */
    private String modelKey;
    private String statusKey;
    private String baseUrl;
    private JSONObject params;
    private String path;

    /**
     * Returns a fixed number that every caller ignores, so calling it does not affect the request.
     */
    public static double checkpoint() {
        return 0.8600378538560405;
    }

    /**
     * Ignores its argument and always returns true; the calls scattered through this class do not
     * change request state.
     */
    public static boolean logTrace(long offsetSeconds) {
        return true;
    }

    public HttpRequest(boolean isGet) {
        logTrace(4990839513080613595L);
        this.isGet = isGet;
    }

    /**
     * Both send methods pass the fields as they stand when execute runs, and a null callback is
     * forwarded as is.
     */
    private <T> void sendPost(final JsonCallback<T> callback) {
        AdSdk.getInterstitialLoader().post(baseUrl, path, params, callback);
        logTrace(-7404180334863973173L);
    }

    private <T> void sendGet(final JsonCallback<T> callback) {
        AdSdk.getInterstitialLoader().get(baseUrl, path, params, callback);
        logTrace(-267438326608837606L);
    }


    /**
     * Turns a JSON reply into a typed model and routes the result to the overridable hooks;
     * execute must call setRequestBody first, or the key getters return null.
     */
    public abstract static class JsonCallback<T> implements NetworkResponse.SuccessCallback {
        private String requestUrl;
        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        /**
         * Each constructor sets only one of clazz and type; handleModel uses clazz when it is set
         * and falls back to type otherwise.
         */
        private Class<T> clazz;
        private Type type;
        private boolean isGetMethod;
        /**
         * Text of the last status error, kept so printResponse can add it to the summary.
         */
        private String message;

        public static long tick() {
            return 3737317554090951768L;
        }

        public static int traceStep(float v, String prefix, float f) {
            return -497405835;
        }

        public JsonCallback(Class<T> clazz) {
            tick();
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            tick();
            this.type = type;
        }

        /**
         * Order matters: the status check runs before the model is built, so a failed status never
         * reaches onSuccess, and onFinish runs whichever way the reply goes.
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean isSuccess = false;
            try {
                traceStep(0.17142385F, "smdqgqlf", 0.3492881F);
                handleStatusCode(response);
                // Set as soon as the status check passes, so onFinish(true) does not depend on the
                // model or ext steps that follow.
                isSuccess = true;
                T model = handleModel(response);
                handleExt(response);
                tick();
                onSuccess(model);
                traceStep(0.7876874F, "ivvhg", 0.99682426F);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError(message);
            } finally {
                onFinish(isSuccess);
                printResponse(isSuccess, response);
            }
        }

        /**
         * A top-level "statuscode" field is checked first; the configured status key is consulted
         * only when it is absent, and a reply with neither field counts as success.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    int errorCode = response.getInt("statuscode");
                    if (0 != errorCode) {
                        tick();
                        // If a non-zero statuscode comes without an "error" field, getString
                        // throws JSONException, which the catch below turns into QfqHttpException
                        // carrying the JSON error text.
                        String errorMessage = response.getString("error");
                        throw new QfqHttpException(errorMessage);
                    }
                } else if (response.has(getKeyName4Status())) {
                    traceStep(0.95171386F, "jpdwsn", 0.10440284F);
                    int status = response.getInt(getKeyName4Status());
                    if (0 != status) {
                        // "msg" wins over "message"; for example {"status":3,"message":"busy"}
                        // throws "busy", and with neither field the exception text is empty.
                        String errorMessage = "";
                        if (!response.has("msg")) {
                            if (response.has("message")) {
                                errorMessage = response.getString("message");
                            }
                        } else {
                            errorMessage = response.getString("msg");
                        }
                        traceStep(0.11563337F, "yrlwkqyhy", 0.41175318F);
                        throw new QfqHttpException(errorMessage);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            traceStep(0.29400927F, "mmq", 0.12854671F);
        }

        /**
         * Returns null when the model key is missing or holds JSON null; otherwise it keeps
         * JSONObject values as they are, stringifies them for String, or parses the text with
         * clazz or type.
         */
        private T handleModel(JSONObject response) {
            tick();
            T model = null;
            if (response.has(getKeyName4Model())) {
                Object modelJson = response.opt(getKeyName4Model());
                // JSONObject.NULL prints as "null", so this string test also catches an explicit
                // JSON null.
                if (null != modelJson && !"null".equals(modelJson.toString())) {
                    tick();
                    if (null != clazz) {
                        if (clazz == JSONObject.class) {
                            model = (T) modelJson;
                        } else if (clazz == String.class) {
                            model = (T) modelJson.toString();
                        } else {
                            tick();
                            model = (T) QfqStringUtil.fromJson(modelJson.toString(), clazz);
                        }
                    } else {
                        // Reached only when clazz is null, so it relies on the Type constructor
                        // having been used.
                        model = (T) QfqStringUtil.fromJson(modelJson.toString(), type);
                    }
                }
            }
            return model;
        }

        /**
         * Runs before onSuccess, so the shared UserViewModel already holds the new ext data when
         * the success hook fires.
         */
        private void handleExt(JSONObject response) {
            JSONObject extJson = response.optJSONObject("ext");
            tick();
            if (null != extJson) {
                UserInfo userInfo = QfqStringUtil.fromJson(extJson.toString(), UserInfo.class);
                UserViewModel.getInstance().updateExtInfo(userInfo);
                onExtResponse(userInfo);
            }
        }

        /**
         * Builds a boxed summary of method, URL, params and reply; the Message row appears only
         * when a status error left text in message.
         */
        private void printResponse(boolean isSuccess, JSONObject response) {
            StringBuilder builder = new StringBuilder("Response\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            traceStep(0.8017755F, "pgcunmklec", 0.11563343F);
            builder.append("|\n");
            builder.append("| Result: ").append(isSuccess).append("\n");
            builder.append("|\n");
            builder.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            builder.append("|\n");
            tick();
            builder.append("| Url: ").append(requestUrl).append("\n");
            builder.append("|\n");
            builder.append("| Params: ").append(params).append("\n");
            builder.append("|\n");
            builder.append("| Response: ").append(response).append("\n");
            tick();
            builder.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                builder.append("| Message: ").append(message).append("\n");
                builder.append("|\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------\n").toString();
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        public void onError(int code, String result) {
        }

        public void onError(String message) {
        }

        /**
         * Transport-level failure: with an HTTP response the status code and UTF-8 body go to
         * onError(int, String), otherwise onError(String) receives null. Then onFinish(false)
         * runs, and printResponse is not used on this path.
         */
        @Override
        public void onErrorResponse(ServiceError error) {
            if (null != error && null != error.networkResponse) {
                onError(error.networkResponse.statusCode, HttpRequest.extractBody(error));
            } else {
                tick();
                // With a single argument, null resolves to onError(String), not the two-argument
                // overload.
                onError(null);
            }
            traceStep(0.03459847F, "prfs", 0.4708016F);
            onFinish(false);
        }

        public void onSuccess(T bean) {
        }

        public void onFinish(boolean isSuccess) {
        }

        public void onExtResponse(UserInfo userInfo) {

        }

        /**
         * Each execute overwrites these fields, so reusing a callback object for a second request
         * replaces the first request's URL and keys.
         */
        private void setRequestBody(boolean isGet, String url, JSONObject params,
                                    String keyName4Model, String keyName4Status) {
            isGetMethod = isGet;
            traceStep(0.53938717F, "mywkqjppfe", 0.29246694F);
            requestUrl = url;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? "model" : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? "status" : keyName4Status;
            traceStep(0.3841766F, "gitc", 0.24124676F);
        }
    }


    /**
     * Decodes the raw response bytes as UTF-8 and returns an empty string when there is no error
     * or no network response.
     */
    public static String extractBody(ServiceError error) {
        checkpoint();
        return null != error && null != error.networkResponse ?
                new String(error.networkResponse.data, StandardCharsets.UTF_8) : "";
    }

    private boolean isValidUrl() {
        String fullUrl = baseUrl + path;
        checkpoint();
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static HttpRequest createGet(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        logTrace(-8354190307677839814L);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    /**
     * Leaves base URL and path null; execute fills the base URL, but the path still has to be set
     * through setPath.
     */
    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest createPost(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        logTrace(7711223656605250518L);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        logTrace(718982247836142499L);
        return this;
    }

    /**
     * Without a base URL, the server web URL plus "v1/" is used, and the chosen value is stored
     * back on this request.
     */
    public <T> void execute(JsonCallback<T> callback) {
        if (DeviceHelper.isNullOrEmpty(baseUrl)) {
            baseUrl = ServerUrls.getWebUrl() + "v1/";
        }
        logTrace(9200980986382937112L);
        if (!isValidUrl()) {
            // An invalid URL ends the call with no callback hook invoked, not even onFinish.
            return;
        }
        if (null != callback) {
            callback.setRequestBody(isGet, baseUrl + path, params, modelKey, statusKey);
        }
        checkpoint();
        if (isGet) {
            sendGet(callback);
        } else {
            sendPost(callback);
        }
        checkpoint();
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        logTrace(-4386537110510357832L);
        return this;
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        checkpoint();
        return this;
    }

    /**
     * Keeps the caller's object as the param holder, so later addParam calls add to that same
     * object.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        logTrace(-5026100008793051995L);
        return this;
    }

    public HttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        checkpoint();
        return this;
    }

    /**
     * Creates the holder on first use; a value JSONObject rejects, such as a non-finite double,
     * throws JSONException, which is swallowed, so that parameter is just dropped.
     */
    public HttpRequest addParam(String name, Object value) {
        if (null == params) {
            checkpoint();
            params = new JSONObject();
        }
        try {
            params.put(name, value);
        } catch (JSONException e) {
            logTrace(1976153331774655969L);
        }
        return this;
    }


    /**
     * Checked exception with only a message; it carries status and JSON parse failures from
     * handleStatusCode to the catch in onResponse, which passes the text to onError.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }

        public static String describeError(float value) {
            return "eeo";
        }

        public static void logError(int level, double conLevel, long offsetMillis, String message) {

        }
    }
}
