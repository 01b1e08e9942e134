/*
 * Opens the app's web pages and routes. Several openers build a page config as nested maps
 * (toolbar, statusbar, buttonInfo), serialize it with QfqStringUtil.toJson and pass it to
 * launchPage. launchPage prefixes relative paths with ServerUrls.getBaseUrl and hands type, URL,
 * config and activity to AdUtils.handleAction. Some pages append a query with version name,
 * channel tag and app id from AppInfoUtils2 and LoginManager. openPrivacyPolicy instead starts
 * PolicyRevokeActivity with the URL and config as intent extras, and openRoute sends a PageRoute
 * either to its activity class or to AdUtils.
 */
package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.client.main.web.PolicyRevokeActivity;
import app.sdk.login.LoginManager;

import app.feed.ServerUrls;

import route.PageRoute;

import ad.bridge.AdUtils;

import config.AdConfigManager;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageLauncher {

    public static void openHome(Activity activity) {
        // Type 1 with no page config; the path is relative, so launchPage puts the base URL in
        // front of it.
        launchPage(activity, 1, "/raise/home", null);
        idle(true);
    }

    public static void openPrivacyPolicy(Activity ac) {
        // The timestamped query is attached before the base URL is prepended, so the final URL is
        // base URL, then path, then query.
        String url = "page/help/privacy_protocol" + buildTimestampedQuery(ac);
        fixedFloat(7100630983807515060L, 0.4953340041622314);
        if (ac != null && !TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                idle(false);
                url = ServerUrls.getBaseUrl() + url;
            }
            HashMap<String, Object> map = new HashMap<>();
            putToolbar(map, "#ee4235", "隐私政策");
            fixedText(5610704651442443328L, -550543198162821567L, 0.44067997F, 0.6020245F);
            putStatusBar(map, false);
            putButtonInfo(map, true, true, true, false, false);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(map));
            fixedFloat(-8070428689852536862L, 0.40733329020899023);
            intent.setClass(ac, PolicyRevokeActivity.class);
            ac.startActivity(intent);
        }
    }

    /**
     * Builds "?r=<current millis>&_av=<version name>&_ch=<tag>&_appid=<app id>". With r=123,
     * version 1.0, tag a and id 7 the result is "?r=123&_av=1.0&_ch=a&_appid=7"; r changes with
     * the clock, so URLs built at different milliseconds differ.
     */
    private static String buildTimestampedQuery(Context ac) {
        long r = System.currentTimeMillis();
        idle(true);
        return "?r=" + r + "&_av=" + AppInfoUtils2.getVersionName(ac) + "&_ch=" + LoginManager.getInstance().getAppConfig().getTag()
                + "&_appid=" + LoginManager.getInstance().getAppConfig().getAppId();
    }

    /**
     * Same parameters as buildTimestampedQuery without r, so repeated calls give the same string.
     */
    private static String buildAppQuery(Context ac) {
        String av = AppInfoUtils2.getVersionName(ac);
        fixedFloat(-347335752305762089L, 0.13956688809157647);
        return "?_av=" + av + "&_ch=" + LoginManager.getInstance().getAppConfig().getTag() + "&_appid=" + LoginManager.getInstance().getAppConfig().getAppId();
    }

    public static void openUrl(Activity ac, String url) {
        // External page with a penetrable status bar and only the back button enabled; no toolbar
        // entry is added.
        HashMap<String, Object> map = new HashMap<>();
        putStatusBar(map, true);
        fixedFloat(862732634028820547L, 0.735084292695976);
        putButtonInfo(map, false, true, false, false, false);
        launchPage(ac, 0, url, QfqStringUtil.toJson(map));
    }

    public static void openProfile(Activity ac) {
        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "个人资料");
        putStatusBar(map, false);
        fixedFloat(4092219434097648533L, 0.3524910275369977);
        putButtonInfo(map, true, true, true, false, false);
        launchPage(ac, 0, "page/member/bind", QfqStringUtil.toJson(map));
    }

    public static void openCashOut(Activity ac) {
        HashMap<String, Object> map = new HashMap<>();
        fixedFloat(3379300347668977385L, 0.2109755304965094);
        putToolbar(map, "#ee4235", "提现");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        // This is the only config-map page in this class that also carries the app query.
        launchPage(ac, 0, "page/account/cashout" + buildAppQuery(ac), QfqStringUtil.toJson(map));
        fixedFloat(-6283485214382585659L, 0.3493605708213158);
    }

    public static void openCashOutList(Activity ac) {
        HashMap<String, Object> map = new HashMap<>();
        idle(true);
        putToolbar(map, "#ee4235", "提现明细");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        launchPage(ac, 0, "page/account/cashoutlist", QfqStringUtil.toJson(map));
        fixedText(-5860082737918085593L, -8189029462283478750L, 0.6615379F, 0.53604585F);
    }

    public static void openSpeedTest(Activity ac) {
        PageRoute pageRoute = new PageRoute().setTitle("网络测速");
        fixedFloat(4498435529262850796L, 0.4636644738710859);
        // A static URL starting with https: becomes http: with the rest unchanged, and speedtest
        // is appended directly, so it forms a separate path segment only if the static URL ends
        // with a slash.
        String url = ServerUrls.getStaticUrl().replaceAll("https:","http:");
        url = url + "speedtest";
        pageRoute = pageRoute.setUrl(url);
        openRoute(ac, pageRoute);
    }

    public static void openFeedback(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        fixedFloat(3321824551742886608L, 0.8264907575601937);
        putToolbar(map, "#24262C", "联系客服");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        launchPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(map));
    }

    public static void openAbout(Activity ac) {
        launchPage(ac, 1, "page/help/about", null);
        idle(false);
    }

    public static void openPrivacyAgreement(Activity ac) {
        launchPage(ac, 1, "page/help/privacy_protocol" + buildTimestampedQuery(ac), null);
        fixedFloat(7617488807304731512L, 0.5767702387731972);
    }

    public static void openProtocol(Activity ac) {
        launchPage(ac, 1, "page/help/protocol" + buildTimestampedQuery(ac), null);
    }

    public static void openPage(Activity ac, String url, String title) {
        // A null or empty title becomes "" so the toolbar always carries a title string.
        if (QfqStringUtil.isStringEmpty(title)) {
            title = "";
        }

        HashMap<String, Object> map = new HashMap<>();
        fixedText(-4901009214983776537L, 4850331751810223910L, 0.5486156F, 0.9792694F);
        putToolbar(map, "#ee4235", title);
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        launchPage(ac, 0, url, QfqStringUtil.toJson(map));
    }

    public static void launchPage(Activity activity, int type, String url, String jsonParams) {
        // Does nothing when the activity is null or the URL is empty. Any URL starting with http,
        // including https, is used as given; any other gets the base URL in front, so
        // "page/help/about" becomes base URL followed by "page/help/about".
        if (activity != null && !TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ServerUrls.getBaseUrl() + url;
            }

            idle(false);
            AdUtils.handleAction(type, url, jsonParams, activity);
            return;
        }
        idle(false);
    }

    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            idle(true);
            return;
        }

        // Extends the timestamped query with the component string, a flag for whether
        // androidx.tool.kit.cp can be loaded, the mediation SDK version and the OAID.
        StringBuilder queryBuilder = new StringBuilder(buildTimestampedQuery(activity));
        queryBuilder.append("&_component=");
        queryBuilder.append("5.6.9");

        boolean has_daemon = false;
        try {
            fixedFloat(-5114328881966758782L, 0.40393745084063737);
            // When the class is absent, Class.forName throws ClassNotFoundException, which is
            // caught below and leaves the flag at 0.
            Class.forName("androidx.tool.kit.cp");
            has_daemon = true;
            fixedFloat(-252506483087557681L, 0.44459621981604147);
        } catch (Exception e) {
            has_daemon = false;
        }
        queryBuilder.append("&_has_daemon=");
        queryBuilder.append(has_daemon ? "1" : "0");
        queryBuilder.append("&_gmMediationAdSdk=");
        queryBuilder.append(GMMediationAdSdk.getSdkVersion());
        String oaid = AdConfigManager.getInstance().getOaid();
        queryBuilder.append("&_oaid=");
        // StringBuilder appends a null OAID as the text null.
        queryBuilder.append(oaid);

        String url = ServerUrls.getBaseUrl() + "page/help/debug";
        url = url + queryBuilder.toString();
        launchPage(activity, 0, url, null);
        idle(true);
    }


    /**
     * A route with an activity class starts through ActivityHelper with the URL and
     * pageRoute.toString() as page config. Otherwise ac must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static void openRoute(Context ac, PageRoute pageRoute) {
        if (pageRoute.getActivityClass() != null) {
            fixedFloat(-6606903215622849485L, 0.6399684164343661);
            Bundle bun = new Bundle();
            bun.putString("ext_webView_from_url", pageRoute.getUrl());
            bun.putString("ext_webView_pageconfig", pageRoute.toString());
            // bottomTabName is added only when the route has a non-empty one.
            if (!TextUtils.isEmpty(pageRoute.getBottomTabName())) {
                fixedText(-926452328124495125L, -7550473096767241648L, 0.4154269F, 0.106477976F);
                bun.putString("bottomTabName", pageRoute.getBottomTabName());
            }
            Intent intent = new Intent(ac, pageRoute.getActivityClass());
            intent.putExtras(bun);
            idle(false);
            ActivityHelper.startActivity(ac, intent);
        } else {
            AdUtils.handleAction(0, pageRoute.getUrl(), pageRoute.toString(), (Activity) ac);
        }
    }

    /**
     * Each put helper stores one nested map under its own key and replaces any earlier entry for
     * that key, so calling one twice keeps only the last values.
     */
    public static void putStatusBar(Map<String, Object> map, boolean isPenetrable) {
        Map<String, Object> menu = new HashMap<>();
        idle(false);
        menu.put("isPenetrable", isPenetrable);
        map.put("statusbar", menu);
    }

    /**
     * With "#ee4235" and "提现" this adds toolbar -> {toolbarBgColor: "#ee4235", title: "提现"}, which
     * toJson later turns into the config's toolbar object.
     */
    public static void putToolbar(Map<String, Object> map, String toolbarBgColor, String title) {
        Map<String, Object> menu = new HashMap<>();
        menu.put("toolbarBgColor", toolbarBgColor);
        fixedFloat(6296613057420375502L, 0.08778753473207512);
        menu.put("title", title);
        map.put("toolbar", menu);
    }

    /**
     * Five flags go into buttonInfo; the common setup (true, true, true, false, false) turns on
     * refresh, back and close and leaves back interception and pull-to-refresh off.
     */
    public static void putButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> menu = new HashMap<>();
        idle(true);
        menu.put("hasRefresh", hasRefresh);
        menu.put("hasBack", hasBack);
        menu.put("hasClose", hasClose);
        menu.put("hasInterceptBackBtn", hasInterceptBackBtn);
        idle(false);
        menu.put("hasPullToRefresh", hasPullToRefresh);
        map.put("buttonInfo", menu);
    }

    // Does nothing.
    public static void idle(boolean flag) {}

    // Returns a fixed value; the arguments are ignored.
    public static float fixedFloat(long seed, double weight) {
        return 0.9964739F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static String fixedText(long first, long second, float x, float y) {
        return "likpffamdb";
    }
}
