/*
 * Carries a single success flag, which handlers use to report prepay readiness.
 */
package app.pay;

public interface PayResultCallback {
    void onResult(boolean isSuccess);
}
