package ad.selector;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import config.AdConfigManager;

/** JSON helpers of the ad SDK: the common request params, page keys and debug logging. */
public class JsonUtils {

    private static final String TAG = "AdSdkJson";

    /** The common params every SDK request carries, plus the given extra fields, as JSON text. */
    public static String buildParams(JSONObject extra) {
        AdConfigManager manager = AdConfigManager.getInstance();
        JSONObject params = new JSONObject();
        try {
            params.put("_token", manager.getAppToken());
            params.put("uid", manager.getUserId());
            params.put("deviceId", manager.getDeviceId());
            params.put("channel", manager.getChannel());
            params.put("appVersion", manager.getAppVersion());
            params.put("osVersion", manager.getOsVersion());
            params.put("model", manager.getDeviceModel());
            if (extra != null) {
                for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
                    String key = it.next();
                    params.put(key, extra.opt(key));
                }
            }
        } catch (JSONException ignored) {
        }
        return params.toString();
    }

    /** The params of a signed package request: the common params with the package, file and version. */
    public static String getDateFormat(String packageId, String filePath, int versionCode) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("packageId", packageId);
            extra.put("filePath", filePath);
            extra.put("versionCode", versionCode);
            extra.put("time", System.currentTimeMillis() / 1000);
        } catch (JSONException ignored) {
        }
        return buildParams(extra);
    }

    /** Null values become "", so every field can be read as a string. */
    public static void normalizeFields(JSONObject json) {
        if (json == null) {
            return;
        }
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            if (json.isNull(key)) {
                try {
                    json.put(key, "");
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /** The key a landing page is waited on by: its URL without the fragment. */
    public static String buildCacheKey(String url) {
        if (url == null) {
            return "";
        }
        int hash = url.indexOf('#');
        return hash >= 0 ? url.substring(0, hash) : url;
    }

    /** The page key of a landing URL. */
    public static String parseJson(String url) {
        return buildCacheKey(url);
    }

    /** The page key named by a page's JSON message ({"url": ...}), or of the text itself. */
    public static String toJson(String json) {
        if (json == null) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(json);
            return buildCacheKey(object.optString("url", object.optString("fromUrl", "")));
        } catch (JSONException e) {
            return buildCacheKey(json);
        }
    }

    public static void afterBuild(JSONObject json) {
        logJson(json);
    }

    public static void logJson(JSONObject json) {
        if (AdConfigManager.getInstance().isTestMode() && json != null) {
            Log.d(TAG, json.toString());
        }
    }

    public static void logJsonObject(JSONObject json) {
        logJson(json);
    }
}
