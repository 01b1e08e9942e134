/*
 * Lets a web page start a rewarded video ad and learn whether it earned the reward. The page calls
 * showVideoAdWithType, the work moves to the activity's UI thread, a reward loader is built from
 * the ad code, and the listener events turn into 1 or 0. That value goes to the page function
 * named by callback, through the activity's BrowserCallback.
 */
package app.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.app.sdk.ad.bean.AdParams;

import java.lang.ref.WeakReference;

import ads.AdSdk;
import ads.RewardLoader;

/**
 * Second page object of WebPageActivity: shows a video ad of the given type and ad code.
 */
public class WebJsBridge {
    /**
     * Held weakly, so the bridge never keeps the activity reachable on its own.
     */
    private final WeakReference<Activity> activityRef;

    public WebJsBridge(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Shows the video ad; callback, when given, is the page function told the outcome
     * ("javascript:callback(1|0)").
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String callback) {
        final Activity activity = activityRef.get();
        // If the activity is already gone, nothing is shown and the page hears nothing.
        if (activity == null) {
            return;
        }
        // JavascriptInterface methods are called off the UI thread, so the loader is built and
        // shown inside runOnUiThread.
        activity.runOnUiThread(() -> {
            AdParams params = new AdParams.Builder().adCode(adCode).build();
            RewardLoader loader = AdSdk.getAdFactory().createRewardAdLoader(params, activity);
            // No loader for this ad code: the page is told 0 at once.
            if (loader == null) {
                notifyPage(activity, callback, false);
                return;
            }
            loader.showReward(new RewardLoader.RewardListener() {
                @Override
                public void onRewardGranted(String reward) {
                    notifyPage(activity, callback, true);
                }

                @Override
                public void onShowFailed(int code, String message, String platform, String error) {
                    notifyPage(activity, callback, false);
                }

                // Only a granted reward (1) and a show failure, reward error or skip (0) reach the
                // page; the other events are ignored.
                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onRewardError(int code, String message) {
                    notifyPage(activity, callback, false);
                }

                @Override
                public void onSkippedVideo() {
                    notifyPage(activity, callback, false);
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

    private void notifyPage(Activity activity, String callback, boolean rewarded) {
        // With no callback name, or an activity that cannot run page script, the result is
        // dropped.
        if (callback == null || callback.isEmpty() || !(activity instanceof browser.BrowserCallback)) {
            return;
        }
        ((browser.BrowserCallback) activity).invokeJs(callback, rewarded ? 1 : 0);
    }
}
