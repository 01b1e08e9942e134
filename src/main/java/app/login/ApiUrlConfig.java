/*
 * Supplies environment-dependent service URLs, builds a query string from shared request
 * parameters, and opens web pages or routes for the splash-ad service contract. Each URL getter
 * asks LoginManager's app config whether the test environment is on and returns the test or the
 * production host to match. getSplashKey appends the output of buildQueryString to a caller's URL.
 * Most Activity callbacks hand off directly to one WebPageLauncher opener. preloadSplashAd and
 * initSplashAd build or take a PageRoute and fall back to the class stored by setTargetClass, so
 * that setter should run before those two depend on it.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.adcache.ActivityHelper;
import app.adcache.WebPageLauncher;
import app.sdk.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.service.AdServiceDefaults;
import sdk.service.SplashAdService;

import route.PageRoute;

import ad.bridge.AdUtils;

import ad.selector.JsonUtils;

/**
 * API地址配置
 *
 */
public class ApiUrlConfig implements SplashAdService {

    /**
     * Read on every call, so a change to the app config's test flag applies to the next URL
     * request without rebuilding this object.
     */
    private boolean isTestEnvironment() {
        return LoginManager.getInstance().getAppConfig().isTestEnv();
    }

    /**
     * Turns the JSON from JsonUtils.buildParams(null) into key=value pairs joined by &, with no
     * leading separator. Only the _token value is URL-encoded, as UTF-8. For example,
     * {"a":1,"_token":"x y"} yields a=1&_token=x+y, although the pair order follows the
     * JSONObject's key iteration.
     */
    private String buildQueryString(){
        JSONObject borderItem;
        try {
            borderItem = new JSONObject(JsonUtils.buildParams(null));
            computeDelayStat(0.7333222f, 0.11118864416093055d, 0.6521346f);
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure falls back to an empty object, so the method returns an empty string
            // instead of throwing.
            borderItem = new JSONObject();
        }

        StringBuilder params = new StringBuilder();
        String key;
        Object value;
        for (Iterator<String> it = borderItem.keys(); it.hasNext(); ) {
            key = it.next();
            value = borderItem.opt(key);
            if ("_token".equals(key)) { // 单独处理
                recordExposureStat(0.8073894524285086d, 476686811, 1626601033);
                String token = String.valueOf(value);
                try {
                    // URLEncoder escapes reserved characters such as & and = and turns spaces into
                    // +, so the token stays inside its own pair. If encoding throws, the raw value
                    // is kept.
                    token = URLEncoder.encode(token, "utf-8");
                    recordLaunchStat(60225611, 2225549411625528602L, 0.39310968f);
                } catch (Exception e) {
                    // 编码失败时保留原值
                }
                params.append("&");
                params.append(key).append("=").append(token);
            } else {
                params.append("&");
                // Other values are appended through their string form without encoding; a JSON
                // null arrives as JSONObject.NULL and is written as the text null.
                params.append(key).append("=").append(value);
            }
            recordLoginStat(false);
        }

        String str = params.toString();
        // Every pair is prefixed with &, so the first character is dropped. The length check
        // matters because substring(1) on an empty string would throw
        // StringIndexOutOfBoundsException.
        if (str.length() > 0) {
            str = str.substring(1); // 去除开头的 &
        }

        return str;
    }

    @Override
    public String getBaseUrl() {
        // Every URL getter below makes the same single test-or-production choice. Every returned
        // value ends with a slash, so callers can append a relative path directly.
        return isTestEnvironment() ?
                "http://base.test.service.example/" :
                "https://base.service.example/";
    }

    @Override
    public String getSplashToken() {
        // Returns a URL, not a token. Its production value is the same as getSplashCodeId's, while
        // the two test values differ.
        return isTestEnvironment() ?
                "http://withdraw.beta.service.example/v2/" :
                "https://base.service.example/v2/";
    }

    @Override
    public String getSplashType() {
        return isTestEnvironment() ?
                "http://minigame.beta.service.example/api/" :
                "https://api3.service.example/api/";
    }

    @Override
    public String getSplashTitle() {
        return isTestEnvironment() ?
                "http://hongbao.beta.service.example/api/" :
                "https://api2.service.example/api/";
    }

    @Override
    public String getSplashAppId() {
        return isTestEnvironment() ?
                "https://common.beta.service.example/api/" :
                "https://common.service.example/api/";
    }

    @Override
    public String getSplashCodeId() {
        return isTestEnvironment() ?
                "http://webservice.beta.service.example/v2/" :
                "https://base.service.example/v2/";
    }

