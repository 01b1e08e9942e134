package ad.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import com.app.sdk.ad.bean.AdConfig2;
import com.app.sdk.ad.bean.WebParams;
import com.google.gson.Gson;
import com.sdk.core.web.page.WebPageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.List;

import ad.selector.AdSelector;
import ad.selector.JsonUtils;
import ads.AdSdk;
import ads.ClientConfig;
import ads.DialogHost;
import ads.LoginHelper;
import config.AdConfigManager;

/**
 * The ad SDK's facade of values and actions for the host app: ids, tokens and switches of the
 * SDK's state, pages opened for the host, and the SDK's popup dialogs.
 */
public class AdUtils {

    /** The signed-in member's id. */
    public static String getAdUnitId() {
        return AdConfigManager.getInstance().getUserId();
    }

    /** The app's channel id. */
    public static String getSessionId() {
        return AdConfigManager.getInstance().getChannel();
    }

    public static String getChannel() {
        return AdConfigManager.getInstance().getChannel();
    }

    /** The app id the host gave the SDK. */
    public static String getAppKey() {
        ClientConfig config = AdConfigManager.getInstance().getClientConfig();
        return config == null || config.getAppId() == null ? "" : config.getAppId();
    }

    public static String getAppVersion() {
        return AdConfigManager.getInstance().getAppVersion();
    }

    /** The SDK version the host named. */
    public static String getDeviceToken() {
        ClientConfig config = AdConfigManager.getInstance().getClientConfig();
        return config == null || config.getUserAgent() == null ? "" : config.getUserAgent();
    }

    public static String getUserToken() {
        return AdConfigManager.getInstance().getAppToken();
    }

