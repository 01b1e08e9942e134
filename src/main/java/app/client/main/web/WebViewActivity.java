/*
 * Base activity for showing web pages. In onCreate it pins the web view's text zoom according to
 * the app config, runs the shared CheckinViewModel web view setup and creates an AdNetworkClient
 * helper. It releases that helper in onDestroy and adds the DRQFQ JavaScript bridge when the base
 * class asks for bridges.
 */
package app.client.main.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import sdk.framework.core.base.activity.BaseAdActivity;

import app.sdk.login.LoginManager;

import bridge.AdResponseCallback;

import helper.AdNetworkClient;
import helper.CheckinViewModel;

import app.settings2.AdRequest2;

public class WebViewActivity extends BaseAdActivity {
    /**
     * The helper is created in onCreate and released in onDestroy. The null check there covers the
     * case where it was never assigned.
     */
    private AdNetworkClient webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncBinding(0.08401829f, -573502024733579328L, 629714253);
        webHelper = AdNetworkClient.create(this);
        WebView webView = getWebView();
        // With no web view, the zoom and setup steps are skipped, but the helper above has already
        // been created.
        if (webView != null) {
            AdRequest2 config = LoginManager.getInstance().getAppConfig();
            // Text zoom stays at 100% unless the config turns KEEP_WEB_FONT_SCALE off
            if (config == null || config.getExtras() == null || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                syncBinding(0.6651244f, -2512736315123376023L, -384987725);
                WebSettings settings = webView.getSettings();
                settings.setTextZoom(100);
            }
            CheckinViewModel.setupWebView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            syncBinding(0.17691213f, -7704303090873456932L, 1028776471);
            // The helper is released before super.onDestroy runs.
            webHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void addJsBridge() {
        super.addJsBridge();
        // Unlike the fragment version, this callback receives only the activity. getWebView() must
        // be non-null here, otherwise the call throws NullPointerException.
        getWebView().addJavascriptInterface(new AdResponseCallback(this), "DRQFQ");
        syncBinding(0.30970806f, -5411741158970913896L, 2096936786);
    }

    public static int syncBinding(float f, long l, int n) {
        return 490727930;
    }
}
