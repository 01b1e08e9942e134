/*
 * Builds a web page fragment. onCreateView inflates the layout, wires the error view's reload
 * button and pull-to-refresh to reloadPage, and installs a client that tracks load failures. It
 * then parses the optional page config from the arguments, applies it, gives subclasses the
 * addJsInterfaces hook, and loads the URL. loadFailed is shared between the client callbacks and
 * onWebViewRetry, so a retry reloads only after an error. onDestroyView detaches, destroys and
 * nulls the web view, and the null checks in the reload methods rely on that.
 */
package bdhmdasalm4.lfgfvgf5.rjakb2.otcuwdsd2.mvttkomoh2.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sdk.ad.bean.PageUiConfig;
import com.chicken.goodtiming.R;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.sdk.core.ui.widget.TencentWebView;

/**
 * Base of the app's web fragments (Tencent X5 WebView). Opens the page named by the arguments
 * "ext_webView_from_url" and "ext_webView_pageconfig" (PageUiConfig JSON); subclasses add their
 * page objects in addJsInterfaces().
 */
public class BrowserFragment extends Fragment {
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private TencentWebView webView;
    private SwipeRefreshLayout swipeRefresh;
    private String pageUrl;
    private boolean loadFailed;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qfq_fragment_browser, container, false);
        swipeRefresh = view.findViewById(R.id.swiperefreshlayout);
        webView = view.findViewById(R.id.tbsWebview);
        // Assigned here because both the reload button below and the client callbacks use
        // errorView.
        webView.errorView = view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(v -> reloadPage());
        swipeRefresh.setOnRefreshListener(this::reloadPage);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load clears the failure flag and hides the error view, so an error is
                // only shown for the load that had it.
                loadFailed = false;
                webView.errorView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stops the pull-to-refresh spinner that a swipe started.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Set before the error page is shown, so onWebViewRetry knows a reload is needed.
                loadFailed = true;
                webView.onPageError(view.getContext(), errorCode, failingUrl);
            }
        });
        PageUiConfig config = null;
        Bundle args = getArguments();
        if (args != null) {
            pageUrl = args.getString(EXTRA_URL);
            String configJson = args.getString(EXTRA_PAGE_CONFIG);
            if (!TextUtils.isEmpty(configJson)) {
                // Malformed JSON makes Gson throw a runtime exception. It is caught and treated
                // like no config, so the defaults in applyConfig apply.
                try {
                    config = new Gson().fromJson(configJson, PageUiConfig.class);
                } catch (RuntimeException e) {
                    config = null;
                }
            }
        }
        applyConfig(config);
        // Runs before loadUrl so the subclass's interfaces are in place for the first page load.
        addJsInterfaces();
        // Without a URL nothing loads and the web view stays blank.
        if (!TextUtils.isEmpty(pageUrl)) {
            webView.loadUrl(pageUrl);
        }
        return view;
    }

    /**
     * Applies the page settings; pull-to-refresh follows the button info (on by default).
     */
    public void applyConfig(PageUiConfig config) {
        // Refresh is off only when a config with button info says there is no pull-to-refresh. For
        // example, a null config or null button info leaves refresh true.
        boolean refresh = config == null || config.getButtonInfo() == null || config.getButtonInfo().hasPullToRefresh();
        webView.setSwipeRefreshLayout(swipeRefresh, refresh);
    }

    /**
     * Hook: subclasses add their JavaScript interfaces here, before the page loads.
     */
    public void addJsInterfaces() {
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    /**
     * Loads the page again if its last load failed.
     */
    public void onWebViewRetry() {
        // Does nothing after a successful load or once the view has been destroyed.
        if (loadFailed && webView != null) {
            reloadPage();
        }
    }

    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Takes the web view out of its parent before destroying it. Nulling the field
            // afterwards turns later reload calls into no-ops.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
