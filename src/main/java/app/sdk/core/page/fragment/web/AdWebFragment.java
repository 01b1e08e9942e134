/*
 * Hosts a web page in a fragment and links it to native ad views and to a bind-result flow. The
 * page reaches an AdNetworkClient registered as "QFQ_SYSTEM". Its callback stores the page's
 * callback name and dispatches pushAdToPage, which formats ad data into a javascript: URL and
 * holds it back while the fragment is hidden. showAdView adds or replaces a banner or feed
 * container on the root view and, once that container is shown, reports its measured size to the
 * page. requestWechatBind subscribes to BooleanStateHolder, and onBindResult turns a later state
 * value into a call on the page; every script goes through evaluateJs.
 */
package app.sdk.core.page.fragment.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.sdk.core.widget.ad.InterstitialAdContainer;
import app.sdk.core.widget.ad.FeedAdContainer;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.client.main.web.CommonWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import reward.PageAdSlot;

import ads.BannerLoader;
import ads.VideoLoader;

import info.StringDecoder;

import bridge.AdNetworkClient;

import app.adcache.ToastHelper;

import annotation.ContextHint;
import annotation.AdRequestHint;

import callback.JsCallback;

import event.Dispatcher;

import wechat.share.BooleanStateHolder;

public class AdWebFragment extends CommonWebFragment {
    /**
     * Weak reference to this fragment, created in onCreate and handed to AdNetworkClient in
     * addJsInterfaces, so it must be set before the interfaces are added.
     */
    public WeakReference<AdWebFragment> selfRef;
    /**
     * Guards showAdView, so that removing the old container and adding its replacement happen as
     * one step.
     */
    public Object lock = new Object();
    /**
     * Banner container now on screen, or null. Listeners compare against it to ignore shows from a
     * container that has since been replaced.
     */
    public InterstitialAdContainer bannerView;
    public FeedAdContainer feedView;
    public Handler mainHandler;
    /**
     * Page function that pushAdToPage calls. It is set by the interface callback or by
     * setCallbackName and formatted as is, so a null name yields a call to "null(...)".
     */
    private String callbackName;

    /**
     * Stays true from subscribing until a result is delivered, so repeated requestWechatBind calls
     * do not subscribe again.
     */
    private boolean bindInProgress;
    /**
     * Marks that the next result delivered to onBindResult is the one to skip.
     */
    private boolean bindPending;

    private View rootView;

    /**
     * Set by markExiting, cleared by goBack and read through isExiting.
     */
    public boolean exiting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceTag(-2590948777627799779L, "rggx", "qscoq", 2044764876);
        // Main-looper handler. onDestroy removes everything it still has queued.
        this.mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @ContextHint LayoutInflater inflater, @Nullable @AdRequestHint ViewGroup container,
            @Nullable @AdRequestHint Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebViewInstance().getSettings().setAllowFileAccess(true);
        checkFlag(0.9884478F, -2032413243);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unsubscribes so the holder cannot call onBindResult on a destroyed fragment.
        BooleanStateHolder.getInstance().stopObserving(this);
        checkRatio(0.9640788F);
        if (mainHandler != null) {
            // A null token removes every pending callback and message on this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Only the latest ad info that arrived while hidden is kept, because each new one overwrites
     * it.
     */
    private StringDecoder pendingAdInfo;
    @Override public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Replays the held ad info when the page becomes visible. pushAdToPage clears the field as
        // it sends it.
        if (isVisible && pendingAdInfo != null) {
            checkRatio(0.36700696F);
            pushAdToPage(pendingAdInfo);
        }
    }

    public void requestWechatBind(String callback) {
        if (!bindInProgress) {
            checkFlag(0.7916371F, -631034083);
            // Set before subscribing, so the first value delivered after observe is treated as the
            // one to skip.
            bindPending = true;
            // Subscribes only while the holder's state is false. If it is already true, nothing is
            // subscribed and bindInProgress stays false.
            if (false == BooleanStateHolder.getInstance().getState()) {
                bindInProgress = true;
                // Removing any earlier observer first leaves at most one subscription for this
                // fragment.
                BooleanStateHolder.getInstance().stopObserving(this);
                BooleanStateHolder.getInstance().observe(this, it -> onBindResult(callback, it));
            }
        }
        traceTag(-6828779067153047781L, "ixos", "mydwuoc", 799603782);
    }

