/*
 * A WebView activity that shows feed and banner ad views over its own layout and talks to the page
 * by loading "javascript:" URLs. A bridge exposed as "QFQ_SYSTEM" records a callback name and then
 * hands pushParams to Dispatcher. pushParams calls that function with a StringDecoder's values, or
 * keeps them in pendingParams until onResume if the activity is not resumed. While backIntercepted
 * is set, back and key presses call the page's onBack() instead. bindWechat watches
 * BooleanStateHolder and reports to a page function picked by methodName.
 */
package app.sdk.core.page.fragment.web;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.sdk.core.widget.ad.InterstitialAdContainer;
import app.sdk.core.widget.ad.FeedAdContainer;
import com.chicken.goodtiming.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.client.main.web.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import reward.PageAdSlot;

import ads.BannerLoader;
import ads.VideoLoader;

import info.StringDecoder;

import bridge.AdNetworkClient;

import app.adcache.ToastHelper;

import event.Dispatcher;

import callback.JsCallback;

/**
 * 添加广告的展示,
 * 前端传入的callbackName方法不相同,需要每次获取
 */
public class AdWebActivity extends WebViewActivity {

    /**
     * Only the latest params received while not resumed are kept here; onResume pushes them, and
     * any push that goes through sets this back to null.
     */
    private StringDecoder pendingParams;
    /**
     * Overwritten by each bridge callback just before its dispatch, so pushParams calls whichever
     * name came last.
     */
    private String callbackName;
    public WeakReference<AdWebActivity> activityRef;
    /**
     * True only between onResume and onPause; pushParams reads it to decide whether to run now or
     * wait.
     */
    public boolean resumed;
    public Handler handler;
    /**
     * Set when a bind starts and cleared only at the end of an unsuppressed onBindWechatResult;
     * while set, further bindWechat calls are ignored.
     */
    private boolean bindInProgress;
    /**
     * When set, the next onBindWechatResult call is dropped and clears this flag, so only a later
     * state change reaches the page.
     */
    private boolean suppressBindResult;

    // 返回拦截状态
    public boolean backIntercepted;

    /**
     * The ad views currently attached, one per type; their listeners compare against these fields
     * to ignore callbacks from views already replaced.
     */
    private InterstitialAdContainer bannerView;
    private FeedAdContainer feedView;

    // 线程锁
    private Object lock = new Object();

