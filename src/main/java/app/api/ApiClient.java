/*
 * Builds and queues the SDK's HTTP requests through one shared RequestQueue held by a single
 * eagerly created instance. Most report and form methods funnel into sendRequest, postJson or
 * postForm. These pick a base URL from configuration, run the parameters through
 * AdUtils.normalize, and then either encrypt a JSON body or append URL-encoded query pairs before
 * queueing. fetchWithQueryParams and sendSync block the calling thread on a ResultFuture and
 * return the response text or null. Every other method is asynchronous and reports only through
 * the supplied listeners.
 */
package app.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.app.sdk.ad.bean.DeviceInfo;
import adsdk.core.net.api.report.bean.ActionReport;
import adsdk.core.net.api.report.bean.DeviceReport;
import adsdk.core.net.api.report.bean.EventReport;
import app.network.error.ServiceError;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.request.ApiRequest;
import app.request.RequestQueue;

import config.AdConfigManager;

import ad.bridge.AdUtils;
import ad.bridge.SensorsAnalyticsHelper;

import http.StringRequest;
import http.JsonApiRequest;
import http.PrefsStore;
import http.ResultFuture;

import Strings.StringDecoder;

import ad.selector.CryptoUtil;
import ad.selector.DeviceHelper;
import ad.selector.GsonHelper;
import ad.selector.JsonUtils;
import ad.selector.Preferences;

public class ApiClient {

    /**
     * Created when the class is loaded. The constructor reads AdConfigManager's context, so that
     * context must be set before ApiClient is first touched, or construction fails.
     */
    private static ApiClient instance = new ApiClient();
    private RequestQueue requestQueue;

    private ApiClient() {

        // Uses the application context, so the queue does not hold on to whatever context
        // AdConfigManager was given.
        requestQueue = PrefsStore.newQueue(AdConfigManager.getInstance().getContext().getApplicationContext());

    }

    /**
     * The three URL getters share one rule: the second value is used only when a config exists and
     * reports itself enabled. With no config, or a disabled one, the first value is returned.
     */
    private String getServerUrl() {
        String defaultUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdConfigManager.getInstance().config != null && AdConfigManager.getInstance().config.isEnabled()) {
            defaultUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return defaultUrl;
    }

    private String getDefaultUrl() {
        String defaultUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdConfigManager.getInstance().config != null && AdConfigManager.getInstance().config.isEnabled()) {
            defaultUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return defaultUrl;
    }

