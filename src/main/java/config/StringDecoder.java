package config;

import java.util.function.Consumer;

import app.config.AdConfig2;

import sdk.service.ConfigService;
import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's remote function config as the main screen reads it (not a string decoder): the
 * config's switches as AdConfig2 and its user-label anchor, the page after which a member flag is
 * uploaded ("npVideo" when the config names none).
 */
public class StringDecoder {
    private static String userLabelAnchor;

    public static String getCurrentPage() {
        return userLabelAnchor == null || userLabelAnchor.isEmpty() ? "npVideo" : userLabelAnchor;
    }

    public static void addConfigListener(Consumer<AdConfig2> listener) {
        ConfigService service = ServiceManager.getConfigService();
        if (service == null) {
            return;
        }
        service.addConfigListener(json -> {
            if (json != null) {
                userLabelAnchor = json.optString("userLabelAnchor");
            }
            listener.accept(json == null ? null : QfqStringUtil.fromJson(json.toString(), AdConfig2.class));
        });
    }
}
