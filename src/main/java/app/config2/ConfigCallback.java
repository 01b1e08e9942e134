/*
 * Single-method listener through which AppConfigManager delivers a config; the object may be null
 * when a request ends without one.
 */
package app.config2;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigLoaded(JSONObject config);
}
