/*
 * Forwards the download callbacks of an express ad whose interaction is an app download to the
 * provider's event report. Only the failed, finished and installed callbacks report anything, each
 * with a message formatted from the file name and app name; the idle, active and paused callbacks
 * do nothing. It reaches the provider through the load listener that created it, so it shares that
 * listener's provider.
 */
package app.ads2;

import Strings.StringDecoder;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {
    /**
     * Kept only so the callbacks can reach the provider for reporting.
     */
    public final ExpressAdLoadListener loadListener;
    public AppDownloadListener(ExpressAdLoadListener  loadListener) {
        this.loadListener = loadListener;
    }
    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {


        // The third argument is a format string filled with the file name and then the app name,
        // in that order.
        loadListener.provider.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        loadListener.provider.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.provider.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }
}
