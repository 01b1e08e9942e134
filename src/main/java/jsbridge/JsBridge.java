/*
 * Script object for the web page screens. The plain calls (close, retry, reload, ready, title and
 * message) go straight to the JsBridgeListener on whatever thread the WebView uses, while ad
 * requests are moved to the UI thread first. showVideoAd builds a reward loader for the given ad
 * code on the host activity. It reports through onVideoAdClosed with rewarded set to true when the
 * reward is granted, and false when no loader exists, the show fails, the reward errors or the
 * video is skipped.
 */
package jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.app.sdk.ad.bean.AdParams;
import com.blankj.utilcode.util.ThreadUtils;

import ads.AdSdk;
import ads.RewardLoader;
import listener.JsBridgeListener;
import reward.PageAdSlot;

/**
 * "DRQFQ" object of MyWebViewActivity / MyWebViewFragment: each page call is handed to the host's
 * JsBridgeListener; reward videos are shown here and their outcome reported back.
 */
public class JsBridge extends BaseBridge {
    private final JsBridgeListener bridgeListener;

    public JsBridge(Activity activity, JsBridgeListener listener) {
        super(activity, listener);
        this.bridgeListener = listener;
    }

    public JsBridge(Fragment fragment, JsBridgeListener listener) {
        super(fragment, listener);
        this.bridgeListener = listener;
    }

    @JavascriptInterface
    public void close() {
        // JavascriptInterface methods run on the WebView's script thread, not the UI thread, so
        // the listener has to switch threads itself before it touches any views.
        bridgeListener.onClose();
    }

    @JavascriptInterface
    public void retry() {
        bridgeListener.onRetry();
    }

    @JavascriptInterface
    public void reload() {
        bridgeListener.onReload();
    }

    @JavascriptInterface
    public void ready() {
        bridgeListener.onReady();
    }

    @JavascriptInterface
    public void setTitle(String title) {
        bridgeListener.onTitle(title);
    }

    @JavascriptInterface
    public void sendMessage(String message) {
        bridgeListener.onMessage(message);
    }

    /**
     * json: {"type":"feed"|"banner","hidden":bool,"code":adCode}.
     */
    @JavascriptInterface
    public void showAdvertView(String json) {
        // Parsed on the calling thread. A malformed string still gives a slot with null type and
        // code and hidden set to false, because fromJson only logs the parse error, and that slot
        // is still forwarded.
        PageAdSlot item = PageAdSlot.fromJson(json);
        ThreadUtils.runOnUiThread(() -> bridgeListener.onNavigate(item));
    }

    /**
     * Shows a reward video; the page hears back through onVideoAdClosed(callback, rewarded).
     */
    @JavascriptInterface
    public void showVideoAd(String adCode, String callback) {
        ThreadUtils.runOnUiThread(() -> {
            // The host may be gone by the time the posted task runs, so the activity is resolved
            // here; when there is none, nothing is reported to the page.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            AdParams params = new AdParams.Builder().adCode(adCode).build();
            RewardLoader loader = AdSdk.getAdFactory().createRewardAdLoader(params, activity);
            if (loader == null) {
                // When no loader exists for this ad code, the result counts as not rewarded, so
                // the page still gets an answer.
                bridgeListener.onVideoAdClosed(callback, false);
                return;
            }
            loader.showReward(new RewardLoader.RewardListener() {
                @Override
                public void onRewardGranted(String reward) {
                    bridgeListener.onVideoAdClosed(callback, true);
                }

                @Override
                public void onShowFailed(int code, String message, String platform, String error) {
                    bridgeListener.onVideoAdClosed(callback, false);
                }

                // Verification, download, install, bar-click and show events are ignored; only a
                // grant, a show failure, a reward error or a skip reaches the page.
                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onRewardError(int code, String message) {
                    bridgeListener.onVideoAdClosed(callback, false);
                }

                @Override
                public void onSkippedVideo() {
                    bridgeListener.onVideoAdClosed(callback, false);
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdShow(String message) {
                }
            });
        });
    }
}
