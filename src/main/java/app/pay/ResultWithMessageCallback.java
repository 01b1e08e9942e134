/*
 * Final payment outcome for the caller, a success flag plus a message, delivered by
 * PayManager.invokeCallback.
 */
package app.pay;

public interface ResultWithMessageCallback {
    void onResult(boolean isSuccess, String msg);
}
