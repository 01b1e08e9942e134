/*
 * A payment backend answers requestPrepay through its callback; only then does pay launch the
 * payment.
 */
package app.pay;

import android.content.Context;

public interface PayHandler {

    void pay(final Context context);

    void requestPrepay(String orderNo, String data, int paymentMethod, PayResultCallback callback);

    interface PayConstants {
        int DEFAULT_MODE = 1;
    }

}
