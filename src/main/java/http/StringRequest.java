/*
 * Turns a GET response body into a UTF-8 string and hands it to the callback unless the request
 * was cancelled first. cancel() clears the listener under the lock, and deliverResponse() reads it
 * under the same lock, so a delivery that runs after cancel() has returned finds null and drops
 * the text.
 */
package http;

import app.network.error.Request;
import app.request.ApiRequest;

import java.nio.charset.StandardCharsets;

import request.NetworkResponse;

/**
 * A GET request whose response body is delivered as text.
 */
public class StringRequest extends Request<String> {
    private final Object lock = new Object();
    private ApiRequest.ResponseCallback<String> listener;

    public StringRequest(String url, ApiRequest.ResponseCallback<String> listener, ApiRequest.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // The whole body is decoded as UTF-8, and no response header is checked for a charset.
        return Response.success(new String(response.data, StandardCharsets.UTF_8), null);
    }

    @Override
    public void deliverResponse(String response) {
        ApiRequest.ResponseCallback<String> callback;
        synchronized (lock) {
            // The listener is copied to a local while the lock is held, so the callback runs
            // outside the lock and a racing cancel cannot clear it between the null check and the
            // call.
            callback = listener;
        }
        if (callback != null) {
            callback.onResponse(response);
        }
    }
}