    public static int getTurnCount() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        return config == null ? 0 : config.getTurn();
    }

    public static int getAdTurnCount() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** The CSJ app key of the ad config's platform list, or "". */
    public static String getConfigValue() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        List<AdConfig2.PlatformBean> platforms = config == null ? null : config.getPlatform();
        if (platforms != null) {
            for (AdConfig2.PlatformBean platform : platforms) {
                if ("csj".equals(platform.getChannel())) {
                    return platform.getAppKey() == null ? "" : platform.getAppKey();
                }
            }
        }
        return "";
    }

    public static boolean isDebugMode() {
        return AdConfigManager.getInstance().isTestMode();
    }

    /** The loaded ad config as JSON, or "". */
    public static String getStoredConfig() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        return config == null ? "" : new Gson().toJson(config);
    }

    /** Whole days since the member registered (register_time in seconds), 0 when unknown. */
    public static int getDaysSinceRegister() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        if (config == null || config.getRegister_time() <= 0) {
            return 0;
        }
        long seconds = System.currentTimeMillis() / 1000 - config.getRegister_time();
        return seconds <= 0 ? 0 : (int) (seconds / 86400);
    }

    /** Today's shows of an ad type. */
    public static int resolveTurn(int type) {
        return AdSelector.getShowCount(type);
    }

    /** MD5 hex of the text with the member's token, as request signature. */
    public static String buildDeviceInfo(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(((text == null ? "" : text) + getUserToken()).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String toEncodedString(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static void logEvent(String event) {
        SensorsAnalyticsHelper.track(event, new JSONObject());
    }

    /** One report event: a title and up to five values. */
    public static void submitReport(String title, String v1, String v2, String v3, String v4, String v5) {
        JSONObject data = new JSONObject();
        try {
            data.put("v1", v1);
            data.put("v2", v2);
            data.put("v3", v3);
            data.put("v4", v4);
            data.put("v5", v5);
        } catch (JSONException ignored) {
        }
        SensorsAnalyticsHelper.track(title, data);
    }

    /** Adds the SDK's common request params (token, member, device, channel, versions) the payload lacks. */
    public static void normalize(JSONObject payload) {
        if (payload == null) {
            return;
        }
        try {
            JSONObject common = new JSONObject(JsonUtils.buildParams(null));
            for (java.util.Iterator<String> it = common.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!payload.has(key)) {
                    payload.put(key, common.opt(key));
                }
            }
        } catch (JSONException ignored) {
        }
    }

    // ---- window ----

    public static int getWindowInset(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getWindowHeight(Activity activity) {
        return getWindowInset(activity);
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    // ---- pages ----

    public static boolean isPackageInstalled(Activity activity, String packageName, String extra) {
        if (activity == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens a URL in the SDK's web page (type 0 with a page config, 1 without). */
    public static void handleAction(int type, String url, String jsonParams, Activity activity) {
        openAdPage(activity, url, null, null, jsonParams);
    }

    public static void openAdPage(Activity activity, String url, String title, String extra, String jsonParams) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        WebParams params = new WebParams.Builder().url(url).title(title == null ? "" : title).build();
        WebPageActivity.startActivity(activity, params);
    }

    /**
     * Reminds the user of a rewarded app that is still not installed: the click is reported and
     * its download address opens. The callback gets 0, or -1 when there is no address to open.
     */
    public static void reportClick(Activity activity, install.AdRequestParams params, ClickCallback callback) {
        if (activity == null || params == null || params.fileAddress == null || params.fileAddress.isEmpty()) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        submitReport("install_reminder", params.name, params.packageName, params.fileAddress, null, null);
        openAdPage(activity, params.fileAddress, params.name, null, null);
        if (callback != null) {
            callback.onResult(0);
        }
    }

    public interface ClickCallback {
        void onResult(int code);
    }

    /** Opens the ad page of an ad code. */
    public static void openDetailPage(Activity activity, int containerId, String adCode) {
        AdSdk.getFeedLoader().showDialog(activity, adCode);
    }

    // ---- popup dialogs ----

    /** The SDK's reward popup: shows the popup text; closing it reports onDialogClose. */
    public static DialogHost createProvider() {
        return new DialogHost() {
            private AlertDialog dialog;

            @Override
            public void openDialog(Activity act, int type, String placement, final DialogListener listener) {
                dialog = new AlertDialog.Builder(act)
                        .setMessage(popupText(placement))
                        .setPositiveButton("OK", (d, w) -> listener.onDialogClose())
                        .setOnCancelListener(d -> listener.onDialogClose())
                        .show();
            }

            @Override
            public void close() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
    }

    /** The SDK's popup window: shows the popup text; closing it reports onDialogClose. */
    public static LoginHelper createAdapter() {
        return new LoginHelper() {
            private AlertDialog dialog;

            @Override
            public void showDialog(Activity activity, int chan, String pos, final DialogListener listener) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setMessage(popupText(pos))
                        .setPositiveButton("OK", (d, w) -> listener.onDialogClose())
                        .setOnCancelListener(d -> listener.onDialogClose());
                // The top button (e.g. "奖励翻倍") reports its data as the pop-up's result.
                JSONObject top = topButton(pos);
                if (top != null) {
                    builder.setNegativeButton(top.optString("text"), (d, w) -> listener.onResult("top", top.optString("data")));
                }
                dialog = builder.show();
            }

            @Override
            public void closeDialog() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
    }

    static JSONObject topButton(String json) {
        try {
            return new JSONObject(json == null ? "{}" : json).optJSONObject("topButtonInfo");
        } catch (JSONException e) {
            return null;
        }
    }

    /** The popup's texts from its JSON params (text1/text2, or textInfo). */
    static String popupText(String json) {
        try {
            JSONObject params = new JSONObject(json == null ? "{}" : json);
            JSONObject textInfo = params.optJSONObject("textInfo");
            if (textInfo != null) {
                return textInfo.optString("preDesc") + textInfo.optString("number") + textInfo.optString("unit");
            }
            return (params.optString("text1") + "\n" + params.optString("text2")).trim();
        } catch (JSONException e) {
            return "";
        }
    }

    private static AdEvents.AdListener bannerListener;

    /** The float banner's hooks (URL open/block answers, dismissal), kept for the banner. */
    public static void applyConfig(AdEvents.AdListener listener) {
        bannerListener = listener;
    }
}
