/*
 * A NetworkError subtype, so a catch of NetworkError also catches it; it is built empty or around
 * a NetworkResponse stored by ServiceError.
 */
package app.network.error;

import request.NetworkResponse;

public class ServerError extends NetworkError {
    public ServerError(){setCode(1632181046);}

    public ServerError(NetworkResponse response) {
        super(response);
        computeCode("", 0.2929205056761096, 0.016170442F, 3666665654191803106L);
    }

    public static void setCode(int c){}
    public static int computeCode(String a, double b, float c, long d){return -428199510;}
}
