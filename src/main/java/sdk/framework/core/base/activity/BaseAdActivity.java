/*
 * Hosts one web page in a system WebView. onCreate inflates the layout, turns on JavaScript and
 * DOM storage, reads the optional page config to set the window title, lets subclasses register
 * bridges through addJsBridge(), and only then loads the URL extra. Back presses walk the page's
 * history before leaving the activity. onDestroy detaches and destroys the WebView and nulls it,
 * so getWebView() returns null afterwards.
 */
package sdk.framework.core.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.app.sdk.ad.bean.PageUiConfig;
import com.chicken.goodtiming.R;
import com.google.gson.Gson;

/**
 * Base of the app's web activities (system WebView). Opens the page named by the extras
 * "ext_webView_from_url" (URL) and "ext_webView_pageconfig" (PageUiConfig JSON); subclasses add
 * their page objects in addJsBridge().
 */
public class BaseAdActivity extends FragmentActivity {
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private WebView webView;
    private ViewGroup contentContainer;
    private PageUiConfig pageConfig;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_base_web);
        contentContainer = findViewById(R.id.root);
        webView = findViewById(R.id.base_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String configJson = getIntent().getStringExtra(EXTRA_PAGE_CONFIG);
        if (!TextUtils.isEmpty(configJson)) {
            try {
                // Malformed JSON makes Gson throw a runtime exception; the page then opens with no
                // config, and only the custom title is lost.
                pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
            } catch (RuntimeException e) {
                pageConfig = null;
            }
        }
        if (pageConfig != null && pageConfig.getToolbar() != null && !TextUtils.isEmpty(pageConfig.getToolbar().getTitle())) {
            setTitle(pageConfig.getToolbar().getTitle());
        }
        // Bridges are added before loadUrl so that the first page load can already reach them.
        addJsBridge();
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no URL extra the view stays blank, and nothing finishes the activity.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Hook: subclasses add their JavaScript interfaces here, before the page loads.
     */
    public void addJsBridge() {
    }

    /**
     * Loads the page again.
     */
    public void onReload() {
        if (webView != null) {
            webView.reload();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The view that holds the page (its parent is a vertical LinearLayout).
     */
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy() so it is off the window when
            // destroyed; the field is then nulled so onReload and onBackPressed skip it.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
