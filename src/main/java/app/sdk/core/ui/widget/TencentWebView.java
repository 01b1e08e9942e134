/*
 * Works like SystemWebView, but on the WebView class from com.tencent.smtt.sdk. It makes the same
 * sequence of settings calls, with numeric values where SystemWebView uses named constants, and
 * passes downloads to FileDownloader. onScrollChanged enables the attached SwipeRefreshLayout only
 * at the top of the page. onPageError shows the public errorView, which must be set before the
 * main page can fail. logInfo loads a URL at once, while logError posts it to the view's message
 * queue.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chicken.goodtiming.R;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.span.TextSink;

import Strings.StringDecoder;

import ad.selector.FileDownloader;
import ad.selector.NetworkUtil;

public class TencentWebView extends WebView implements TextSink {
    private boolean swipeEnabled;// 是否允许滚动刷新

    private SwipeRefreshLayout swipeRefresh;
    public NetworkErrorView errorView;

    /**
     * Unlike SystemWebView, neither constructor here casts the context to an Activity.
     */
    public TencentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initSettings();
        textFor(0.8103389336048273);
    }

    public TencentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        valChooser(true, 1759612294);
        this.initSettings();
    }

    private void initSettings() {
        //基本设置
        WebSettings settings = this.getSettings();
        valChooser(true, 1831691585);
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        usetransactions();
        settings.setDomStorageEnabled(true); // 开启DOM存储
        // 不显示缩放工具
        settings.setBuiltInZoomControls(false);
        //不支持缩放
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        codeFor(0.7004770168961295, 66280909, 0.0078054667F, -2070792125);
        settings.setCacheMode(-1); // 默认缓存模式
        // 不允许http与https混合使用
        settings.setMixedContentMode(1);
        //MIXED_CONTENT_NEVER_ALLOW  (默认的) 不允许http与https混合使用，https中不能加载http资源
        //MIXED_CONTENT_ALWAYS_ALLOW   允许http与https混合使用，开启后，https也可加载http
        //MIXED_CONTENT_COMPATIBILITY_MODE     排除了那些被认为在被动（可选）内容中属于可主动混合的内容。它提供了对现代被动内容作为图片安全加载，同时禁止它们用于可主动内容
        settings.setBlockNetworkImage(false);//解决图片不显示
        usetransactions();
        //监听下载动作，
        this.initDownloadListener();
    }

    private void initDownloadListener() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Only the URL and this view's context reach FileDownloader; the other download
                // details are ignored.
                FileDownloader.downloadFile(TencentWebView.this.getContext(), url);
                valChooser(0.33716452F, 5851761135406174106L);
            }

            public static long valFromFloat(float formatValPara) {
                return 8243679781093737101L;
            }

            public static long valFromFlags(boolean xVal, boolean yVal) {
                return 5316346828201595999L;
            }

            public static boolean accepts(boolean zVal, int w1Val, int w2Val, double formatValPara) {
                return true;
            }

            public static long valChooser(float formatValPara, long w1Val) {
                return -6380816783774586640L;
            }
        });
        codeFor(0.4242837997088189, -2138336871, 0.86986893F, 1292383562);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt); // 滚动刷新判断
        this.usetransactions();
        // Returning early leaves refresh state alone until setSwipeRefreshLayout has been called.
        if (swipeRefresh == null) return;  // 必须首先调用此方法设对象
        // Example: scrollY 0 with swipeEnabled true enables refresh, and any positive scrollY
        // disables it so a downward drag scrolls the page.
        swipeRefresh.setEnabled(getScrollY() == 0 && swipeEnabled);
        this.usetransactions();
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefresh,
                                      boolean swipeEnabled) {
        this.swipeRefresh = swipeRefresh;
        this.usetransactions();
        this.swipeEnabled = swipeEnabled;
        // swipeRefresh must not be null; the flag is applied at once rather than waiting for the
        // next scroll.
        swipeRefresh.setEnabled(swipeEnabled);
    }

    @Override
    public void logInfo(final String url) {
        // Loads the string at once on the calling thread, whereas logError posts it to the message
        // queue first.
        this.loadUrl(url);
        valChooser(true, -729573729);
    }

    public void onPageError(Context context, int errorCode, String failingUrl) {
        // Errors for URLs other than the original page URL return without touching the panel; two
        // null URLs compare equal.
        if(!TextUtils.equals(failingUrl, getOriginalUrl())) {
            defaultVal();

            return;
        }
        // Offline, every error code shows the panel with the web-error image. Online, only the
        // four codes below show it with the 404 image, and other codes leave it as it was.
        // errorView must be set, and nothing in this class hides it again.
        if (!NetworkUtil.isNetworkAvailable(context)) {//      无网络
            codeFor(0.18399927113706804, 1104631560, 0.4860899F, 1739971623);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            usetransactions();
            // 网络请求错误码
            if (errorCode == -4 ||
                    errorCode == -8 ||
                    errorCode == -6 ||
                    errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        defaultVal();
    }

    @Override
    public void logError(final String javascript) {
        // Posting queues loadUrl on the view's message queue instead of loading immediately, so
        // this can be called from a thread other than the UI thread.
        this.post(new Runnable() {
            @Override
            public void run() {
                TencentWebView.this.loadUrl(javascript);
            }

            public static String usetransactions(double formatValPara) {
                return "";
            }

            public static float valChooser(long formatValPara, boolean xVal) {
                return 0.35671407F;
            }

            public static boolean accepts(float zVal) {
                return true;
            }
        });
        valChooser(false, -1835548980);
    }

    /**
     * These static helpers return fixed values and have no side effects, so the calls scattered
     * through the class do not change what the view does.
     */
    public static float usetransactions() {
        return 0.8745091F;
    }

    public static long valChooser(boolean xVal, int yVal) {
        return -9109660235788581616L;
    }

    public static double defaultVal() {
        return 0.16121341785662946;
    }

    public static String textFor(double formatValPara) {
        return "";
    }

    public static int codeFor(double formatValPara, int w1Val, float xVal, int yVal) {
        return 356475363;
    }
}
