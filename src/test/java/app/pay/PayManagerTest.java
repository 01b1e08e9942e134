/*
 * Selects the pay mode one past the default, for which the test expects no payment handler, then
 * sends a payment. The callback must already have reported false by the time sendPayment returns.
 */
package app.pay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** A payment with no handler for the chosen pay mode fails back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
    @Test
    public void paymentWithoutHandlerAnswersFalse() {
        AtomicReference<Boolean> result = new AtomicReference<>();
        PayManager.getInstance().selectHandler(PayHandler.PayConstants.DEFAULT_MODE + 1);
        PayManager.getInstance().sendPayment(RuntimeEnvironment.getApplication(), "order", "{}", 100,
                (isSuccess, msg) -> result.set(isSuccess));
        // The result is read straight after the call, with no looper wait, so the failure has to
        // be reported synchronously.
        assertEquals(Boolean.FALSE, result.get());
    }
}
