/*
 * Shows a red packet web page inside AdWebActivity and connects page script to native features.
 * addJsBridge exposes a RedPacketJsBridge under the name DRQFQ, whose callbacks forward to this
 * activity's close, WeChat binding, ad and script methods. Location requests use request codes
 * 10010 for the permission, 10011 for GPS and 10012 for both. onRequestPermissionsResult and
 * onActivityResult recheck the live state and either report an error or start location.
 * updateAdvert replaces feed and banner views on the content root under a lock, and the back key
 * walks WebView history before the screen closes.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import app.sdk.core.page.fragment.web.AdWebActivity;


import helper.AdNetworkClient;

import app.config3.AdConfig2;

import annotation.ContextHint;

import callback.BrowserCallback;

import app.redpacket.web.RedPacketJsBridge;

import reward.PageAdSlot;
import permission.PermissionHelper;
import app.util.AdRequest2;

@Route(path = "/red_packet_group_module/rp/web")
public class RedPacketGroupWebViewActivity extends AdWebActivity {

    /**
     * Read from the "fromweb" intent extra; false when the extra is absent or the intent is null.
     */
    private boolean fromWeb = false;
    private Handler mainHandler;

    private AdNetworkClient pageHelper;
    private BannerAdvertView bannerAdView;
    private FeedAdvertView feedAdView;
    /**
     * Shared lock for updateAdvert, so the remove-then-add sequence for a slot never interleaves
     * with another call.
     */
    private final Object groupLock = new Object();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper, so work posted through it, such as releaseBackIntercept, runs
        // on the UI thread whichever thread posts it.
        mainHandler = new Handler(Looper.getMainLooper());
        if (getIntent() != null) fromWeb = getIntent().getBooleanExtra("fromweb", false);
        // Created once per activity and released in onDestroy.
        pageHelper = AdNetworkClient.create(this);
    }

    @Override
    public void addJsBridge() {
        super.addJsBridge();
        // 将JS接口类添加到WebView中
        getWebView().addJavascriptInterface(new RedPacketJsBridge(this,
                new BrowserCallback() {
                    @Override
                    public void onClose() {
                        interceptBack();
                    }

                    @Override
                    public void onBindWechat(String scene) {
                        bindWechat(scene);
                    }

                    @Override
                    public void onMoneyBoxInfo(PageAdSlot info) {
                        showAd(info);
                    }

                    @Override
                    public void onAdvertShown() {
                        handleAdvertShown();
                    }

                    @Override
                    public void onJavascript(String javascript) {
                        runJavascript(javascript);
                    }
                }), "DRQFQ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch rechecks live state instead of trusting resultCode. 10010 needs the
        // permission, 10011 needs GPS and 10012 needs both, and any failure reports a named error
        // and skips starting location.
        switch (requestCode) {
            case 10010: {
                PermissionHelper helper = PermissionHelper.getInstance();
                boolean hasLocationPermission = helper.hasPermission(this);
                if (!hasLocationPermission) {
                    helper.notifyError("PERMISSION_DENIED");
                    return;
                }
                initLocationHelper();
                break;
            }
            case 10011: {
                PermissionHelper helper = PermissionHelper.getInstance();
                boolean hasGpsEnabled = helper.isGpsEnabled(this);
                if (!hasGpsEnabled) {
                    helper.notifyError("GPS_DENIED");
                    return;
                }
                initLocationHelper();
                break;
            }
            case 10012: {
                PermissionHelper helper = PermissionHelper.getInstance();
                boolean hasLocationPermission = helper.hasPermission(this);
                if (!hasLocationPermission) {
                    helper.notifyError("PERMISSION_DENIED");
                    return;
                }
                boolean hasGpsEnabled = helper.isGpsEnabled(this);
                if (!hasGpsEnabled) {
                    helper.notifyError("GPS_DENIED");
                    return;
                }
                initLocationHelper();
                break;
            }
        }
    }

    public void updateAdvert(AdConfig2 adConfig) {
        synchronized (groupLock) {
            ViewGroup layout = findViewById(android.R.id.content);
            if (layout == null) return;
            // Unknown paths leave the layout unchanged. For a matching path the old view is
            // removed first, and when useProxy is set the method returns with that slot left
            // empty.
            switch (adConfig.path) {
                case "feed": {
                    if (feedAdView != null) {
                        layout.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (adConfig.useProxy) return;
                    feedAdView = new FeedAdvertView(this, adConfig);
                    layout.addView(feedAdView);
                    break;
                }
                case "banner": {
                    if (bannerAdView != null) {
                        layout.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (adConfig.useProxy) return;
                    bannerAdView = new BannerAdvertView(this, adConfig);
                    layout.addView(bannerAdView);
                    break;
                }
            }
        }
    }

    @Override
    public void runJavascript(String javascript) {
        // Null or empty input, and any string without the javascript: prefix, is ignored, so only
        // script URLs reach loadUrl.
        if (TextUtils.isEmpty(javascript)) return;
        if (javascript.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView == null) return;
            // The post moves the load onto the WebView's own thread, so this method can be called
            // from threads other than the UI thread.
            webView.post(() -> webView.loadUrl(javascript));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @ContextHint String[] permissions,
                                           @NonNull @ContextHint int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only 10010 and 10012 are handled here; 10011 is handled only in onActivityResult.
            case 10010: {
                //定位权限申请 结果回调
                PermissionHelper helper = PermissionHelper.getInstance();
                boolean hasLocationPermission = helper.hasPermission(this);
                if (!hasLocationPermission) {
                    //拒绝权限
                    helper.notifyError("PERMISSION_DENIED");
                    return;
                }
                initLocationHelper();
                break;
            }
            // Permission is checked before GPS. When GPS is off, the request is repeated with code
            // 10011, which onActivityResult judges on GPS alone.
            case 10012: {
                //定位权限申请 结果回调
                PermissionHelper helper = PermissionHelper.getInstance();
                boolean hasLocationPermission = helper.hasPermission(this);
                if (!hasLocationPermission) {
                    //拒绝权限
                    helper.notifyError("PERMISSION_DENIED");
                    return;
                }

                //判断gps是否开启了
                boolean hasGpsEnabled = helper.isGpsEnabled(this);
                if (!hasGpsEnabled) {
                    AdRequest2.requestPermissionFromActivity(this, 10011); //开启gps
                    return;
                }

                initLocationHelper();
                break;
            }
        }
    }

    private void handleAdvertShown() {
        // An ad view over the page has shown; the page needs no answer.
    }

    private void initLocationHelper() {
        PermissionHelper.getInstance().startLocation(this);
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        // Steps back through page history first and closes the screen only when no history is
        // left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key while the WebView has history, so the default back
        // handling runs only once the page cannot go back further.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = getWebView();
            if(webView != null) {
                if(webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing all queued main-thread work drops a pending releaseBackIntercept close before
        // the activity is torn down.
        if(mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if(pageHelper != null) {
            pageHelper.release();
        }
        super.onDestroy();
    }

    /**
     * Closes the screen through the superclass back handling on the main thread, skipping the
     * WebView history check in this class's onBackPressed.
     */
    public void releaseBackIntercept() {
        mainHandler.post(() -> callSuperOnBackPressed());
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
