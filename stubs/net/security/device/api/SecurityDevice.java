// Stand-in for Aliyun's device-risk SDK (net.security.device.api), which cannot be had here.
// init reports success (10000) at once; the device token is a random id made once per process
// run for the given app key. No risk data is collected.
package net.security.device.api;

import android.content.Context;

import java.util.UUID;

public class SecurityDevice {
    public static final int SUCCESS = 10000;
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private SecurityToken token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appKey, SecurityInitListener listener) {
        if (token == null) {
            token = new SecurityToken(appKey + "-" + UUID.randomUUID());
        }
        if (listener != null) {
            listener.onInitFinish(SUCCESS);
        }
    }

    public synchronized SecurityToken getDeviceToken() {
        return token;
    }
}
