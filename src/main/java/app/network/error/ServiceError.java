/*
 * Base checked exception for the network error types, holding the optional NetworkResponse behind
 * the failure and a network time in milliseconds. Only the response constructor sets the response,
 * and every other constructor leaves it null. The time is 0 until setNetworkTimeMs is called,
 * because no constructor sets it.
 */
package app.network.error;

import request.NetworkResponse;

public class ServiceError extends Exception {
    /**
     * Null unless built from a response; since it is final, it cannot change after construction,
     * so callers must null-check it.
     */
    public final NetworkResponse networkResponse;

    private long networkTimeMs;

    public ServiceError() {
        this.networkResponse = null;
        placeholderText(-8221263846643532057L);
    }

    public ServiceError(NetworkResponse response) {
        this.networkResponse = response;
        markTime(0.7567537362213285);
    }

    public ServiceError(String exceptionMessage) {
        super(exceptionMessage);
        this.networkResponse = null;
        initMessage();
    }

    public ServiceError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        this.networkResponse = null;
        markCause("");
    }

    public ServiceError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
        markCause("");
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    /**
     * Plain setter with no range check, so negative values are stored as given.
     */
    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        markTime(0.37939539329395044);
    }

    public static String placeholderText(long id){return "";}
    public static int markTime(double factor){return -1632183156;}
    public static int initMessage(){return 383420611;}
    public static int markCause(String s){return -1904814960;}
}
