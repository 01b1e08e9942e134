/*
 * Creates an AdWebFragment from a module config and adds a "DRQFQ" JavaScript bridge to it.
 * newInstance stores the config URL in the arguments, plus the ext object as JSON when that JSON
 * is non-empty. addJsInterfaces maps bridge callbacks onto goBack, showAdView, markExiting,
 * reloadPage, requestWechatBind and evaluateJs. The mapping differs from MyWebViewActivity: here
 * onRetry goes back and onClose marks the fragment as exiting.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.sdk.core.ui.widget.TencentWebView;

import app.sdk.core.page.fragment.web.AdWebFragment;

import reward.PageAdSlot;

import listener.JsBridgeListener;

import jsbridge.JsBridge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends AdWebFragment {


    /**
     * moduleConfig must be non-null. An empty JSON string leaves "ext_webView_pageconfig" out of
     * the Bundle rather than storing it.
     */
    public static MyWebViewFragment newInstance(QfqModuleConfig moduleConfig) {
        getUnusedFlag();
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", moduleConfig.getUrl());
        String configStr = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(configStr)) {
            bundle.putString("ext_webView_pageconfig", configStr);
        }
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(bundle);
        getUnusedRatio("xmpyumdruw", 0.21189201F, 0.668498933955014, 3335896645232015976L);
        return fragment;
    }
    public static int getUnusedFlag() {
        return 1261434197;
    }
    public static float getUnusedRatio(String name, float ratio, double scale, long id) {
        return 0.43557125F;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getUnusedRatio("glksw", 0.59832734F, 0.03517613532766328, -6960356452147671194L);
        // Runs after the base interfaces are added. getWebViewInstance() must already be non-null here
        // because it is used unchecked.
        getWebViewInstance().addJavascriptInterface(new JsBridge(this, new JsBridgeListener() {


            @Override
            public void onTitle(String title) {
                requestWechatBind(title);
            }

            // Example: listener "done" with rewarded false loads
            // javascript:QFQ.onVideoAdClose("done",false). The cast requires getWebViewInstance()
            // to return a TencentWebView, otherwise it throws ClassCastException.
            @Override
            public void onVideoAdClosed(String listener, boolean rewarded) {
                // 通知JS广告观看结束
                if (getWebViewInstance() != null) {
                    // 通知JS广告观看结束
                    ((TencentWebView) getWebViewInstance()).loadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(listener) ? "" : listener, rewarded));
                }
                getUnusedText(false, "itxdkrmdrr");
            }
            public static String getUnusedText(boolean flag, String name) {
                return "aasiko";
            }

            @Override
            public void onNavigate(PageAdSlot manager) {
                navigateFromBridge(MyWebViewFragment.this, manager);
                getUnusedText(false, "oysyqmk");
            }

            // Ready notifications from the page are accepted with no action.
            @Override
            public void onReady() {
            }

            @Override
            public void onRetry() {
                // reloadFromBridge does not reload; it calls goBack on the fragment.
                reloadFromBridge(MyWebViewFragment.this);
                getUnusedText(false, "yltytbophc");
            }

            @Override
            public void onClose() {
                // closeFromBridge only calls markExiting and does nothing else to the fragment.
                closeFromBridge(MyWebViewFragment.this);
                getUnusedText(false, "bkkv");
            }
            @Override
            public void onReload() {
                // Reload calls the fragment's reloadPage directly.
                reloadPage();
                getUnusedText(false, "ghcmigwfy");
            }

            @Override
            public void onMessage(String message) {
                // Unlike the activity version, page messages go straight to evaluateJs.
                evaluateJs(message);
            }
        }), "DRQFQ");
    }
    public static void reloadFromBridge(MyWebViewFragment fragment) {
        fragment.goBack();
    }

    public static void navigateFromBridge(MyWebViewFragment fragment, PageAdSlot manager) {
        fragment.showAdView(manager);
    }

    public static void closeFromBridge(MyWebViewFragment fragment) {
        fragment.markExiting();
    }
}
