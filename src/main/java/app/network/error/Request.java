/*
 * Base class of queued requests. A dispatcher calls parseNetworkResponse, a delivery calls
 * deliverResponse or deliverError on the handler thread, and finish then removes the request from
 * its RequestQueue. The canceled flag, error listener and delivered flag are shared between
 * dispatcher and delivery threads, so they are read and written under lock. setSequence must run
 * before getSequence, compareTo or queue ordering are used.
 */
package app.network.error;

import app.request.ApiRequest;
import app.request.Cache;
import app.request.RequestQueue;

import java.util.Collections;
import java.util.Map;

import request.NetworkResponse;

/**
 * Base of every queued request: method, URL, body, listener for errors, and the parse and
 * delivery steps the dispatchers run.
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    /**
     * The outcome of parsing: a result (with an optional cache entry) or an error.
     */
    public static final class Response<T> {
        /**
         * result is null for an error; error is null for a success, and isSuccess tests only
         * error, so success(null, entry) still counts as success.
         */
        public final T result;
        public final Cache.Entry cacheEntry;
        public final ServiceError error;

        private Response(T result, Cache.Entry cacheEntry, ServiceError error) {
            this.result = result;
            this.cacheEntry = cacheEntry;
            this.error = error;
        }

        public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
            return new Response<>(result, cacheEntry, null);
        }

        public static <T> Response<T> error(ServiceError error) {
            return new Response<>(null, null, error);
        }

        public boolean isSuccess() {
            return error == null;
        }
    }

    private static final int DEFAULT_TIMEOUT_MS = 15000;

    private final int method;
    private final String url;
    private final Object lock = new Object();
    private ApiRequest.ErrorListener errorListener;
    /**
     * Boxed so that an unset value can be detected; compareTo unboxes it, so comparing before
     * setSequence throws NullPointerException.
     */
    private Integer sequence;
    private RequestQueue requestQueue;
    private boolean shouldCache = true;
    private boolean canceled;
    private boolean responseDelivered;
    private Object tag;

    public Request(int method, String url, ApiRequest.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        // GET uses the bare URL, while other methods add their number: a POST to "/a" gives
        // "1-/a", so it never shares a cache entry with a GET to "/a".
        return method == Method.GET ? url : method + "-" + url;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public final Request<?> setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public final int getSequence() {
        if (sequence == null) {
            throw new IllegalStateException("getSequence called before setSequence");
        }
        return sequence;
    }

    public void addMarker(String tag) {
    }

    public final Request<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    /**
     * Clearing the listener under the lock means a deliverError that runs later finds null and
     * reports nothing.
     */
    public void cancel() {
        synchronized (lock) {
            canceled = true;
            errorListener = null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public Map<String, String> getHeaders() throws AuthError {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] getBody() throws AuthError {
        return null;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public final int getTimeoutMs() {
        return DEFAULT_TIMEOUT_MS;
    }

    public void markDelivered() {
        synchronized (lock) {
            responseDelivered = true;
        }
    }

    public boolean hasHadResponseDelivered() {
        synchronized (lock) {
            return responseDelivered;
        }
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public ServiceError parseNetworkError(ServiceError error) {
        return error;
    }

    public abstract void deliverResponse(T response);

    /**
     * The listener is copied under the lock and called outside it, so the callback runs without
     * holding lock while a concurrent cancel stays consistent.
     */
    public void deliverError(ServiceError error) {
        ApiRequest.ErrorListener listener;
        synchronized (lock) {
            listener = errorListener;
        }
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }

    public void finish(String tag) {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        // Higher priority sorts first: with this HIGH (2) and other LOW (0), 0 - 2 = -2. When
        // priorities are equal, the lower sequence comes first.
        return left == right ? sequence - other.sequence : right.ordinal() - left.ordinal();
    }

    @Override
    public String toString() {
        return (canceled ? "[X] " : "[ ] ") + url + " " + getPriority() + " " + sequence;
    }
}
