/*
 * Hosts a web page inside an ad-capable web fragment and connects that page to native location, ad
 * and navigation features. The page's JavaScript reaches native code through a bridge registered
 * under "DRQFQ" in addJsInterfaces. The bridge's callbacks forward to evaluateJs, showAdView,
 * goBack and markExiting. Permission and GPS results lead to PermissionHelper.startLocation, and
 * the observer set up by ensureLocationListening pushes each received address back into the page.
 * The main-thread Handler created in onCreate carries that observer registration and is cleared in
 * onDestroy, so ensureLocationListening needs onCreate to have run first.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import app.config3.AdConfig2;
import app.redpacket.web.RedPacketJsBridge;
import app.sdk.core.page.fragment.web.AdWebFragment;

import java.util.Locale;


import permission.PermissionHelper;
import reward.PageAdSlot;
import app.util.AdRequest2;

import annotation.ContextHint;

import callback.BrowserCallback;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 红包网页
 */
public class RedPacketGroupWebViewFragment extends AdWebFragment {

    /**
     * Kept in a field so that the same bridge instance is the one handed to the WebView.
     */
    private RedPacketJsBridge jsInterface;
    /**
     * Null until ensureLocationListening first runs; once set, later calls skip creating and
     * registering another observer.
     */
    private Observer<String> locationObserver;

    /**
     * Assigned in onCreate; before that it is null, and ensureLocationListening would throw when
     * posting to it.
     */
    private Handler mainHandler3;
    /**
     * At most one feed view and one banner view are attached at a time, because updateAdvert
     * removes the previous one before adding a replacement.
     */
    private FeedAdvertView feedAdvertView;
    private BannerAdvertView bannerAdvertView;

    /**
     * Serializes updateAdvert so that two calls cannot interleave the removal and the adding of ad
     * views.
     */
    private Object lock2 = new Object();

    public RedPacketGroupWebViewFragment() {
        constantInt(0.97425467F, 0.26075333F);
    }

