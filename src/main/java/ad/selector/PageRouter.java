package ad.selector;

import com.app.sdk.ad.bean.AdConfig2;

import config.AdConfigManager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.bridge.AdUtils;
import ad.page.PageAdActivity;
import adsdk.core.net.api.report.bean.ActionReport;
import app.download.service2.DownloadService;

/** Page and config switches the ad SDK reads. */
public class PageRouter {

    /** The config asks for a download confirmation before an ad's app download. */
    public static boolean isPopConfirmEnabled() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        return config != null && config.getAdPopConfirm() != 0;
    }

    public static String getChannel() {
        return AdConfigManager.getInstance().getChannel();
    }

    public static String getUserId() {
        return AdConfigManager.getInstance().getUserId();
    }

    // ---- page routing of the web pages' JS objects (app.jsbridge.GuideEventBus, app.ads2.GuideEventBus) ----

    /** An in-app page (SDK browser page) with a title. */
    public static void openDefaultPage(Activity activity, String url, String title, String config) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        AdUtils.openAdPage(activity, url, title, null, config);
    }

    /** An in-app page asked for by the page's X5 call; it opens in the same browser page. */
    public static void openSpecialPage(Activity activity, String url, String title, String config) {
        openDefaultPage(activity, url, title, config);
    }

    /** A page described by JSON {"url","title"}. */
    public static void openWebPageFromJson(Activity activity, String json) {
        try {
            JSONObject obj = new JSONObject(json);
            openDefaultPage(activity, obj.optString("url"), obj.optString("title"), null);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /** Downloads an app's APK (DownloadService installs it when done). */
    public static void openWebPage(Activity activity, String url, String name, String packageName, String icon) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra("appurl", url);
        activity.startService(intent);
    }

    /** A module page described by JSON {"type","url","config"} (see AdUtils.handleAction). */
    public static void handleConfigJson(Activity activity, String json) {
        try {
            JSONObject obj = new JSONObject(json);
            AdUtils.handleAction(obj.optInt("type"), obj.optString("url"), obj.optString("config"), activity);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /** The pop-up ad page for the given ad. */
    public static void openLocalPage(Activity activity, String adInfo) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PageAdActivity.class);
        intent.putExtra(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
        activity.startActivity(intent);
    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String appName) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Reports that a pop-up ad window was shown and closed. */
    public static void reportImpression(String json) {
        ActionReport.create().className("PageRouter").methodName("popAdWindowFinish").paramValue(json).report();
    }

    /** The page key of a URL (see CheckinViewModel.resolveUrl). */
    public static String resolveUrl(String url) {
        return CheckinViewModel.resolveUrl(url);
    }
}
