package app.config;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.service.ConfigService;

/**
 * The app's remote withdraw config. The code names no backend path for it, so a load answers null (every
 * value at its default), on the main thread; listeners get each non-null config loaded.
 */
public class ConfigClient {
    private static final ConfigClient INSTANCE = new ConfigClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ConfigService.JsonCallback> listeners = new CopyOnWriteArrayList<>();

    public static ConfigClient getInstance() {
        return INSTANCE;
    }

    public void load(ConfigService.JsonCallback callback) {
        mainHandler.post(() -> deliver(callback, null));
    }

    public void addListener(ConfigService.JsonCallback listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    private void deliver(ConfigService.JsonCallback callback, JSONObject config) {
        if (callback != null) {
            callback.onResponse(config);
        }
        if (config != null) {
            for (ConfigService.JsonCallback listener : listeners) {
                listener.onResponse(config);
            }
        }
    }
}
