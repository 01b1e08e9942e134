/*
 * Hosts a full-screen WebView page whose URL and JSON UI config arrive as intent extras, or as
 * saved state when the activity is recreated. onCreate reads those values before it picks one of
 * two layouts, because the layout depends on whether the config has a toolbar. Views must exist
 * before it wires the clients, JS interfaces and local broadcast receivers, and before the
 * registry listeners that push data into the page through loadUrl. Calls from the JS bridges come
 * back through the BrowserCallback and ResultHost methods and usually hop to the UI thread.
 * pageConfig drives the layout, button visibility and back handling, and the cleanedUp flag keeps
 * the single teardown shared between closePage and onDestroy.
 */
package com.sdk.core.web.page;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chicken.goodtiming.R;
import app.ads.activity.OrientationActivity;
import app.ads.activity.AdActivity;
import app.videodialog.VideoDialogActivity;
import app.sdk.core.ui.widget.SystemWebView;
import app.core.sdk.ads.receiver.web.WebViewLoader;
import com.app.sdk.ad.bean.PageUiConfig;
import com.app.sdk.ad.bean.WebParams;
import app.core.sdk.ads.data.model.AdInfo;
import app.core.sdk.ads.data.model.CallbackArgs;
import app.core.sdk.ads.data.model.AdPageInfo;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import drawable.LoadingDrawable;

import app.jsbridge.GuideEventBus;

import ad.factory.WebJsUtils;
import ad.factory.TaskHandler;
import ad.factory.ListenerRegistry;

import config.AdConfigManager;

import ad.bridge.AdUtils;

import events.ResultHost;

import app.jsbridge.WebJsBridge;

import ad.selector.JsonUtils;
import ad.selector.UsageAccessHelper;
import ad.selector.GsonHelper;
import ad.selector.DeviceHelper;
import app.adcache.ToastHelper;

import browser.BrowserCallback;

/**
 * Implements both callback interfaces so the bridge objects created in onCreate can reach the
 * WebView, the host activity and the page config through this one instance.
 */
public class WebPageActivity extends OrientationActivity implements BrowserCallback, ResultHost {

