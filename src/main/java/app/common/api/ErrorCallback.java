/*
 * Single-method callback that receives an integer code and a message string.
 */
package app.common.api;

public interface ErrorCallback {
    void onError(int code, String msg);
}
