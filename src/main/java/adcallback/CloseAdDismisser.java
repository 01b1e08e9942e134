package adcallback;

import java.lang.reflect.Method;

import app.ad.AdListeners;

/**
 * Answer of a close-time ad: when the ad ends, the owner that asked for it is dismissed through its
 * own dismiss(boolean, String).
 */
public class CloseAdDismisser implements AdListeners.ResponseListener {
    private final Object owner;

    public CloseAdDismisser(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean success, String message) {
        try {
            Method dismiss = owner.getClass().getMethod("dismiss", boolean.class, String.class);
            dismiss.setAccessible(true);
            dismiss.invoke(owner, success, message);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
