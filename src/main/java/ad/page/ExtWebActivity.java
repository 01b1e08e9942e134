/*
 * Shows a web page inside a SystemWebView with a toolbar that has back, close and refresh buttons,
 * a title and a progress bar, styled by a PageUiConfig read from JSON. onCreate sets the layout,
 * calls initViews to bind the views and install the web and chrome clients, reads the config and
 * url from the saved state or the launching intent, then calls applyConfig and loads the url.
 * initViews has to run before applyConfig, because applyConfig writes to the view fields that
 * initViews fills. The web client copies one request header into extraHeader and sends it again on
 * in-view navigations, while links that match neither of two prefixes are handed to other apps
 * through an intent.
 */
package ad.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;
import app.ads.activity.OrientationActivity;
import app.sdk.core.ui.widget.SystemWebView;
import com.app.sdk.ad.bean.PageUiConfig;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import Strings.StringDecoder;

import ad.selector.StatusBarUtil;
import ad.selector.DeviceHelper;

/**
 * 详情页页面，主要是打开外部链接
 */
public class ExtWebActivity extends OrientationActivity {
    /**
     * Set to this activity in the constructor and passed to the refresh animation and to
     * SystemWebView.onPageError.
     */
    private Context context;
    
    private SystemWebView webView;
    private ProgressBar progressBar;
    private RelativeLayout toolbar;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleView;
    private ImageView refreshIv;

    /**
     * Written by shouldInterceptRequest and read by shouldOverrideUrlLoading, so a header seen on
     * an earlier request is sent again on later navigations.
     */
    private String extraHeader;

    public ExtWebActivity() {
        this.context = this;
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshIv = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);
        // The error view must be assigned before its reload button is wired on the next line and
        // before any page error can reach onPageError.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        refreshIv.setOnClickListener(createRefreshListener());
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Hides any error view left by a failed load, so a reload or new navigation starts
                // from a clean page.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                // Only requests that carry this header update extraHeader, so a request without it
                // keeps the last value seen.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})
)) {
                    extraHeader = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})
)
;
                }
                // Handing on the url string means no custom response is supplied and the WebView
                // fetches the resource itself.
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Both onReceivedError overloads send the error code and failing url to the same
                // SystemWebView handler.
                webView.onPageError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.onPageError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Urls that start with neither prefix leave the WebView; only matching urls are
                // loaded in place.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})
) &&
                        !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})
)) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})
, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // With component and selector cleared, only the action, data and the browsable
                    // category decide which app handles the link.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // When no app resolves the intent nothing is started, but true is still
                    // returned, so the WebView does not try to load the url either.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Returning true after calling loadUrl ourselves lets the captured header go
                    // with the request; with no header the url loads with an empty map.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(extraHeader)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{})
, extraHeader);
                        view.loadUrl(url, extraHeaders);
                        
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title replaces any title set from the toolbar config in applyConfig.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createReloadListener() {
        return (v) -> {
            webView.reload();
        };
    }

    private View.OnClickListener createCloseListener() {
        return (v) -> {
            finish();
        };
    }

    private View.OnClickListener createBackListener() {
        return (v) -> {
            // Back walks the WebView history first and closes the activity only when there is no
            // history left.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
                finishActivity(ExtWebActivity.this);
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return (v) -> {
            // The spin animation runs on the tapped icon while the page reloads.
            v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
            webView.reload();

        };
    }

    /**
     * Static helper that runs the exit transition of the given activity instance.
     */
    public static void finishActivity(ExtWebActivity extWebActivity) {
        extWebActivity.applyFadeTransition();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super.onCreate so the enter transition applies to this activity's
        // appearance.
        overrideEnterAnimation();

        setContentView(R.layout.qfq_activity_ext_web);
        // Sets the default status bar color, which applyConfig may then replace with a configured
        // one.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        String config;
        // On recreation the bundle holds the intent extras copied by onSaveInstanceState, so both
        // branches read the same two keys.
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{})
);
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{})
);
        } else {
            config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // If config is empty, pageUiConfig stays null and applyConfig leaves the layout defaults
        // unchanged.
        if (!DeviceHelper.isNullOrEmpty(config)) {
            pageUiConfig = new Gson().fromJson(config, PageUiConfig.class);
        }

        applyConfig(pageUiConfig);
        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads the url and config back from here when the page is recreated.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            outState.putAll(extras);
        }
    }

    private void overrideEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private String url;
    private PageUiConfig pageUiConfig;

    /**
     * 应用配置信息，相应的状态栏或者操作按钮显示
     */
    public void applyConfig(PageUiConfig config) {
        // Color.parseColor throws IllegalArgumentException on a bad string; the catch stops the
        // rest of the config from being applied. For example, a valid status bar color followed by
        // an invalid toolbar color leaves the toolbar and the buttons at their layout defaults.
        try {
            if (config != null) {
                if (config.getStatusbar() != null && !DeviceHelper.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                    StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                }
                if (config.getToolbar() != null) {
                    // A toolbar block without a color falls back to the SDK background color, the
                    // same color used for the status bar in onCreate.
                    if (DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // An empty configured title leaves the title view's visibility as the layout
                    // defines it.
                    if (!DeviceHelper.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    // INVISIBLE rather than GONE keeps each button's space, so the title and the
                    // other buttons do not shift.
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
