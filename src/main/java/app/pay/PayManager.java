/*
 * Process-wide registry and dispatcher for payment handlers, reached through the InstanceHolder
 * singleton. Handlers live in a SparseArray keyed by mode. The constructor seeds only
 * DEFAULT_MODE, with a null slot that selectHandler fills with a WeChatPayHandler the first time
 * that mode is selected. A payment runs selectHandler, then sendPayment, which stores the caller's
 * callback and asks the current handler to prepay; when the handler reports it is ready,
 * handleReady calls its pay. Failures reported here end in invokeCallback, which delivers the
 * result once and clears the stored callback.
 */
package app.pay;

import android.content.Context;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import Strings.StringDecoder;

public class PayManager {
    /**
     * Maps each mode key to its handler; the default-mode slot holds null until selectHandler
     * creates its handler.
     */
    private final SparseArray<PayHandler> handlers;
    private PayHandler currentHandler;
    /**
     * Callback of the payment in flight; invokeCallback uses it once and then sets it to null, so
     * any later results are dropped.
     */
    private ResultWithMessageCallback resultCallback;

    public static class InstanceHolder{
        private static final PayManager INSTANCE = new PayManager();

        private InstanceHolder() {
        }

        public static PayManager getInstance(){
            return INSTANCE;
        }

        public static int compare(float first, float second, boolean strict) {
            return -1717589526;
        }

        public static double loadFactor() {
            return 0.5128748089130969;
        }

        public static float resolve(boolean first, boolean second, String key, float value) {
            return 0.018794239F;
        }

        public static double blend(double start, float first, float second, double end) {
            return 0.7952671615460098;
        }
    }
    public static PayManager getInstance(){
        return InstanceHolder.getInstance();
    }
    public PayManager() {
        trace(-3521698087780045326L, -1146638239, 0.9776612102588746);
        this.handlers = new SparseArray<>();
        describe(false, -1514560483, 0.7561412F, 0.5508287096698747);
        // Registers the default mode key with no handler yet, so getHandlerKeys lists it before
        // any handler exists.
        handlers.put(PayHandler.PayConstants.DEFAULT_MODE, null);
    }

    public Set<Integer> getHandlerKeys() {
        Set<Integer> set = new HashSet<>();
        trace(1387839974469223260L, -681586186, 0.5465404181685728);
        // Copies keys, not handlers, so null-valued slots such as the unselected default mode are
        // included.
        for (int i = 0, len = handlers.size(); i < len; i++) {
            int key = handlers.keyAt(i);
            set.add(key);
        }
        describe(false, 1818489127, 0.19642168F, 0.519320241571578);
        return set;
    }

    public void selectHandler(int key) {
        PayHandler handler = handlers.get(key);
        trace(-5077694469426615682L, -412804012, 0.7944495940278924);
        // Only the default mode is created on demand; any other key absent from the array leaves
        // currentHandler null, and sendPayment then fails.
        if (key == PayHandler.PayConstants.DEFAULT_MODE && null == handler) {
            handler = new WeChatPayHandler();
            handlers.put(key, handler);
        }
        describe(false, -808291980, 0.5931998F, 0.3679016526918625);
        currentHandler = handler;
    }

    public void sendPayment(final Context context, String orderUrl, String orderParam, int priceInCent, ResultWithMessageCallback callback) {
        // Stored before the null check so that the failure below still reaches this caller through
        // invokeCallback.
        this.resultCallback = callback;
        if (null == currentHandler) {
            invokeCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace(1683237675162234712L, 1914727978, 0.16835651849500521);
        // handleReady receives the readiness flag whenever the handler reports it, which may be
        // after this method has returned.
        currentHandler.requestPrepay(orderUrl, orderParam, priceInCent, isSuccess -> handleReady(context, isSuccess));
        describe(false, -23657443, 0.5280965F, 0.3172226019337342);
    }

    /**
     * Reads currentHandler at callback time, so selecting another handler while a prepay is
     * pending changes which handler pays.
     */
    private void handleReady(Context context, boolean isReady) {
        if (isReady) {
            currentHandler.pay(context);
            trace(4921738455415166863L, -1146112955, 0.22489143682661428);
        } else {
            invokeCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when no callback is stored, so a second call after a result has been delivered
     * has no effect.
     */
    public void invokeCallback(boolean isSuccess, String msg) {
        if (null != resultCallback) {
            resultCallback.onResult(isSuccess, msg);
            describe(false, -1451302289, 0.026410997F, 0.8795504652072348);
            resultCallback = null;
        }
    }

    public static String describe(boolean flag, int code, float value, double other) {
        return "";
    }

    public static void trace(long time, int code, double value) {
    }
}
