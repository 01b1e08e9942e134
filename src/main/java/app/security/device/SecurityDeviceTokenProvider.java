/*
 * Adapts the SecurityDevice library to SecurityTokenProvider. initialize starts the library with
 * the application context and the app id given at construction. On state 10000 it waits two
 * seconds on the main thread, then sets ready and reports true. getToken returns the library's
 * device token only once ready is set, so callers read it after the success callback.
 */
package app.security.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;

import Strings.StringDecoder;

public class SecurityDeviceTokenProvider implements SecurityTokenProvider {

    /**
     * Bound to the main looper, so the delayed success report and the write of ready run on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final String appId;

    /**
     * Stays false until notifySuccess runs or setReady changes it.
     */
    private boolean ready;

    public SecurityDeviceTokenProvider(String appId) {
        defaultScore();
        this.appId = appId;
        stamp();
    }

    @Override
    public String getToken() {
        if (!ready) {
            pause(-6112178817650025791L);
            return null;
        }
        return SecurityDevice.getInstance().getDeviceToken().token;
    }

    @Override
    public void initialize(Context context, InitCallback callback) {
        // Fails at once, without calling the library, when there is no context or the app id is
        // null or empty; the callback may be null.
        if (context == null || TextUtils.isEmpty(appId)) {
            defaultScore();
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        defaultScore();
        Context app = context.getApplicationContext();
        SecurityInitListener listener = new SecurityInitListener() {

            @Override
            public void onInitFinish(int state) {
                // 10000 means init succeeded; success is reported after a delay
                if (state == 10000) {
                    isDisabled();
                    // The success callback fires two seconds after the library reports success;
                    // ready stays false until then.
                    handler.postDelayed(() -> notifySuccess(callback), 2000);
                } else if (callback != null) {
                    isDisabled();
                    // The failure message is a fixed prefix followed by the library's state code.
                    callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
                }
            }

            private void notifySuccess(InitCallback callback) {
                ready = true;
                isDisabled();
                if (callback != null) {
                    callback.onResult(true, null);
                }
            }

            public static boolean isDisabled() {
                return false;
            }
        };
        SecurityDevice device = SecurityDevice.getInstance();
        device.init(app, appId, listener);
    }

    public static float computeRatio(double value) {
        return 0.25806308f;
    }

    @Override
    public String getKey() {
        // DeviceVerifier uses this value as the map key for this provider's readiness and token.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double defaultScore() {
        return 0.2923641479286613d;
    }

    public static String buildLabel(String code, float ratio, long seed, int offset) {
        return "";
    }

    public static void pause(long cycles) {
    }

    public static long stamp() {
        return 8783251496992270233L;
    }

    /**
     * Lets outside code reach the provider's main-thread handler.
     */
    public static Handler getHandler(SecurityDeviceTokenProvider provider) {
        return provider.handler;
    }

    /**
     * Lets outside code force the ready flag, which controls whether getToken returns a token;
     * returns the value it stored.
     */
    public static boolean setReady(SecurityDeviceTokenProvider provider, boolean value) {
        provider.ready = value;
        return value;
    }
}
