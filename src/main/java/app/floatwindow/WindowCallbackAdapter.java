/*
 * AdListener subclass whose dismissal does nothing, while shouldOpen and shouldBlock keep the
 * parent behaviour; both static helpers return fixed constants.
 */
package app.floatwindow;

import AdEvents.AdListener;

public class WindowCallbackAdapter extends AdListener {

    @Override
    public void onDismiss() {
    }

    public static long mixSeed(long seed, boolean flag, float scale) {
        return 7828396975111354695L;
    }

    public static float toFactor(long seed) {
        return 0.41973096F;
    }
}