    private String getSecureUrl() {
        String defaultUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdConfigManager.getInstance().config != null && AdConfigManager.getInstance().config.isEnabled()) {
            defaultUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return defaultUrl;
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Returns the response body as a string, or null if the URL cannot be parsed or the request
     * fails. It blocks until the future completes, so it must not run on a thread the response is
     * delivered on.
     */
    public String fetchWithQueryParams(String urlString) {
        JSONObject params = new JSONObject();
        Uri uri;
        try {
            uri = Uri.parse(urlString);
            Set<String> queryParameterNames = uri.getQueryParameterNames();

            // Iterating over distinct names means a repeated query parameter keeps only its first
            // value. For example, a=1&a=2 becomes a=1.
            for (String key : queryParameterNames) {
                params.put(key, uri.getQueryParameter(key));
            }
        } catch (Throwable e) {
            return null;
        }

        ResultFuture<String> future = ResultFuture.create();
        AdUtils.normalize(params);

        // If rebuilding throws, the error is swallowed and uri keeps the originally parsed URL.
        // The request then goes out without the normalized parameters.
        try {
                // The URL's own parameters are in params already, so the query is rebuilt from them.
                Uri.Builder builder = uri.buildUpon().clearQuery();
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    String value = params.getString(name);
                    // Pairs with an empty name or value are left out of the rebuilt query.
                    if (!DeviceHelper.isNullOrEmpty(name) && !DeviceHelper.isNullOrEmpty(value)) {
                        builder.appendQueryParameter(name, value);
                    }
                }
                uri = builder.build();
        } catch (Throwable e) {

        }

        StringRequest request = new StringRequest(
                uri.toString(),
                future,
                future);
        requestQueue.add(request);

        try {
            return future.get();
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * In test mode it returns without sending anything and without calling either listener.
     * Otherwise the first argument to sendRequest is assembled from packageId and filePath, and
     * the configured path prefix becomes the path part.
     */
    public void postPath(String packageId, String filePath, JSONObject jSONObject, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        if (AdConfigManager.getInstance().isTestMode()) {
            return;
        }
        sendRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageId + StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath + StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getPathPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject, jsonObjectListener, errorListener);
    }

    public void getRequest(ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener){
        JsonApiRequest apiRequest = new JsonApiRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), null, jsonObjectListener, errorListener);
        requestQueue.add(apiRequest);
    }

    /**
     * Types outside 1 to 5 are ignored silently and no listener is called. Types 1 and 2 also send
     * the persisted random id, while types 3 to 5 send one fixed pair only.
     */
    public void requestByType(int type, ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener){
        if (type > 5 || type < 1) {
            return;
        }

        JSONObject request = new JSONObject();

        String strRandom = "";
        strRandom = Preferences.loadString(AdConfigManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // Create and persist a random id on first use
        if (GsonHelper.isBlankString(strRandom)) {
            strRandom = DeviceHelper.buildUniqueId();
            // Saving the id means later calls on this install reuse the same value instead of
            // generating a new one.
            Preferences.saveString(AdConfigManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), strRandom);
        }

        try {
            if (type == 1) {
                request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), strRandom);
            }else if (type == 2) {
                request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), strRandom);
            }else if (type == 3) {
                request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else if (type == 4) {
                request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (type == 5) {
                request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder prms = new StringBuilder();
        AdUtils.normalize(request);

        try {
            Iterator<String> keys = request.keys();
            // A JSONException thrown partway through stops the loop, and the pairs appended so far
            // are still sent. Only the values are URL-encoded; keys are appended as they are.
            while (keys.hasNext()) {

                String key = keys.next();
                String value = request.getString(key);

                if (!DeviceHelper.isNullOrEmpty(key) && !DeviceHelper.isNullOrEmpty(value)) {
                    prms.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(key)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Drop the leading separator
        if (prms.length() > 0) {
            prms.deleteCharAt(0);
        }

        JsonApiRequest apiRequest = new JsonApiRequest(getSecureUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + prms.toString(), null, jsonObjectListener, errorListener);
        requestQueue.add(apiRequest);

    }

    /**
     * Sends the report's JSON through sendRequest to the default URL. Encryption is therefore
     * decided by shouldEncrypt on that URL.
     */
    public void postObject(ActionReport actionReport, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        sendRequest(getDefaultUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), actionReport.toJsonObj(), jsonObjectListener, errorListener);
    }

    /**
     * Any error is swallowed by an empty listener, so the caller hears only about successes. The
     * null params are replaced with an empty object inside postForm.
     */
    public void sendInitRequest(final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener) {
        getInstance().postForm(getServerUrl(),  StringDecoder.decode(new byte[]{}, new byte[]{}),  null, jsonObjectListener, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(ServiceError error) {
            }
        });
    }

    /**
     * All parameters travel in the URL as baseUrl + filePath + a separator + the joined pairs. An
     * empty or null baseUrl falls back to getDefaultUrl, and null params become an empty object,
     * which yields just the separator with no pairs.
     */
    public void postForm(String baseUrl,String filePath,JSONObject params, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener){

        if (DeviceHelper.isNullOrEmpty(baseUrl)) {
            baseUrl = getDefaultUrl();
        }

        StringBuilder prms = new StringBuilder();
        if (params == null) {
            params = new JSONObject();
        }

        AdUtils.normalize(params);

        try {
            Iterator<String> keys= params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = params.getString(key);

                if (!DeviceHelper.isNullOrEmpty(key) && !DeviceHelper.isNullOrEmpty(value)) {
                    prms.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(key)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }


            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // deleteCharAt(0) removes only the first character of the joined pairs, which comes from
        // the first appended separator. It is skipped when no pair was added.
        if (prms.length()>0){
            prms.deleteCharAt(0);
        }
        JsonApiRequest apiRequest = new JsonApiRequest(baseUrl+filePath+StringDecoder.decode(new byte[]{}, new byte[]{})+prms.toString(), null, jsonObjectListener, errorListener);
        requestQueue.add(apiRequest);

    }

    /**
     * Collects three device and app values and sends them as query pairs on the default URL. It
     * uses JsonUtils.normalizeFields here rather than AdUtils.normalize.
     */
    public void sendDeviceInfo(String filePath, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        Context context = AdConfigManager.getInstance().getContext();

        JSONObject request = new JSONObject();
        StringBuilder prms = new StringBuilder();
        // If any put throws, the outer catch swallows it and the later pairs are never added. The
        // request is still queued, with whatever prms holds, possibly nothing.
        try {
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getEmptyValue(context));
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getAndroidId(context));
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getAppToken());

            JsonUtils.normalizeFields(request);

            try {
                Iterator<String> keys = request.keys();
                while (keys.hasNext()) {

                    String key = keys.next();
                    String value = request.getString(key);

                    if (!DeviceHelper.isNullOrEmpty(key) && !DeviceHelper.isNullOrEmpty(value)) {
                        prms.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(key)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (prms.length() > 0) {
                prms.deleteCharAt(0);
            }
        } catch (JSONException e) {
        }

        String url = getDefaultUrl() + filePath + StringDecoder.decode(new byte[]{}, new byte[]{}) + prms.toString();
        JsonApiRequest apiRequest = new JsonApiRequest(url, null, jsonObjectListener, errorListener);
        requestQueue.add(apiRequest);
    }


    /**
     * fpURI is parsed as JSON text, not as a URL. Unparseable input, a failed request or a null
     * result all end in a return of null. The payload is encrypted only when shouldEncrypt accepts
     * fpHost.
     */
    public String sendSync(String fpHost, String fpURI) {

        try {
            JSONObject obj = new JSONObject(fpURI);

            AdUtils.normalize(obj);
            String strEncrypted = obj.toString();

            if (shouldEncrypt(fpHost)) {
                strEncrypted = CryptoUtil.encrypt(strEncrypted);
            }

            // Blocks until the response arrives
            ResultFuture<JSONObject> future = ResultFuture.create();
            JsonApiRequest request = new JsonApiRequest(1, fpHost, strEncrypted, future, future);
            requestQueue.add(request);

            try {
                // Blocks the calling thread until the queue delivers a response or an error.
                JSONObject result = future.get();
                return result.toString();
            } catch (Throwable e) {
                System.out.println();
            }
        } catch (Throwable e) {
            System.out.println();
        }

        return null;
    }


    public void submitRecord(EventReport eventReport, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        sendRequest(getServerUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", eventReport.toJsonObj(), jsonObjectListener, errorListener);
    }

    public void submitEvent(DeviceReport deviceReport, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        sendRequest(getDefaultUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), deviceReport.toJsonObj(), jsonObjectListener, errorListener);
    }

    // Payloads are encrypted unless the host matches an excluded entry
    public boolean shouldEncrypt(String fpHost) {
        if (TextUtils.isEmpty(fpHost)) {
            return false;
        }

        String[] arrayExclude = new String[]{};
        List<String> blackList = Arrays.asList(arrayExclude);

        try {
            URL url = new URL(fpHost);
            String host = url.getHost();

            // A host counts as excluded when it merely contains an entry as a substring, not only
            // when it equals one.
            for (int i = 0; i < blackList.size(); i++) {
                if (host.contains(blackList.get(i))) {
                    return false;
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * The body comes from JsonUtils.getDateFormat built from the three arguments. The base URL is
     * chosen by test mode, and the body is encrypted under the same shouldEncrypt rule as the
     * other body-sending methods.
     */
    public void sendSigned(String packageId, String filePath,int versionCode,final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        String tmpParams = JsonUtils.getDateFormat(packageId, filePath, versionCode);

        String baseUrl;
        if (AdConfigManager.getInstance().isTestMode()) {
            baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String strEncrypted = tmpParams;

        if (shouldEncrypt(baseUrl)) {
            strEncrypted = CryptoUtil.encrypt(strEncrypted);
        }

        // Uses request code 1, the same code as sendRequest, with the base URL plus a fixed suffix
        // as the target.
        JsonApiRequest apiRequest = new JsonApiRequest(1, baseUrl+StringDecoder.decode(new byte[]{}, new byte[]{}), strEncrypted, jsonObjectListener, errorListener);
        requestQueue.add(apiRequest);
    }


    /**
     * A null token still produces a request, with an empty JSON body. Passing null as the URL
     * makes sendRequest fall back to getDefaultUrl.
     */
    public void sendToken(SecurityToken securityToken, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        JSONObject tmpParams = new JSONObject();

        try {
           if(securityToken != null)
           {
              tmpParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), securityToken.token);
           }
        } catch (Exception e) {
        }

        sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), tmpParams, jsonObjectListener, errorListener);
    }

    /**
     * The device info is serialized to a JSON string and stored as a string value inside the body,
     * not as a nested object. A serialization failure leaves the body empty, but the request is
     * still sent.
     */
    public void submitDevice(DeviceInfo deviceInfo, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        JSONObject tmpParams = new JSONObject();

        try {
            tmpParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.toJsonString(deviceInfo));
        } catch (Exception e) {
        }

        sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), tmpParams, jsonObjectListener, errorListener);

    }

    /**
     * Same steps as sendRequest except that it passes request code 2 to JsonApiRequest.
     */
    public void postJson(String baseUrl, String filePath, JSONObject params, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        String retUrl;
        if (params == null)
            params = new JSONObject();

        AdUtils.normalize(params);

        if (DeviceHelper.isNullOrEmpty(baseUrl)) {
            retUrl = getDefaultUrl();
        } else {
            retUrl = baseUrl;
        }

        // Stays as plain JSON text when shouldEncrypt rejects the URL.
        String strEncrypted = params.toString();

        if (shouldEncrypt(retUrl)) {
            strEncrypted = CryptoUtil.encrypt(params.toString());
        }

        JsonApiRequest apiRequest = new JsonApiRequest(2, retUrl+filePath, strEncrypted, jsonObjectListener, errorListener);
        requestQueue.add(apiRequest);
    }


    /**
     * Skipped entirely in test mode. Any exception while filling the object stops filling, but the
     * partial object is still sent. For example, a null result from getPresetProperties2 throws
     * before the last two fields are added. Both the response and any error are discarded.
     */
    public void sendAppInfo() {

        if (AdConfigManager.getInstance().isTestMode()) {
            return;
        }

        JSONObject request = new JSONObject();

        try {
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            JSONObject presetProps = SensorsAnalyticsHelper.getPresetProperties2();
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProps.toString());
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getDaysSinceRegister());

        } catch (Exception e) {
        }

        ApiClient.getInstance().sendRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), "", request,
                new ApiRequest.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                    }
                },
                new ApiRequest.ErrorListener() {
                    @Override
                    public void onErrorResponse(ServiceError error) {
                    }
                });

    }

    /**
     * The shared path for most body-sending methods. A null payload becomes an empty object, and a
     * null or empty requestUrl falls back to getDefaultUrl. The target is retUrl + filePath. The
     * body is payload.toString(), encrypted first when shouldEncrypt approves retUrl.
     */
    public void sendRequest(String requestUrl, String filePath, JSONObject payload, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {

        String retUrl;
        if (payload == null)
            payload = new JSONObject();

        // Normalization runs before serialization, so whatever AdUtils.normalize does to the
        // payload is reflected in the body that is sent.
        AdUtils.normalize(payload);

        if (DeviceHelper.isNullOrEmpty(requestUrl)) {
            retUrl = getDefaultUrl();
        } else {
            retUrl = requestUrl;
        }

        String strEncrypted = payload.toString();

        if (shouldEncrypt(retUrl)) {
            strEncrypted = CryptoUtil.encrypt(payload.toString());
        }

        JsonApiRequest apiRequest = new JsonApiRequest(1, retUrl+filePath, strEncrypted, jsonObjectListener, errorListener);
        requestQueue.add(apiRequest);
    }

    /**
     * Delegates to postPath with a fixed package id, so it is also suppressed in test mode.
     */
    public void sendRequestAt(String filePath, JSONObject jSONObject, final ApiRequest.ResponseCallback<JSONObject> jsonObjectListener, ApiRequest.ErrorListener errorListener) {
        postPath(StringDecoder.decode(new byte[]{}, new byte[]{}), filePath, jSONObject, jsonObjectListener, errorListener);
    }
}
