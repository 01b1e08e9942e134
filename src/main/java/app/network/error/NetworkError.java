/*
 * A ServiceError subtype built empty or around a NetworkResponse, which ServiceError keeps in its
 * public final field; ServerError extends it.
 */
package app.network.error;

import request.NetworkResponse;

public class NetworkError extends ServiceError {
    public NetworkError() {
    }

    public NetworkError(NetworkResponse networkResponse) {
        super(networkResponse);
        initState();
    }

    public static boolean isValid(String x, boolean y){return true;}
    public static float computeWeight(float x, boolean y, long z){return 0.5890893F;}
    public static void initState(){}
}