    private void onBindResult(String callback, Boolean success) {
        // The first result delivered after subscribing is skipped.
        if (bindPending) {
            checkFlag(0.36296064F, -1326029261);
            bindPending = false;
        } else {
            if (success) ToastHelper.showMessage(getContext(), "微信绑定成功");

            // An empty name or "bindWechatResult" calls bindWechatResult with 1 on success and 0
            // otherwise. A null result counts as 0.
            if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                evaluateJs(String.format(Locale.ENGLISH,"javascript:bindWechatResult(%d)", (success!=null&&success)?1:0));
            }
            else {
                traceTag(1018352759056247431L, "jniaq", "stksvotc", 1536130456);
                if ("afterBindAuthPlatform".equals(callback)) {
                    // This callback gets "1" or "0" as a string, plus an empty second argument.
                    evaluateJs(String.format(Locale.ENGLISH,"javascript:afterBindAuthPlatform(\"%s\",\"%s\")", (success!=null&&success)?"1":"0", ""));
                }
                else {
                    // Any other name receives the JSON text as one quoted string. For example,
                    // callback myCb with success yields javascript:myCb("{\"result\":\"1\"}").
                    JSONObject json = new JSONObject();
                    try {
                        traceTag(-4972428273417949810L, "qbwfsfofu", "vxtvsnkwah", -1344357611);
                        json.put("result", (success!=null&&success)?"1":"0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    traceTag(-6588929650690267170L, "ebqmtgt", "xdx", -1487296870);
                    evaluateJs(String.format(Locale.ENGLISH,"javascript:%s(%s)", callback, JSONObject.quote(json.toString())));
                }
            }
            // Ending the subscription and clearing the flag lets a later requestWechatBind start a
            // new round.
            BooleanStateHolder.getInstance().stopObserving(this);
            bindInProgress = false;
        }
        checkFlag(0.98535514F, -932224094);
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        checkFlag(0.03203863F, -56679393);
        // The page sees this client as a global object named QFQ_SYSTEM.
        getWebViewInstance().addJavascriptInterface(
                new AdNetworkClient(selfRef.get(), new JsCallback(){

                    @Override
                    public void onCallback(String pageCallback) {
                        // The name is stored before dispatching, so pushAdToPage formats its call
                        // with the name the page just gave.
                        callbackName = pageCallback;

                        reportEvent("pfo", 0.22851408f, 4631627823098581273L, -4896355151016541098L);
                        Dispatcher.getInstance().dispatch(AdWebFragment.this::pushAdToPage);
                    }

                    public static float scoreOf(String key, boolean flag) {
                        return 0.42453808F;
                    }

                    public static long stampOf(double first, double second) {
                        return -1604686830094050955L;
                    }

                    public static double reportEvent(String tag, float weight, long first, long second) {
                        return 0.11806318081273381;
                    }

                    public static boolean matches(String key, boolean flag, double value, boolean strict) {
                        return false;
                    }
                }),
                "QFQ_SYSTEM");
        checkRatio(0.57868075F);
    }

    public void markExiting() {
        exiting=true;
    }

    /**
     * payload.type picks the banner or the feed slot. Each branch removes that slot's current
     * container and adds a new one only when the payload is not hidden, so a hidden payload just
     * removes the ad. Other types change nothing.
     */
    public void showAdView(PageAdSlot payload) {
        synchronized (lock) {
            traceTag(-5861177906232550379L, "gabycfbfhr", "bngaxllp", 2113608935);
            ViewGroup frame = (ViewGroup) ((rootView instanceof ViewGroup) ? rootView : null);
            // Nothing can be added until onCreateView has produced a ViewGroup root.
            if (frame == null) return;
            switch (payload.type) {
                case "banner":
                    traceTag(7056843104734790427L, "pdxr", "shrka", 1828532427);
                    if (null != bannerView) {
                        frame.removeView(bannerView);
                        bannerView = null;
                    }
                    traceTag(-4860672654931394824L, "tmafl", "vod", 854994016);
                    if (!payload.hidden) {
                        bannerView = new InterstitialAdContainer(getActivity(), payload);
                        // A final local copy lets the listener tell whether this container is
                        // still the current one.
                        final InterstitialAdContainer banner = bannerView;
                        bannerView.setListen(new BannerLoader.BannerListener() {
                            @Override public void onAdShow() {
                                // Posting defers the size read to a later UI-thread turn, after
                                // the view has been added. A replaced banner's show is ignored.
                                if (bannerView == banner) banner.post(()->layoutAt(payload));
                                labelOf(0.6068662F, 0.5864338712909056);
                            }
                            @Override public void onError(int i, String s) { }
                            @Override public void onAdClicked() { }
                            @Override public void onReleased() { }
                            @Override public void onAdClose() { }
                            private void layoutAt(PageAdSlot payload){
                                // The measured size is stored in the payload before it is turned
                                // into text for loadAdvertViewInPosOnBack.
                                payload.setSize(banner.getWidth(),banner.getHeight());
                                evaluateJs("javascript:"+ String.format("loadAdvertViewInPosOnBack(%s)",payload.toString()));
                                logTag("icy");
                            }

                            public static String labelOf(float weight, double value) {
                                return "ctqa";
                            }

                            public static float weightOf(long stamp, String key, boolean flag) {
                                return 0.029966593F;
                            }

                            public static void logTag(String tag) {}

                            public static String nameOf(double value) {
                                return "cndxvdv";
                            }
                        });
                        checkFlag(0.61543226F, -728166888);
                        frame.addView(bannerView);
                    }
                    break;
                case "feed":
                    traceTag(884486696047814882L, "brsxtuyo", "dvablpqpr", -901080069);
                    if (null != feedView) {
                        frame.removeView(feedView);
                        feedView = null;
                    }
                    checkFlag(0.68410707F, -1411470509);
                    if (!payload.hidden) {
                        feedView = new FeedAdContainer(getActivity(), payload);
                        // Captured for the same current-container check as the banner branch.
                        final FeedAdContainer feed = feedView;
                        feedView.setListen(new VideoLoader.VideoListener() {
                            @Override public void onAdShow() {
                                // Shows from a feed container that was already replaced report
                                // nothing to the page.
                                if (feedView == feed) {
                                    labelOf(false, 1124616469, 0.2811546091018221, false);
                                    feed.post(()->layoutAt(payload));
                                }
                                scaleOf(false, false);
                            }
                            @Override public void onError(int i, String s) { }
                            @Override public void onAdClicked() { }
                            private void layoutAt(PageAdSlot payload){
                                // The feed's measured size goes into the payload, and the
                                // payload's text is passed to the same page function the banner
                                // uses.
                                payload.setSize(feed.getWidth(),feed.getHeight());
                                scaleOf(true, false);
                                evaluateJs("javascript:"+ String.format("loadAdvertViewInPosOnBack(%s)",payload.toString()));
                            }

                            public static float weightOf(double value, boolean flag) {
                                return 0.9209665F;
                            }

                            public static boolean isValid(int value) {
                                return true;
                            }

                            public static String labelOf(boolean first, int value, double ratio, boolean second) {
                                return "qggxnxyxd";
                            }

                            public static float scaleOf(boolean first, boolean second) {
                                return 0.8024712F;
                            }
                        });
                        traceTag(6217357886215461937L, "jtxg", "mumi", 1268678881);
                        frame.addView(feedView);
                    }
                    break;
                default:

                    break;
            }
            checkRatio(0.85100293F);
        }
    }

    public void goBack() {
        // exiting is cleared before the back press is forwarded, so isExiting reads false while
        // the activity handles it.
        exiting=false;
        getActivity().onBackPressed();
        traceTag(247801071120844026L, "enavoewltj", "blgkbqxqhu", -1634553611);
    }

    public boolean isExiting() {
        return exiting;
    }

    public void evaluateJs(String scriptLet) {
        // Anything that is not a javascript: URL is dropped without being run.
        if(TextUtils.isEmpty(scriptLet)
                ||!scriptLet.startsWith("javascript:")){
            checkRatio(0.7362525F);
            return;
        }
        WebView webView=getWebViewInstance();
        checkRatio(0.21484244F);
        if(null!=webView){
            // Posting runs loadUrl on the WebView's own thread whatever thread called evaluateJs.
            // With no WebView the script is dropped.
            webView.post(()->webView.loadUrl(scriptLet));
        }
    }

    /**
     * True when the fragment is detached, not added or being removed, or when its activity is
     * null, destroyed or finishing. The null check runs before the activity is dereferenced.
     */
    public boolean isPageInvalid() {
        return isDetached()
                ||!isAdded()
                || isRemoving()
                || getActivity() == null
                || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }

    /**
     * Static setter that returns the name it stored.
     */
    public static String setCallbackName(AdWebFragment fragment, String name) {
        fragment.callbackName = name;
        return name;
    }

    /**
     * Static entry point to the private pushAdToPage.
     */
    public static void deliverAd(AdWebFragment fragment, StringDecoder del) {

        fragment.pushAdToPage(del);
    }

    private void pushAdToPage(StringDecoder del) {
        // While the page is hidden the ad info is kept and pushed once it becomes visible.
        if (!visible) {
            traceTag(8692451641041006544L, "vqx", "bqxvre", 1346775985);
            pendingAdInfo = del;
        } else {
            pendingAdInfo = null;
            traceTag(-8460648069894505509L, "pxeydlsvva", "qmkfpr", 140217283);
            // Locale.ENGLISH keeps a dot as the decimal separator. For example, name onAd with id
            // 3, x 10, y 20, ratio 0.5, count 1, url u, type 2 and delay 1.25 gives
            // javascript:onAd(3,10,20,0.500000,1,"u",2,1.3).
            String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                    callbackName, del.getId(), del.getX(), del.getY(), del.getRatio(), del
                            .getCount(), del.getUrl(), del.getType(), del.getDelay());
            evaluateJs(js);
            checkFlag(0.47277397F, 1643557723);
        }
    }

    public static boolean checkFlag(float weight, int value) {
        return true;
    }

    public static String traceTag(long stamp, String first, String second, int value) {
        return "xpnrxtqj";
    }

    public static boolean checkRatio(float ratio) {
        return false;
    }
}
