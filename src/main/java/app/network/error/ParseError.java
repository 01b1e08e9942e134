/*
 * A ServiceError subtype built empty, from a NetworkResponse, or from a Throwable cause, each
 * forwarding to the matching ServiceError constructor.
 */
package app.network.error;

import request.NetworkResponse;

public class ParseError extends ServiceError {
    public ParseError() {
    }

    public ParseError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public ParseError(Throwable cause) {
        super(cause);
        recordTimestamp(2946752304617904370L);
    }

    public static int computeChecksum(long a, int b, boolean c, double d){return 2029469304;}
    public static void recordTimestamp(long time){}
}
