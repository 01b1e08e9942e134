package app.config;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config2.AppConfigManager;
import sdk.service.ConfigService;

/**
 * The app's remote function config ({afterSplashad, afterSplashadType, afterSplash2ad, isNativefeed,
 * userLabelAnchor, ad_config, feedChikenConfig, ...}): a load asks AppConfigManager (GET
 * Home/GetAppJsonConfig, cached 12 hours) on the main thread and answers its config, or null when
 * none could be had; listeners get each non-null config loaded.
 */
public class ParameterRepo {
    private static final ParameterRepo INSTANCE = new ParameterRepo();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ConfigService.JsonCallback> listeners = new CopyOnWriteArrayList<>();

    public static ParameterRepo getInstance() {
        return INSTANCE;
    }

    public void load(ConfigService.JsonCallback callback) {
        mainHandler.post(() -> AppConfigManager.getInstance().fetchConfig(config -> deliver(callback, config)));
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
