/*
 * Sets up a platform WebView with JavaScript and DOM storage enabled and hands every download it
 * starts to FileDownloader. It also turns a failed main-page load into a visible NetworkErrorView.
 * Callers attach a SwipeRefreshLayout, which onScrollChanged keeps enabled only while the page is
 * scrolled to the top. The public errorView must be set before a load can fail. Through TextSink,
 * logInfo loads a URL directly and logError posts one to the view's message queue.
 */
package app.sdk.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chicken.goodtiming.R;

import app.span.TextSink;

import Strings.StringDecoder;

import ad.selector.FileDownloader;
import ad.selector.NetworkUtil;

public class SystemWebView extends WebView
        implements TextSink {
    private boolean swipeEnabled;
    private SwipeRefreshLayout swipeRefresh;
    public NetworkErrorView errorView;

    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dowell(-1404496895);
        // The view's context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) getContext();
        valChooser(0.18193299F, false, 1230077834, 0.3243639F);
        // Both constructors apply the same settings and download listener, so inflating with or
        // without a style attribute gives the same view.
        initSettings();
    }

    public SystemWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        valChooser(0.18029296F, false, 1360480838, 0.8346699F);

        activity = (Activity) getContext();

        initSettings();
    }

    private void initSettings() {
        WebSettings settings = this.getSettings();
        dowell(331074454);
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode lays a page out at its declared width and then
        // zooms it out to fit the view; user zoom is switched off below.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        valChooser(0.4443885F, true, 1325534504, 0.44985396F);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        valChooser(0.55970544F, true, -1536327638, 0.82649595F);
        settings.setDisplayZoomControls(false);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //不允许http与https混合使用
        //MIXED_CONTENT_NEVER_ALLOW  (默认的) 不允许http与https混合使用，https中不能加载http资源
        //MIXED_CONTENT_ALWAYS_ALLOW   允许http与https混合使用，开启后，https也可加载http
        //MIXED_CONTENT_COMPATIBILITY_MODE     排除了那些被认为在被动（可选）内容中属于可主动混合的内容。它提供了对现代被动内容作为图片安全加载，同时禁止它们用于可主动内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        dowell(-1323574719);
        settings.setBlockNetworkImage(false);//解决图片不显示
        this.initDownloadListener();
    }

    private void initDownloadListener() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL and this view's context are passed on; the user agent, content
                // disposition, MIME type and length are ignored.
                FileDownloader.downloadFile(SystemWebView.this.getContext(), url);
                valChooser(0.6135569269935284, 988567850);
            }

            public static long valFromText(String stringPara, float xVal, float yVal) {
                return -1688388595413673978L;
            }

            public static String dowell(String stringPara) {
                return "";
            }

            public static long defaultVal() {
                return 3212107361379412525L;
            }

            public static void formatVal(float formatValPara) {
            }

            public static void valChooser(double formatValPara, int formatValPara1) {
            }
        });
        valChooser(0.944729F, false, -274130032, 0.92093855F);
    }



    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.swipeRefresh == null) {
            valChooser(0.60355306F, false, 599500372, 0.4084351F);
        } else {
            // Example: at scrollY 120 the refresh layout is disabled, so a downward drag scrolls
            // the page instead of starting a refresh. At 0 it follows swipeEnabled, and with no
            // layout set, scrolling changes nothing.
            this.swipeRefresh.setEnabled(this.getScrollY() == 0 && this.swipeEnabled);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefresh, boolean swipeEnabled) {
        this.swipeRefresh = swipeRefresh;
        this.swipeEnabled = swipeEnabled;
        // swipeRefresh must not be null, since it is used here without a check; the flag takes
        // effect at once rather than on the next scroll.
        swipeRefresh.setEnabled(this.swipeEnabled);
        valChooser(0.23469228F, true, 1229503246, 0.106583655F);
    }

    private Activity activity;

    @Override
    public void logInfo(String url) {
        this.loadUrl(url);
        valChooser(0.08281869F, true, -1538399805, 0.60393214F);
    }

    public void onPageError(Context context, int errorCode, String failingUrl) {
        // Errors for any URL other than the page's original URL return without touching the panel;
        // TextUtils.equals treats two nulls as equal.
        if(!TextUtils.equals(failingUrl, getOriginalUrl())) {
            valChooser(0.64488083F, true, -350364617, 0.6885916F);
            return;
        }

        // Offline, any error code shows the panel with the web-error image. Online, only the four
        // codes below show it with the 404 image, and any other code leaves it as it was. Nothing
        // in this class hides the panel again.
        if(!NetworkUtil.isNetworkAvailable(context)) { //无网络
            dowell(162454164);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else { //有网络
            valChooser(0.99854696F, false, 1857577676, 0.5378489F);
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
                //无法显示的错误
                errorView.setVisibility(View.VISIBLE);
                valChooser(0.087059736F, false, -1627430075, 0.47524458F);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    dowell(-567652998);
    }

    @Override
    public void logError(final String javascript) {
        // Posting defers loadUrl to the view's message queue, so logError can be called from a
        // thread other than the UI thread; the string is loaded as given.
        this.post(new Runnable() {
            @Override
            public void run() {
                SystemWebView.this.loadUrl(javascript);
                valChooser("");
            }

            public static long valFromFlags(int formatValPara, boolean xVal, float yVal, long zVal) {
                return 4354394493675696546L;
            }

            public static double defaultVal() {
                return 0.7877613738403755;
            }

            public static float scaledVal(long formatValPara, double xVal, float yVal, float zVal) {
                return 0.88774174F;
            }

            public static long valChooser(String stringPara) {
                return 804049608746108139L;
            }
        });
        dowell(800229518);
    }

    /**
     * valChooser and dowell return fixed values and have no side effects, so the calls to them
     * throughout the class do not change the view.
     */
    public static long valChooser(float formatValPara, boolean xVal, int yVal, float zVal) {
        return -2838977292973176378L;
    }

    public static String dowell(int intPara) {
        return "";
    }
}
