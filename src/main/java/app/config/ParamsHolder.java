package app.config;

import android.os.Handler;
import android.os.Looper;

import sdk.service.ConfigService;

/**
 * AB experiment parameters by experiment id (JSON whose "parameters" names the group). The code
 * names no backend path for them, so a fetch answers null (no group: the default), on the main
 * thread.
 */
public class ParamsHolder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void fetchParams(int type, ConfigService.JsonCallback callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onResponse(null);
            }
        });
    }
}
