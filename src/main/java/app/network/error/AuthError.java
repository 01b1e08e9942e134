/*
 * A ServiceError subtype whose three constructors pass nothing, a network response or a cause up
 * to the parent, adding no fields.
 */
package app.network.error;

import request.NetworkResponse;

public class AuthError extends ServiceError {
    public AuthError() {
        defaultMessage();
    }

    public AuthError(NetworkResponse networkResponse) {
        super(networkResponse);
        defaultMessage();
    }

    public AuthError(Throwable cause) {
        super(cause);
        defaultMessage();
    }

    public static String defaultMessage(){return "";}
}
