/*
 * Sends a text body as UTF-8 JSON and parses the UTF-8 response into a JSONObject. The object goes
 * to the listener unless cancel has cleared it first; the listener is the only field shared
 * between threads, and lock guards it.
 */
package http;

import app.network.error.ParseError;
import app.network.error.Request;
import app.request.ApiRequest;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import request.NetworkResponse;

/**
 * A request whose body is a JSON (or already encoded) text and whose response is a JSON object.
 */
public class JsonApiRequest extends Request<JSONObject> {
    private final Object lock = new Object();
    private ApiRequest.ResponseCallback<JSONObject> listener;
    private final String requestBody;

    public JsonApiRequest(int method, String url, String requestBody,
                          ApiRequest.ResponseCallback<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    /**
     * GET without a body, POST with the given JSON object.
     */
    public JsonApiRequest(String url, JSONObject jsonRequest,
                          ApiRequest.ResponseCallback<JSONObject> listener, ApiRequest.ErrorListener errorListener) {
        // A null object gives a GET with no body; a non-null one gives a POST whose body is its
        // toString text.
        this(jsonRequest == null ? Method.GET : Method.POST, url,
                jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            // Clearing the listener under the lock means a response delivered after cancel is
            // dropped.
            listener = null;
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset is always UTF-8, whatever the response headers say; a body that is not a
            // JSON object becomes a ParseError.
            String text = new String(response.data, StandardCharsets.UTF_8);
            return Response.success(new JSONObject(text), null);
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        ApiRequest.ResponseCallback<JSONObject> callback;
        // The listener is read under the lock but called outside it, so a cancel racing the
        // delivery does not wait on the callback.
        synchronized (lock) {
            callback = listener;
        }
        if (callback != null) {
            callback.onResponse(response);
        }
    }
}