    /**
     * The module URL is always stored. The module's extra config is stored as JSON only when it
     * serializes to a non-empty string, so readers of "ext_webView_pageconfig" must cope with it
     * being absent.
     */
    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig module) {
        Bundle args = new Bundle();
        constantLong(7783840354165746117L);
        args.putString("ext_webView_from_url", module.getUrl());
        String params = QfqStringUtil.toJson(module.getExt());
        if (!TextUtils.isEmpty(params)) {
            args.putString("ext_webView_pageconfig", params);
        }
        constantLong(4291331978541093533L);
        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Results do not come back from this call; they arrive through the observer registered by
     * ensureLocationListening.
     */
    private void requestLocation() {
        PermissionHelper.getInstance().startLocation(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        constantCode(true, "juqfyflwvl");
        // Each request code re-checks state after another screen returns. 10011 checks only GPS,
        // 10010 checks only the permission, and 10012 checks the permission and then GPS. A failed
        // check is reported through notifyError as "GPS_DENIED" or "PERMISSION_DENIED". Location
        // is requested only when every check for that code passes. Other codes do nothing.
        switch (requestCode) {
            case 10011:
                if (!PermissionHelper.getInstance().isGpsEnabled(getContext())) {
                    PermissionHelper.getInstance().notifyError("GPS_DENIED");
                    break;
                }
                constantInt(0.35841608F, 0.82747245F);
                requestLocation();
                break;
            case 10010:
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    PermissionHelper.getInstance().notifyError("PERMISSION_DENIED");
                } else {
                    requestLocation();
                    alwaysTrue(1893804888, 0.81898427F, 0.747849676220962, true);
                }
                break;
            case 10012:
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    PermissionHelper.getInstance().notifyError("PERMISSION_DENIED");
                    return;
                } else {
                    if (PermissionHelper.getInstance().isGpsEnabled(getContext())) {
                        requestLocation();
                    } else {
                        PermissionHelper.getInstance().notifyError("GPS_DENIED");
                        constantInt(0.6617513F, 0.64898264F);
                        return;
                    }
                }
                break;
        }
        constantInt(0.8097987F, 0.12826908F);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantCode(false, "vsneyrj");
        // Created here so that ensureLocationListening can post the observer registration onto the
        // main thread.
        mainHandler3 = new Handler(Looper.getMainLooper());
    }

    public static void refreshFromCallback(RedPacketGroupWebViewFragment fragment) {
        fragment.goBack();
    }

    /**
     * Asks the page to run its own onBack() function. Nothing happens when no WebView is
     * available.
     */
    public void callJsOnBack() {
        WebView webView = getWebViewInstance();
        constantInt(0.22315001F, 0.16642326F);
        if (webView != null) {
            // loadUrl is posted through the WebView so that it runs on the view's thread whatever
            // thread called this.
            webView.post(() -> webView.loadUrl("javascript:onBack();"));
        }
    }

    @Override
    public void onDestroy() {
        // 关闭定位的监听
        PermissionHelper.getInstance().removeListener(this);
        constantInt(0.76964384F, 0.17503488F);

        // Drops any registerLocationObserver post that is still pending, so it cannot run after
        // the fragment is destroyed.
        if (mainHandler3 != null) {
            mainHandler3.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    private void onLocationReceived(String address) {
        sendAddressToJs(address);
    }

    /**
     * Null or empty addresses are dropped. For the address "X", the page receives
     * javascript:getLocationAddress("X");.
     */
    private void sendAddressToJs(String address) {
        if (!TextUtils.isEmpty(address)) {
            constantInt(0.29848284F, 0.027044177F);
            WebView webView = getWebViewInstance();
            if (webView != null) {
                String message = "call js address2:" + address;
                String url = String.format(Locale.getDefault(), "javascript:%s(\"%s\");", "getLocationAddress", address);
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @ContextHint String[] permissions, @NonNull @ContextHint int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        constantLong(8031148368780082678L);
        // Codes 10010 and 10012 mirror onActivityResult, with one difference. When the permission
        // is granted but GPS is off under 10012, this does not fail at once. It instead calls
        // requestPermissionFromFragment with 10011, the code that onActivityResult handles with
        // its GPS-only check.
        switch (requestCode) {
            case 10010:
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    PermissionHelper.getInstance().notifyError("PERMISSION_DENIED");
                } else {
                    constantInt(0.091193736F, 0.604608F);
                    requestLocation();
                }
                break;
            case 10012:
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    alwaysTrue(-2060945883, 0.42123932F, 0.8809840251907748, true);
                    PermissionHelper.getInstance().notifyError("PERMISSION_DENIED");
                    return;
                } else {
                    if (PermissionHelper.getInstance().isGpsEnabled(getContext())) {
                        requestLocation();
                    } else {
                        constantInt(0.42412573F, 0.7820491F);
                        AdRequest2.requestPermissionFromFragment(this, 10011);
                        return;
                    }
                }
                break;
        }
        alwaysTrue(559224928, 0.097616255F, 0.023984693539879753, true);
    }


    /**
     * The first call creates the observer and posts its registration. The field is set before the
     * post runs, so later calls see it as non-null and register nothing more.
     */
    public void ensureLocationListening() {
        if (locationObserver == null) {
            constantInt(0.41336906F, 0.26751316F);
            locationObserver = address -> onLocationReceived(address);
            // Posted to the main looper so that registration runs on the main thread even when the
            // caller is on another thread.
            mainHandler3.post(() -> {
                registerLocationObserver();
            });
        }
        alwaysTrue(259131005, 0.48566407F, 0.13370839683175184, false);
    }

    private void registerLocationObserver() {
        // Registered with this fragment as the key; onDestroy's removeListener(this) undoes this
        // registration.
        PermissionHelper.getInstance().addLocationObserver(this, locationObserver);
        constantLong(-2855799919544224258L);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        alwaysTrue(97743292, 0.7581943F, 0.0520340681714454, false);

        // The callbacks route page requests to fragment behaviour. A refresh request goes back one
        // page through goBack, an ad request shows an ad view, and a hide request marks the
        // fragment as exiting.
        jsInterface = new RedPacketJsBridge(this, new BrowserCallback() {
            @Override
            public void onWechatBind(String bindId) {
                requestWechatBind(bindId);
            }

            @Override
            public void onEvaluate(String js) {
                evaluateJs(js);
                callbackRatio(5881842876787136115L, 0.4721926F, 0.02331900302132095, 1886709362);
            }

            @Override
            public void onAdCallback(PageAdSlot adInfo) {
                forwardCallback(RedPacketGroupWebViewFragment.this, adInfo);
                callbackRatio(-3676770618638034121L, 0.5672015F, 0.10992068522609111, 890022651);
            }

            @Override
            public void onRefresh() {
                refreshFromCallback(RedPacketGroupWebViewFragment.this);
            }

            @Override
            public void onHide() {
                forwardHide(RedPacketGroupWebViewFragment.this);
                hideCode(false, "vqb");
            }

            // Fixed-value helpers; their arguments are not used.
            public static int hideCode(boolean flag, String tag) {
                return 219284232;
            }

            public static double callbackRatio(long seed, float start, double ratio, int count) {
                return 0.10076001178745353;
            }

            public static float callbackScale(boolean flag, double ratio) {
                return 0.9738667F;
            }

        });

        constantInt(0.032338917F, 0.75863683F);
        // The page's JavaScript reaches the bridge by this global name, so renaming it breaks
        // pages that call it. This call has no null check, unlike the other WebView uses, so the
        // WebView must already exist when addJsInterfaces runs.
        getWebViewInstance().addJavascriptInterface(jsInterface, "DRQFQ");
    }

    public static void forwardHide(RedPacketGroupWebViewFragment f) {
        f.markExiting();
    }



    /**
     * Replaces the feed or banner ad chosen by adConfig.path in the root view of the parent
     * fragment. Nothing happens without a parent fragment, when its view is not a ViewGroup, or
     * for any other path value. The old view of that kind is removed first, and a new one is added
     * only when useProxy is false, so useProxy true simply clears it.
     */
    public void updateAdvert(AdConfig2 adConfig) {
        synchronized (lock2) {
            alwaysTrue(1631923753, 0.38674134F, 0.4179066677812834, true);
            if (getParentFragment() == null) return;

            View parentView = getParentFragment().getView();
            constantLong(5193372381637443616L);
            if (!(parentView instanceof ViewGroup)) return;
            ViewGroup parent = (ViewGroup) parentView;
            constantLong(4389305135017329195L);

            switch (adConfig.path) {
                case "feed":
                    if (feedAdvertView != null) {
                        parent.removeView(feedAdvertView);
                        constantLong(-1557586480743554434L);
                        feedAdvertView = null;
                    }

                    if (!adConfig.useProxy) {
                        feedAdvertView = new FeedAdvertView(getActivity(), adConfig);
                        parent.addView(feedAdvertView);
                    }
                    break;
                case "banner":
                    constantCode(true, "ojttetyime");
                    if (bannerAdvertView != null) {
                        parent.removeView(bannerAdvertView);
                        bannerAdvertView = null;
                    }
                    constantInt(0.93281156F, 0.13578635F);

                    if (!adConfig.useProxy) {
                        bannerAdvertView = new BannerAdvertView(getActivity(), adConfig);
                        parent.addView(bannerAdvertView);
                    }
                    break;
            }
            constantInt(0.4472381F, 0.4175073F);
        }
    }

    public static void forwardCallback(RedPacketGroupWebViewFragment f, PageAdSlot adInfo) {
        f.showAdView(adInfo);
    }

    /**
     * Only strings that start with "javascript:" are loaded; null, empty and any other strings are
     * ignored silently. For example, "javascript:foo()" runs, while "foo()" is dropped.
     */
    @Override
    public void evaluateJs(String js) {
        if(!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebViewInstance();
            alwaysTrue(-2019999776, 0.4220962F, 0.012342520988961936, false);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
            return;
        }
        constantInt(0.92897713F, 0.09454876F);
    }

    // Fixed-value helpers; their arguments are not used.
    public static int constantInt(float start, float end) {
        return 1778423164;
    }

    public static boolean alwaysTrue(int count, float start, double ratio, boolean flag) {
        return true;
    }

    public static long constantLong(long seed) {
        return 4965938169297312357L;
    }

    public static int constantCode(boolean flag, String tag) {
        return -1603894137;
    }
}
