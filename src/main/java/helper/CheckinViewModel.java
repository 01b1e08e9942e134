/*
 * Applies the same three settings to either the platform WebView or the com.tencent.smtt WebView,
 * through two overloads with the same body.
 */
package helper;

import android.annotation.SuppressLint;

/**
 * Settings every app page needs: JavaScript, DOM storage and HTTP content inside HTTPS pages.
 */
public class CheckinViewModel {

    @SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(android.webkit.WebView webView) {
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Compatibility mode lets an HTTPS page load some HTTP content instead of blocking all of
        // it.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(com.tencent.smtt.sdk.WebView webView) {
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