        /**
         * Tags the image-picker request so onActivityResult can route its result to the pending
         * upload callback. The literal 17 there is a separate request that re-runs the usage
         * query.
         */
        private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
        /**
         * Runs delayed work for this page: the five-second auto-hide of the loading spinner and
         * the delayed ad calls in onAdAction.
         */
        private TaskHandler taskHandler;
        /**
         * Set by onUsageQuery so the same arguments can be passed again when request 17 returns in
         * onActivityResult.
         */
        private CallbackArgs callbackArgs;
        private SystemWebView webView;
        private SwipeRefreshLayout swipeRefreshLayout;
        private RelativeLayout toolbarLayout;
        private ImageView backView,closeView,refreshView;
        private TextView titleView;
        private ImageView loadingView;
        /**
         * Created on the first show and then reused, so later page loads restart the same
         * animation instead of building a new drawable.
         */
        private LoadingDrawable loadingDrawable = null;
        /**
         * Set by the openFileChooser overloads. onActivityResult answers it with a single Uri, or
         * null, and then clears it.
         */
        private ValueCallback<Uri> uploadCallback;
        /**
         * Set by onShowFileChooser. It takes precedence over uploadCallback in onActivityResult
         * and is cleared after handleFileChooserResult answers it.
         */
        private ValueCallback<Uri[]> filePathCallback;
        private WebJsBridge webJsBridge;
        private GuideEventBus jsBridge;
        /**
         * If this is empty after readIntentArgs, onCreate finishes before any view, receiver or
         * listener is created.
         */
        private String pageUrl;
        /**
         * Derived from pageUrl in loadPageData and used as one registry key, and with a decoded
         * prefix as a second key. It stays null when pageUrl is empty.
         */
        private String cacheKey;
        /**
         * Written in shouldInterceptRequest from an outgoing request header. It is read in
         * shouldOverrideUrlLoading to resend that header on in-app navigations.
         */
        private String referrer;
        private PageUiConfig pageConfig;
        /**
         * Both receivers stay null if onCreate finishes early, so onDestroy unregisters only those
         * that were actually registered.
         */
        private WebViewLoader.DownloadReceiver downloadReceiver;
        private WebViewLoader.WxShareResultReceiver wxShareReceiver;
        /**
         * Holds this activity itself. It is used for the refresh animation and for the error-view
         * callback.
         */
        private Context appContext;
        /**
         * The first reloadOnResume call sets this, and nothing here resets it, so every later
         * onResume repeats the decoded load.
         */
        private boolean needsReload = false;
        /**
         * Lets clearCache and the JavaScript shutdown run at most once, whether closePage or
         * onDestroy gets there first.
         */
        private boolean cleanedUp = false;
        /**
         * Only the title and URL are taken from params. Orientation 1, no refresh button, back
         * shown, close hidden and toolbar status 1 are fixed, and a blank title becomes "". The
         * built config and the raw URL go in as two extras before the activity is launched from
         * the caller.
         */
        public static void startActivity(Activity activity, WebParams params) {
                Intent intent = new Intent();
                WebParams.Builder builder = new WebParams.Builder()
                        .title(GsonHelper.isBlankString(params.getTitle())?"":params.getTitle())
                        .url(params.getUrl())
                        .orientation(1)
                        .hasRefresh(false)
                        .hasBack(true)
                        .hasClose(false)
                        .toolbarStatus(1)
                        .statusBarColor(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                intent.putExtra(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), builder.build());
                intent.putExtra(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), params.getUrl());
                intent.setClass(activity, WebPageActivity.class);
                activity.startActivity(intent);
            }
        private void clearCache() {
                // Pushes a null update to the second, prefixed listener key before the removals.
                // Because it is delayed, it is queued in the registry rather than delivered inline
                // here.
                ListenerRegistry.getInstance().updateListenerDelayed(Strings.StringDecoder.decode(new byte[]{},new byte[]{})+cacheKey, null);
                // Listeners are only added when pageUrl was non-empty, which is also the case
                // where cacheKey was built, so the removal is skipped otherwise.
                if (cacheKey != null && !DeviceHelper.isNullOrEmpty(pageUrl)) {
                        ListenerRegistry.getInstance().removeListener(cacheKey);
                        ListenerRegistry.getInstance().removeListener(Strings.StringDecoder.decode(new byte[]{},new byte[]{})+cacheKey);
                    }
            }
        /**
         * Shows or hides the spinner. A show starts the drawable animation and schedules a hide
         * five seconds later, so the spinner never stays up longer than that even if
         * onPageFinished never fires. Each page start schedules its own hide, and the earliest one
         * to fire hides it. Any exception is printed and swallowed.
         */
        private void setLoadingVisible(int visibility) {
                try {
                        loadingView.setVisibility(visibility);
                        // Reads the view's visibility back instead of comparing the argument, so
                        // both INVISIBLE and GONE fall to the stop branch.
                        if (loadingView.getVisibility() == View.VISIBLE) {
                                if (loadingDrawable == null) {
                                        loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                                    }
                                loadingView.setImageDrawable(loadingDrawable);
                                loadingDrawable.start();
                                taskHandler.postTaskDelayed(new Runnable() {
                                        @Override
                                       public void run() {
                                                // runOnUiThread makes the hide touch the view on the
                                                // UI thread, whatever thread the delayed task fires
                                                // on.
                                                runOnUiThread(new Runnable() {
                                                               @Override
                                                                    public void run() {
                                                                                                      setLoadingVisible(View.GONE);
                                                    }
                                    });
                            }
                        }, 5000);
                    } else {
                                // Stops the animation only. The drawable is kept for the next
                                // show.
                                loadingDrawable.stop();
                            }
                    } catch (Exception e) {
                                e.printStackTrace();
                            }
            }
        /**
         * Disables JavaScript first so the page can no longer drive the bridges during shutdown,
         * then drops the registry listeners. finish() runs on every call, even after cleanup is
         * done.
         */
        private void closePage() {
                if (!cleanedUp) {
                        cleanedUp = true;
                        webView.getSettings().setJavaScriptEnabled(false);
                        clearCache();
                    }
                 finish();
            }
        @Override
        public void onSaveInstanceState(Bundle outState) {
                super.onSaveInstanceState(outState);
                // readIntentArgs reads the url and config back from here when the page is recreated.
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                        outState.putAll(extras);
                    }
            }
        /**
         * Saved state wins over the intent, so a recreated activity reads the copy made in
         * onSaveInstanceState. pageConfig is parsed only from a non-empty string and otherwise
         * stays null, which selects the plain layout and disables the custom back handling. A
         * malformed string makes Gson throw, and nothing here catches it.
         */
        private void readIntentArgs(@Nullable Bundle savedState) {
                String configJson = null;
                if (savedState != null) {
                        configJson = savedState.getString(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                        pageUrl = savedState.getString(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                    } else {
                                configJson = getIntent().getStringExtra(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                                pageUrl = getIntent().getStringExtra(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                            }
                if (!DeviceHelper.isNullOrEmpty(configJson)) {
                        Gson gson = new Gson();
                        pageConfig = gson.fromJson(configJson, PageUiConfig.class);
                    }
            }
        /**
         * The layout is chosen once, here. A config arriving later through onConfigReceived
         * changes views inside this layout but never switches to the other one. Both layouts must
         * contain every id that initViews looks up.
         */
        private void setPageLayout() {
                if (pageConfig != null && pageConfig.getToolbar() != null) {
                        setContentView(R.layout.qfq_activity_broswer2);
                    } else {
                                setContentView(R.layout.qfq_activity_broswer);
                            }
            }
        /**
         * Asks for an image from external media storage under FILE_CHOOSER_REQUEST_CODE, whatever
         * the page requested. A failure to start is swallowed, and the stored callback stays set.
         */
        private void openFilePicker() {
                try {
                        Intent pickIntent = new Intent();
                        pickIntent.setAction(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                        startActivityForResult(pickIntent, FILE_CHOOSER_REQUEST_CODE);
                    } catch (Exception ignored) {
                            }
            }
        /**
         * Toolbar back button. With a null pageConfig the click does nothing. With button info,
         * WebView history comes first, then the intercept flag loads a decoded URL into the page,
         * and only then does the page close. Without button info it goes back if possible and
         * closes otherwise. Example: no history and intercept on means the page handles the back
         * request instead of closing.
         */
        private View.OnClickListener createBackListener() {
                return new View.OnClickListener() {
                        @Override
                            public void onClick(View v) {
                                if (pageConfig != null) {
                                        if (pageConfig.getButtonInfo() != null) {
                                                if (webView.canGoBack()) {
                                                        webView.goBack();
                                                    } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                                        webView.loadUrl(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                                                    } else {
                                                                closePage();
                                                                applyFadeTransition();
                                                            }
                                            } else {
                                                        if (webView.canGoBack()) {
                                                                webView.goBack();
                                                            } else {
                                                                        closePage();
                                                                        applyFadeTransition();
                                                                    }
                                                    }
                                    }
                            }
                    };
            }
        /**
         * Closes at once and ignores any WebView history.
         */
        private View.OnClickListener createCloseListener() {
                return new View.OnClickListener() {
                        @Override
                            public void onClick(View v) {
                                closePage();
                                applyFadeTransition();
                            }
                    };
            }
        private View.OnClickListener createRefreshListener() {
                return new View.OnClickListener() {
                        @Override
                           public void onClick(View v) {
                                // Spins the tapped icon once as feedback, then reloads the current
                                // page.
                                Animation rotateAnim = AnimationUtils.loadAnimation(appContext, R.anim.qfq_360_anim_rotate);
                                v.startAnimation(rotateAnim);
                                webView.reload();
                            }
                    };
            }
        /**
         * Attached to the error view's reload button, so after a failed load the user can retry
         * the same URL. onPageStarted then hides the error view.
         */
        private View.OnClickListener createReloadListener() {
                return new View.OnClickListener() {
                        @Override
                         public void onClick(View v) {
                                webView.reload();
                            }
                    };
            }
        /**
         * Set right after the launch so the new page slides in from the right while the previous
         * screen fades out.
         */
        private void setEnterAnimation() {
                overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
            }
        @Override
        public void onCreate(@Nullable Bundle savedState) {
                super.onCreate(savedState);
                appContext = WebPageActivity.this;
                jsBridge = new GuideEventBus(WebPageActivity.this);
                webJsBridge = new WebJsBridge(WebPageActivity.this);
                taskHandler = new TaskHandler();
                readIntentArgs(savedState);
                if (DeviceHelper.isNullOrEmpty(pageUrl)) {
                        finish();
                        return;
                    }
                setEnterAnimation();
                setPageLayout();
                initViews();
                applyPageConfig(pageConfig);
                // Finishes a recreated page when the shared ad config is no longer available,
                // which is the case after the process was restarted.
                if (savedState != null && AdConfigManager.getInstance().getConfig() == null) {
                        finish();
                    }
                registerReceivers();
                loadPageData();
                loadPageUrl();
            }
        private void loadPageUrl() {
                webView.loadUrl(pageUrl);
            }
        /**
         * Both receivers are inner instances of one WebViewLoader bound to this WebView and
         * jsBridge, so they act on this page. They are registered with LocalBroadcastManager,
         * which delivers only in-process broadcasts, and onDestroy unregisters them.
         */
        private void registerReceivers() {
                WebViewLoader webLoader = new WebViewLoader(webView, jsBridge);
                downloadReceiver = webLoader.new DownloadReceiver();
                IntentFilter downloadFilter = new IntentFilter();
                downloadFilter.addAction(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
                wxShareReceiver = webLoader.new WxShareResultReceiver();
                IntentFilter wxFilter = new IntentFilter();
                wxFilter.addAction(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
            }
        /**
         * Binds the views and hands the network error view to the WebView's own errorView field,
         * which onPageError and onPageStarted rely on. It then installs the WebView and Chrome
         * clients and finally exposes the JS interfaces.
         */
        private void initViews() {
                toolbarLayout = findViewById(R.id.toolbar_rl);
                webView =  findViewById(R.id.tbsWebview);
                swipeRefreshLayout =  findViewById(R.id.swiperefreshlayout);
                // Pull-to-refresh starts disabled. applyPageConfig may enable it when the config
                // asks for it.
                webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                backView =  findViewById(R.id.back_iv);
                closeView =  findViewById(R.id.close_iv);
                titleView =  findViewById(R.id.title_tv);
                refreshView =  findViewById(R.id.refresh_iv);
                loadingView =  findViewById(R.id.loadingIv);
                webView.errorView =  findViewById(R.id.netErrorView);
                backView.setOnClickListener(createBackListener());
                closeView.setOnClickListener(createCloseListener());
                refreshView.setOnClickListener(createRefreshListener());
                webView.errorView.reloadButton.setOnClickListener(createReloadListener());
                webView.setWebViewClient(new WebViewClient() {
                        @Override
                    public void onPageFinished(WebView view, String url) {
                                setLoadingVisible(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                super.onPageFinished(view, url);
                            }
                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                super.onPageStarted(view, url, favicon);
                                setLoadingVisible(View.VISIBLE);
                                webView.errorView.setVisibility(View.GONE);
                            }
                        @Override
                        @TargetApi(21)
                        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                super.onReceivedHttpError(view, request, errorResponse);
                            }
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                handler.cancel();
                            }
                        @Nullable
                     @Override
                        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                                request.getUrl().toString();
                                Map<String, String> headers = request.getRequestHeaders();
                                if (headers.containsKey(Strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                                        referrer = headers.get(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                                    }
                                return super.shouldInterceptRequest(view, request);
                            }
                    @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                if (url.startsWith(Strings.StringDecoder.decode(new byte[]{},new byte[]{}))||url.startsWith(Strings.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                                        Map<String, String> extraHeaders = new HashMap<>();
                                        if (!TextUtils.isEmpty(referrer)) {
                                                extraHeaders.put(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), referrer);
                                                view.loadUrl(url, extraHeaders);
                                            } else {
                                                        view.loadUrl(url, extraHeaders);
                                                    }
                                        return true;
                                    } else {
                                                Intent deepLinkIntent = new Intent(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), Uri.parse(url));
                                                if (deepLinkIntent.resolveActivity(getPackageManager()) == null) {
                                                        ToastHelper.showMessage(WebPageActivity.this, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                                                    } else {
                                                                deepLinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                                                startActivity(deepLinkIntent);
                                                            }
                                                return true;
                                            }
                                }
                        @Override
                         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                super.onReceivedError(view, request, error);
                                webView.onPageError(appContext, error.getErrorCode(), request.getUrl().toString());
                            }
                        @Override
                     public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                super.onReceivedError(view, errorCode, description, failingUrl);
                                webView.onPageError(appContext, errorCode, failingUrl);
                            }
                    });
                webView.setWebChromeClient(new WebChromeClient() {
                        @Override
                       public void onProgressChanged(WebView view, int progress) {
                                super.onProgressChanged(view, progress);
                            }
                        @Override
                        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                                WebPageActivity.this.filePathCallback = filePathCallback;
                                openFilePicker();
                                return true;
                            }
                        // These openFileChooser overloads carry no @Override. Each one stores a
                        // single-Uri callback and opens the same picker.
                        public void openFileChooser(ValueCallback<Uri> callback) {
                                uploadCallback = callback;
                                openFilePicker();
                            }
                        public void openFileChooser(ValueCallback callback, String acceptType) {
                                uploadCallback = callback;
                                openFilePicker();
                            }
                        public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                                uploadCallback = callback;
                                openFilePicker();
                            }
                    });
                // The JS interfaces are added after both clients are installed, before loadPageUrl
                // issues the first load.
                initJsBridge();
            }
        /**
         * Registers two registry listeners keyed by cacheKey and by the prefixed cacheKey. The
         * first loads a script-style URL built from decoded pieces around the pushed data and
         * pageUrl. The second ignores its data and loads a fixed decoded URL. clearCache removes
         * both.
         */
        private void loadPageData() {
                if (!DeviceHelper.isNullOrEmpty(pageUrl)) {
                        cacheKey = JsonUtils.buildCacheKey(pageUrl);
                        ListenerRegistry.getInstance().addListener(cacheKey, new ListenerRegistry.Callback() {
                                @Override
                               public void onUpdate(String data) {
                                        webView.loadUrl(Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + data + Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + pageUrl + Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                                    }
                            });
                        ListenerRegistry.getInstance().addListener(Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + cacheKey, new ListenerRegistry.Callback() {
                                @Override
                         public void onUpdate(String data) {
                                        webView.loadUrl(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                                    }
                            });
                    }
            }
        @Override
            public void onActivityResult(int requestCode, final int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                        if (uploadCallback == null && filePathCallback ==null) {
                                return;
                            }
                        Uri selectedUri = null;
                        if (data != null && resultCode == RESULT_OK) {
                                selectedUri = data.getData();
                            }
                        if (filePathCallback != null) {
                                handleFileChooserResult(requestCode, resultCode, data);
                            } else if (uploadCallback != null) {
                                        uploadCallback.onReceiveValue(selectedUri);
                                        uploadCallback = null;
                                    }
                    } else if (requestCode == 17) {
                                onUsageQuery(callbackArgs);
                            }
            }
        @TargetApi(21)
        private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
                        Uri[] resultUris = null;
                        if (resultCode == RESULT_OK && data != null) {
                                String dataString = data.getDataString();
                                ClipData clipData = data.getClipData();
                                if (clipData != null) {
                                        resultUris = new Uri[clipData.getItemCount()];
                                        for (int i = 0; i < clipData.getItemCount(); i++) {
                                                ClipData.Item item = clipData.getItemAt(i);
                                                resultUris[i] = item.getUri();
                                            }
                                    }
                                if (dataString != null) {
                                        resultUris = new Uri[]{Uri.parse(dataString)};
                                    }
                            }
                        filePathCallback.onReceiveValue(resultUris);
                        filePathCallback = null;
                    }
            }
        @Override
            public void onBackPressed() {
                closePage();
            }
        @Override
            public void onDestroy() {
                if (webView != null) {
                        ViewParent parent = webView.getParent();
                        if (parent != null) {
                                ((ViewGroup) parent).removeView(webView);
                            }
                        webView.stopLoading();
                        webView.getSettings().setJavaScriptEnabled(false);
                        webView.clearHistory();
                        webView.clearView();
                        webView.removeAllViews();
                        webView.destroy();
                    }
                if (downloadReceiver != null) {
                        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
                    }
                if (wxShareReceiver != null) {
                        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
                    }
                if (!cleanedUp) {
                        clearCache();
                    }
                super.onDestroy();
          }
        @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (pageConfig != null && pageConfig.getButtonInfo()!=null) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                                        webView.goBack();
                                        return true;
                                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                                                closePage();
                                                applyFadeTransition();
                                              return true;
                                            }
                    }
                return super.onKeyDown(keyCode, event);
            }
        @Override
        public void onResume() {
                super.onResume();
                if (webView != null) {
                        webView.onResume();
                        if (needsReload) {
                                webView.loadUrl(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                            }
                    }
            }
        @Override
            public void invokeJs(String script, int requestId) {
                final String js = Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + script + Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + requestId + Strings.StringDecoder.decode(new byte[]{},new byte[]{}) ;
                runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                getWebView().loadUrl(js);
                            }
                    });
              }
        @Override
            public void finishPage() {
                closePage();
            }
        @Override
            public void syncWebView() {
                WebJsUtils.reportFailure(webView);
            }
        @Override
            public void reloadOnResume() {
                if (!needsReload) {
                        needsReload = true;
                        runOnUiThread( new Runnable() {
                                @Override
                               public void run() {
                                        webView.loadUrl(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                                    }
                            });
                    }
            }
        /**
         * Keeps args so that when request 17 returns, onActivityResult can run the same query
         * again.
         */
        public void onUsageQuery(CallbackArgs args) {
              callbackArgs=args;
                UsageAccessHelper.handleUsageQuery(args,WebPageActivity.this);
            }
        public SwipeRefreshLayout getSwipeRefreshLayout() {
                return swipeRefreshLayout;
            }
        @Override
            public Activity getHostActivity() {
                return this;
            }
        @Override
            public void evaluateJs(String methodName, String result) {
                WebJsUtils.reportResult(webView, methodName, result);
            }
        public WebView getWebView() {
                return webView;
            }
        /**
         * This page is an activity, not a fragment, so callers must cope with null here.
         * getHostActivity and getActivity both return this activity.
         */
        @Override
            public Fragment getFragment() {
                return null;
            }
        @Override
            public Activity getActivity() {
                return this;
            }
        /**
         * Exposes the two bridge objects to page JavaScript under two decoded names. onCreate
         * calls it once through initViews.
         */
        public void initJsBridge() {
                webView.addJavascriptInterface(webJsBridge, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                webView.addJavascriptInterface(jsBridge, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        @Override
            public void onResultStatus(boolean success, String message) {
                WebJsUtils.reportStatus(webView, success, message);
            }
        @Override
            public void onResultReset() {
                WebJsUtils.reportNone(webView);
            }
        @Override
            public void onConfigReceived(String json) {
                if (DeviceHelper.isNullOrEmpty(json)) {
                        return;
                    }
                pageConfig = new Gson().fromJson(json, PageUiConfig.class);
                runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                applyPageConfig(pageConfig);
                            }
                    });
            }
        /**
         * The toolbar branch colors the toolbar and status bar from one color, or defaults, sets
         * the title, and hides absent buttons with INVISIBLE. It also keeps pull-to-refresh off.
         * The other branch applies the status-bar settings and hides buttons with GONE, and
         * pull-to-refresh follows its flag. Any exception, such as a bad color string or
         * unexpected layout params, is printed and skips the remaining steps.
         */
        public void applyPageConfig(PageUiConfig config) {
                if (config != null) {
                        try {
                                if (config.getToolbar() != null) {
                                        if (DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                                                toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                                            } else {
                                                        // Color.parseColor accepts forms such as "#3366FF"
                                                        // and throws on anything else, which jumps to the
                                                        // catch and leaves the title and buttons unchanged.
                                                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                                                    }
                                        if (!DeviceHelper.isNullOrEmpty(config.getToolbar().getTitle())) {
                                                titleView.setText(config.getToolbar().getTitle());
                                                titleView.setVisibility(View.VISIBLE);
                                            } else {
                                                        titleView.setVisibility(View.GONE);
                                                    }
                                        if (DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                                                // With no toolbar color, the status bar gets a
                                                // decoded default color. Otherwise it gets the same
                                                // color as the toolbar, so the two match.
                                                DeviceHelper.setStatusBarStyle(WebPageActivity.this,false, Strings.StringDecoder.decode(new byte[]{},new byte[]{}),false);
                                            } else {
                                                        DeviceHelper.setStatusBarStyle(WebPageActivity.this,false, config.getToolbar().getToolbarBgColor(),false);
                                                    }
                                        if (config.getButtonInfo() != null) {
                                                if (config.getButtonInfo().isHasBack()) {
                                                        backView.setVisibility(View.VISIBLE);
                                                    } else {
                                                                // INVISIBLE keeps the button's space in the toolbar
                                                                // row, unlike the GONE used in the statusbar branch.
                                                                backView.setVisibility(View.INVISIBLE);
                                                            }
                                                if (config.getButtonInfo().isHasClose()) {
                                                        closeView.setVisibility(View.VISIBLE);
                                                    } else {
                                                                closeView.setVisibility(View.INVISIBLE);
                                                            }
                                                if (config.getButtonInfo().isHasRefresh()) {
                                                        refreshView.setVisibility(View.VISIBLE);
                                                    } else {
                                                                refreshView.setVisibility(View.INVISIBLE);
                                                            }
                                                if (swipeRefreshLayout != null) {
                                                        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                                                    }
                                            }
                                    } else {
                                                if (config.getStatusbar() != null) {
                                                        // A penetrable status bar makes the page draw under
                                                        // the bar, so the toolbar is pushed down. Its top
                                                        // margin is getWindowHeight when AdUtils reports
                                                        // full screen, and getWindowInset otherwise.
                                                        if (config.getStatusbar().isPenetrable()) {
                                                                DeviceHelper.setStatusBarStyle(WebPageActivity.this,true,null,config.getStatusbar().isDark());
                                                                // The cast expects the toolbar's parent to be a
                                                                // FrameLayout. Anything else throws and lands in the
                                                                // catch below.
                                                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                                                                params.topMargin = AdUtils.isFullScreen(this) ? AdUtils.getWindowHeight(this) : AdUtils.getWindowInset(this);
                                                                toolbarLayout.setLayoutParams(params);
                                                            } else {
                                                                        if (!DeviceHelper.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                                                                DeviceHelper.setStatusBarStyle(WebPageActivity.this,false,config.getStatusbar().getStatusbarColor(),false);
                                                                            }
                                                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                                                                        // A status bar that does not overlap the page needs
                                                                        // no offset, so any margin left from an earlier
                                                                        // penetrable config is reset.
                                                                        params.topMargin =  0 ;
                                                                        toolbarLayout.setLayoutParams(params);
                                                                    }
                                                    }
                                        if (config.getButtonInfo() != null) {
                                                if (config.getButtonInfo().isHasBack()) {
                                                        backView.setVisibility(View.VISIBLE);
                                                    } else {
                                                                backView.setVisibility(View.GONE);
                                                            }
                                                if (config.getButtonInfo().isHasClose()) {
                                                        closeView.setVisibility(View.VISIBLE);
                                                    } else {
                                                                closeView.setVisibility(View.GONE);
                                                            }
                                                if (config.getButtonInfo().isHasRefresh()) {
                                                        refreshView.setVisibility(View.VISIBLE);
                                                    } else {
                                                                refreshView.setVisibility(View.GONE);
                                                            }
                                                if (swipeRefreshLayout != null) {
                                                        if (config.getButtonInfo().hasPullToRefresh()) {
                                                                webView.setSwipeRefreshLayout(swipeRefreshLayout,true);
                                                                // A pull loads a decoded URL rather than calling
                                                                // reload, so the page itself decides what refreshing
                                                                // means.
                                                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                                        @Override
                                                                        public void onRefresh() {
                                                                                webView.loadUrl(Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
                                                                            }
                                                                    });
                                                            } else {
                                                                        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                                                                    }
                                                    }
                                            }
                                    }
                            } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                    }
        }
        @Override
        public void onAdAction(int adType, String adInfo) {
                if (adType == 1) {
                        if (!DeviceHelper.isNullOrEmpty(adInfo)) {
                                try {
                                        JSONObject jsonObject = new JSONObject(adInfo);
                                        final AdPageInfo pageInfo = new AdPageInfo();
                                        pageInfo.jsonToObject(jsonObject);
                                        if (!DeviceHelper.isNullOrEmpty(adInfo)) {
                                                Intent intent = new Intent();
                                                intent.putExtra(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), pageInfo);
                                                intent.setClass(this, VideoDialogActivity.class);
                                                startActivity(intent);
                                            }
                                        // Scheduled whether or not the dialog started, and delayed
                                        // by the config's seconds converted to milliseconds.
                                        taskHandler.postTaskDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                       webJsBridge.showVideoAdWithType(pageInfo.adConfig.adType, pageInfo.adConfig.adCode, null);
                                                    }
                                            }, pageInfo.adConfig.time * 1000);
                                    } catch (Exception ignored) {
                                            }
                            }
                    } else if (adType == 2) {
                                if (!DeviceHelper.isNullOrEmpty(adInfo)) {
                                        try {
                                                JSONObject jsonObject = new JSONObject(adInfo);
                                                final AdInfo adInfoObj = new AdInfo();
                                                adInfoObj.jsonToObject(jsonObject);
                                                if (!DeviceHelper.isNullOrEmpty(adInfo)) {
                                                        Intent intent = new Intent();
                                                        intent.putExtra(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), adInfoObj);
                                                        intent.setClass(this, AdActivity.class);
                                                        startActivity(intent);
                                                    }
                                                // Same delayed ad request as type 1, driven by the
                                                // AdInfo config instead.
                                                taskHandler.postTaskDelayed(new Runnable() {
                                                        @Override
                                                      public void run() {
                                                                webJsBridge.showVideoAdWithType(adInfoObj.adConfig.adType, adInfoObj.adConfig.adCode, null);
                                                            }
                                                    }, adInfoObj.adConfig.time * 1000);
                                            } catch (Exception ignored) {
                                                    }
                                    }
                            }
            }
}
