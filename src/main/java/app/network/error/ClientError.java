/*
 * A ServiceError subtype built only empty, with no response or cause.
 */
package app.network.error;

public class ClientError extends ServiceError {
    public static String errorCode(){return "";}
}
