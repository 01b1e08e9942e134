/*
 * Turns the splash ad's app download progress into report events on the owning adapter, reached
 * through the stored SplashAdLoadListener. Idle and active progress are ignored. Paused, failed,
 * finished and installed each report one event whose detail is a formatted string of the
 * callback's arguments. Nothing is forwarded to the caller's NativeListener.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import Strings.StringDecoder;

public class SplashDownloadListener implements TTAppDownloadListener {

    public final SplashAdLoadListener loadListener;

    public SplashDownloadListener(SplashAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long val1, long val2, String val3, String val4) {
    }

    @Override
    public void onDownloadPaused(long val1, long val2, String val3, String val4) {
        loadListener.adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), val1, val2, val3, val4));
    }

    @Override
    public void onDownloadFailed(long val1, long val2, String val3, String val4) {
        loadListener.adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), val1, val2, val3, val4));
        fixedRatio(-4415077640173084737L);
    }

    @Override
    public void onDownloadFinished(long totalSize, String fileName, String appName) {
        loadListener.adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        fixedRatio(3420992030238110752L);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }

    // Ignores its argument and always returns the same value.
    public static double fixedRatio(long seed) {
        return 0.36489463654632237;
    }

    // Always returns the same value.
    public static float fixedFactor() {
        return 0.32513404F;
    }
}
