package app.request;

import app.network.error.ServiceError;

/**
 * Listener types of a queued request: the parsed result or the error.
 */
public class ApiRequest {

    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(ServiceError error);
    }
}