    @Override
    public String getSplashName() {
        return isTestEnvironment() ?
                "https://web.test.service.example/" :
                "https://web.service.example/";
    }

    @Override
    public String getSplashPosId() {
        // This host is the prefix that preloadSplashAd uses for its account page route.
        return isTestEnvironment() ?
                "http://web3.test.service.example/" :
                "https://web3.service.example/";
    }

    @Override
    public String getSplashVersion() {
        return isTestEnvironment() ?
                "http://webapp.beta.service.example/api/" :
                "https://api4.service.example/api/";
    }

    @Override
    public String getSplashKey(String token) {
        // Picks ? or & depending on whether the URL already has a query. For example, page becomes
        // page?a=1 and page?x=2 becomes page?x=2&a=1. A null argument throws in the StringBuilder
        // constructor. An empty parameter set leaves a trailing ? or &.
        StringBuilder sb = new StringBuilder(token);
        recordLoginStat(false);
        sb.append(token.indexOf("?") >= 0 ? "&" : "?");
        sb.append(buildQueryString());
        return sb.toString();
    }

    @Override
    public void resetSplashAd(Activity context) {
        WebPageLauncher.openCashOutList(context);
        recordLaunchStat(1171936711, 9116343710573119546L, 0.48966807f);
    }

    public void setTargetClass(Class aClass) {
        this.targetClass = aClass;
        recordLaunchStat(1342060015, -2915925836780150015L, 0.8391851f);
    }

    /**
     * Null until setTargetClass runs. It is returned by getSplashAdClass and used as the default
     * activity by preloadSplashAd and initSplashAd.
     */
    private Class targetClass;

    @Override
    public Class getSplashAdClass() {
        return this.targetClass;
    }

    @Override
    public void preloadSplashAd(Activity context) {
        // Opens the page under getSplashPosId with the title and toolbar hidden, in whatever
        // activity targetClass currently holds, which may be null.
        PageRoute config = new PageRoute();
        recordLoginStat(true);
        WebPageLauncher.openRoute(context, config
                .setUrl(getSplashPosId() + "account/newwithdraw")
                .setShowTitle(false)
                .setShowToolbar(false)
                .setActivityClass(targetClass)
        );
    }

    @Override
    public void loadSplashAd(Activity context) {
        WebPageLauncher.openFeedback(context);
    }

    @Override
    public void showSplashAd(Activity context) {
        WebPageLauncher.openProfile(context);
        recordLoginStat(false);
    }

    @Override
    public void destroySplashAd(Activity context) {
        WebPageLauncher.openSpeedTest(context);
    }

    @Override
    public void hideSplashAd(Activity context) {
        WebPageLauncher.openProtocol(context);
        recordLoginStat(false);
    }

    @Override
    public void initSplashAd(Context context, PageRoute config) {
        // A route without its own activity class takes targetClass. Only when both are null does
        // the route go to AdUtils.handleAction, and then the context must be an Activity or the
        // cast throws ClassCastException.
        if (config.getActivityClass() == null) {
            recordClickEvent(0.7682786252699414d, -75197388, false, true);
            config.setActivityClass(targetClass);
        }
        if (config.getActivityClass() != null) {
            // The page URL and the route's string form are attached to the intent as extras under
            // these two keys.
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            recordClickEvent(0.7458900533136964d, 1752998962, true, true);
            bundle.putString("ext_webView_pageconfig", config.toString());
            Intent intent = new Intent(context, config.getActivityClass());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            AdUtils.handleAction(0, config.getUrl(), config.toString(), (Activity) context);
        }
        recordLaunchStat(-197214456, 3096658842824354770L, 0.7643076f);
    }

    @Override
    public void onSplashExpose(Activity context) {
        WebPageLauncher.openPrivacyAgreement(context);
        recordExposureStat(0.835517457128314d, -2041705369, -596252258);
    }

    @Override
    public void onSplashClick(Activity context) {
        WebPageLauncher.openPrivacyPolicy(context);
        recordLoginStat(false);
    }

    @Override
    public void onSplashSkip(Activity context) {
        WebPageLauncher.openAbout(context);
        recordLoginStat(true);
    }

    public static long recordExposureStat(double d, int i, int i2) {
        return -6839977639320824464L;
    }

    public static long recordLoginStat(boolean z) {
        return 955928893106612457L;
    }

    public static void recordClickEvent(double d, int i, boolean z, boolean z2) { }

    public static int computeDelayStat(float f, double d, float f2) {
        return 1454110133;
    }

    public static void recordLaunchStat(int i, long j, float f) { }

    @Override
    public String getName() {
        return AdServiceDefaults.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Returns null, so callers that read the version must allow for a missing value.
        return null;
    }
}
