package request;

import app.network.error.ServiceError;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * A raw HTTP response as the network layer hands it over: status code, body and headers.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.networkTimeMs = networkTimeMs;
    }

    public NetworkResponse(byte[] data) {
        this(200, data, null, 0);
    }

    /**
     * Receives a JSON response or the error that ended the request.
     */
    public interface SuccessCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(ServiceError error);
    }
}
