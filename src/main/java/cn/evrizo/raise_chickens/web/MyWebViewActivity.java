/*
 * Extends AdWebActivity with a second JavaScript interface, registered as "DRQFQ", whose listener
 * turns page requests into activity actions: back interception, showing an ad slot, title
 * handling, reloading and running script. After super.onCreate, the WebView gets a single-column
 * layout with wide viewport off and overview mode on. It is left unchanged if the view or its
 * settings are null.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import app.sdk.core.page.fragment.web.AdWebActivity;

import reward.PageAdSlot;

import listener.JsBridgeListener;

import annotation.AdRequestHint;

import jsbridge.JsBridge;

public class MyWebViewActivity extends AdWebActivity {

    @Override
    public void addJsBridge() {
        super.addJsBridge();
        placeholder();
        // getWebView() is dereferenced here without a check, so it must already exist when
        // addJsBridge runs.
        getWebView().addJavascriptInterface(new JsBridge(this, new JsBridgeListener() {
            @Override
            public void onClose() {
                // reloadFromBridge does not reload; it only calls releaseBackIntercept on the
                // activity.
                reloadFromBridge(MyWebViewActivity.this);
            }

            @Override
            public void onVideoAdClosed(String callback, boolean rewarded) {
                if (getWebView() == null) {
                    return;
                }
                // Example: callback "cb1" with rewarded true gives
                // javascript:QFQ.onVideoAdClose("cb1",true), and a null or empty callback becomes
                // "". The onMessage called next is the listener's own method, which runs the
                // script.
                String script = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                        TextUtils.isEmpty(callback) ? "" : callback, rewarded);
                onMessage(script);
            }

            @Override
            public void onNavigate(PageAdSlot manager) {
                navigateFromBridge(MyWebViewActivity.this, manager);
                getEventTag("uipkexoch", 0.23563925734351798);
            }

            @Override
            public void onMessage(String message) {
                runJavascript(message);
                placeholder();
            }

            @Override
            public void onRetry() {
                // closeFromBridge calls interceptBack, so a retry request ends in back
                // interception on the activity.
                closeFromBridge(MyWebViewActivity.this);
                getEventTag("qdjeo", 0.6745725227315121);
            }

            @Override
            public void onTitle(String title) {
                bindWechat(title);
                placeholder();
            }

            @Override
            public void onReload() {
                // Qualified with MyWebViewActivity.this because an unqualified onReload() would
                // call this listener method and recurse.
                MyWebViewActivity.this.onReload();
                isHandled(1571655038);
            }

            // Static members inside an anonymous class compile only on Java 16 or later.
            public static boolean isHandled(int code) {
                return true;
            }

            public static String getEventTag(String name, double value) {
                return "qblmbgv";
            }

            public static void placeholder() {}

            public static int getUnusedInt(boolean flag, long id, long time) {
                return 520326607;
            }

            public static double getUnusedDouble(boolean flag, boolean other, double ratio, float scale) {
                return 0.483053633061169;
            }

            @Override
            public void onReady() {
            }
        }), "DRQFQ");
        placeholder();
    }
    public static void reloadFromBridge(MyWebViewActivity activity) {
        activity.releaseBackIntercept();
    }
    public static void placeholder() {}

    public static void closeFromBridge(MyWebViewActivity fragment) {
        fragment.interceptBack();
    }

    public static void navigateFromBridge(MyWebViewActivity fragment, PageAdSlot manager) {
        fragment.showAd(manager);
    }

    @Override
    public void onCreate(@Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholder();
        if (getWebView() == null) {
            return;
        }
        if (getWebView().getSettings() == null) {
            return;
        }
        // With wide viewport off, the layout width follows the WebView's own width instead of a
        // viewport tag in the page.
        getWebView().getSettings().setUseWideViewPort(false);
        placeholder();
        getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getWebView().getSettings().setLoadWithOverviewMode(true);
    }
}
