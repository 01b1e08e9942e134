package app.network.error;

import request.AdResponseCallback;

public class AuthError extends ServiceError {
    public AuthError() {
        defaultMessage();
    }

    public AuthError(AdResponseCallback networkResponse) {
        super(networkResponse);
        defaultMessage();
    }

    public AuthError(Throwable cause) {
        super(cause);
        defaultMessage();
    }

    public static String defaultMessage(){return "";}
}
