package app.request;

import app.network.error.Request;
import app.network.error.ServiceError;

/**
 * Hands parsed responses and errors back to the requests' listeners.
 */
public interface AdCallbackHelper {
    void postResponse(Request<?> request, Request.Response<?> response);

    void postResponse(Request<?> request, Request.Response<?> response, Runnable runnable);

    void postError(Request<?> request, ServiceError error);
}