    @Override
    public Resources getResources() {
        // Any font scale other than 1 (for example 1.3) gets resources from a context built on a
        // fully default Configuration, so page text ignores the system font size. Every other
        // field is reset for that context as well.
        Configuration configuration = super.getResources().getConfiguration();
        if (configuration.fontScale != 1) {//非默认值
            configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // 处理返回拦截
        if (isBackIntercepted()) {
            // 通知前端back事件
            runJavascript("javascript:onBack()");
            return;
        }
        // Reached with the flag clear, which includes the call from releaseBackIntercept, so the
        // activity then goes back normally.
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Both are set before super.onCreate so they already exist while the parent class sets
        // itself up.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(bundle);
        final WebView wb = getWebView();

        if (wb != null){
            wb.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {

        // Drops an observer left behind by a bind that never finished.
        wechat.share.BooleanStateHolder.getInstance().stopObserving(this);


        if (handler != null) {
            // A null token removes every pending callback and message, so no queued work runs
            // after destruction.
            handler.removeCallbacksAndMessages(null); // 移除所有任务
        }


        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理返回拦截
        if (isBackIntercepted()) {
            // 通知前端back事件
            runJavascript("javascript:onBack()");
            // While intercepting, every key code is consumed here, not only BACK.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置已恢复状态
        resumed = true;
        // 页面重新显示的时候推送之前保存的参数
        if (pendingParams != null) {
            pushParams(pendingParams);
        }
    }

    /**
     * 在根布局中显示feed或banner广告,先移除之前的广告view,
     * disabled的时候只移除不再添加
     */
    public void showAd(PageAdSlot item) {

        // Ad views are looked up in R.id.root first. If that is missing, the first child of the
        // content frame is used, but only when it is a ViewGroup. Without a root, nothing is
        // shown.
        synchronized (lock) {

            ViewGroup contentRoot = findViewById(R.id.root);
            if (contentRoot == null) {
                ViewGroup parent = findViewById(android.R.id.content);
                if (parent.getChildCount() > 0) {
                    View childView = parent.getChildAt(0);
                    if (childView instanceof ViewGroup) {
                        contentRoot = (ViewGroup) childView;
                    }
                }
            }

            if (contentRoot == null) {
                return;
            }

            // Only "feed" and "banner" are handled. Each case first removes the old view of its
            // type, so a hidden item just clears that slot.
            switch (item.type) {
                case "feed":
                    if (feedView != null) {
                        contentRoot.removeView(feedView);
                        feedView = null;
                    }
                    if (!item.hidden) {
                        feedView = new FeedAdContainer(activityRef.get(), item);
                        final FeedAdContainer feed = feedView;
                        feedView.setListen(new VideoLoader.VideoListener() {
                            @Override
                            public void onAdShow() {
                                // The post runs after layout so width and height are measured. The
                                // item, now sized, is sent to the page as text.
                                if (feedView == feed) feed.post(() -> {
                                    item.setSize(feed.getWidth(), feed.getHeight());
                                    runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", item.toString()));
                                });
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }
                        });
                        contentRoot.addView(feedView);
                    }
                    break;
                case "banner":
                    if (bannerView != null) {
                        contentRoot.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!item.hidden) {
                        bannerView = new InterstitialAdContainer(activityRef.get(), item);
                        final InterstitialAdContainer banner = bannerView;
                        bannerView.setListen(new BannerLoader.BannerListener() {
                            @Override
                            public void onAdShow() {
                                // The same stale-view check and size report as the feed case.
                                if (bannerView == banner) banner.post(() -> {
                                    item.setSize(banner.getWidth(), banner.getHeight());
                                    runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", item.toString()));
                                });
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onReleased() {
                            }
                        });
                        contentRoot.addView(bannerView);
                    }
                    break;
            }
        }
    }

    public void runJavascript(String command) {
        // Anything empty or not starting with "javascript:" is ignored. Posting to the WebView
        // queues loadUrl on its thread whatever thread calls this.
        if (TextUtils.isEmpty(command) || !command.startsWith("javascript:")) {
            return;
        }
        final WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(command));
        }
    }


    @Override
    public void addJsBridge() {
        super.addJsBridge();
        // The bridge is added after the parent's bridges, under the name the page uses.
        getWebView().addJavascriptInterface(new AdNetworkClient(this, new JsCallback() {
            @Override
            public void onCallback(String name) {
                // The name is stored before dispatch, so the pushParams run that follows formats a
                // call to it.
                callbackName = name;
                Dispatcher.getInstance().dispatch(AdWebActivity.this::pushParams);
            }
        }), "QFQ_SYSTEM");

    }

    private void pushParams(StringDecoder c) {
        if (!resumed) {
            // 如果页面未显示，保存参数等待页面恢复
            pendingParams = c;
            return;
        }
        // 页面已显示，立即处理
        pendingParams = null;

        // Locale.ENGLISH keeps '.' as the decimal mark. For example, name cb, id 1, x 10, y 20,
        // ratio 0.5, count 3, url u, type 1 and delay 2 give
        // javascript:cb(1,10,20,0.500000,3,"u",1,2.0).
        final String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName, c.getId(), c.getX(), c.getY(), c.getRatio(), c.getCount(), c.getUrl(), c.getType(), c.getDelay());

        runJavascript(js);

    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    public void releaseBackIntercept() {
        // The flag is cleared before calling onBackPressed, so the call falls through to the
        // normal back.
        backIntercepted = false;
        onBackPressed();
    }

    /**
     * 拦截返回键,交由前端处理
     */
    public void interceptBack() {
        backIntercepted = true;
    }

    /**
     * 用于绑定前判断当前状态,还有绑定完之后状态更新
     */
    public void bindWechat(String methodName) {
        if (bindInProgress) {
            return;
        }
        // Both flags are set before the state check. On the already-bound path, suppressBindResult
        // is cleared again so success is reported at once.
        bindInProgress = true;
        suppressBindResult = true;
        if (!wechat.share.BooleanStateHolder.getInstance().getState()) {
            // 状态更新之后,会回调onBindWechatResult
            wechat.share.BooleanStateHolder.getInstance().stopObserving(this);
            wechat.share.BooleanStateHolder.getInstance().observe(AdWebActivity.this, (b) -> {
                onBindWechatResult(methodName, b);
            });
        } else {
            suppressBindResult = false;
            onBindWechatResult(methodName, true);
        }
    }

    private void onBindWechatResult(String methodName, Boolean result) {
        // An early return here leaves observation running and bindInProgress set until a later
        // result arrives.
        if (suppressBindResult) {
            suppressBindResult = false;
            return;
        }
        if (result) {
            ToastHelper.showMessage(getApplicationContext(), "微信绑定成功");
        }
        // An empty name or "bindWechatResult" calls bindWechatResult with 1 or 0, and
        // "afterBindAuthPlatform" gets "1" or "0" plus an empty second string. Any other name is
        // called with JSON text whose result is "1" or "0".
        if (TextUtils.isEmpty(methodName) || "bindWechatResult".equals(methodName)) {
            runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", result != null && result ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(methodName)) {
            runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result != null && result ? "1" : "0", ""));
        } else {
            JSONObject json = new JSONObject();
            try {
                json.put("result", result != null && result ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runJavascript(String.format(Locale.ENGLISH, "javascript:%s(\"%s\")", methodName, json.toString()));
        }
        // Observation ends and the guard is released only after the page has been told, so a new
        // bind can start.
        wechat.share.BooleanStateHolder.getInstance().stopObserving(this);
        bindInProgress = false;
    }
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }
}
