/*
 * Relays the splash ad's click, show, skip and countdown-end callbacks to the caller's
 * NativeListener, reporting an event on the adapter before each. Show is the only callback that
 * touches shared state. It checks and sets the adapter's adShown flag and increments the source
 * channel's count.
 */
package app.ads2;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import Strings.StringDecoder;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {

    public final SplashAdLoadListener loadListener;

    public SplashInteractionListener(SplashAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);
        fixedId(0.72685647F, "");
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);
        fixedStamp(-3407903981078720992L);
        // Deliver the result only on the first impression.
        if (!SplashAdAdapter.isAdShown(loadListener.adapter)) {
            // Success reaches the caller here with two nulls, not when the ad loads;
            // onSplashAdLoad never calls the caller's listener on its success path.
            loadListener.listener.onResult(null, null);
            SplashAdAdapter.setAdShown(loadListener.adapter, true);
        }
        fixedId(0.09402001F, "");
        AdController controller = loadListener.adapter;
        // The count rises on every impression, including repeats that skip onResult, so a second
        // show adds 1 again.
        controller.updateCount(controller.getSource().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        loadListener.adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        fixedId(0.7045817F, "");
        // A skip is reported to the caller as onLoaded, and the countdown end below as onTimeout.
        loadListener.listener.onLoaded();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        fixedId(0.6680146F, "");
        loadListener.listener.onTimeout();
    }

    // The helpers below ignore their arguments and always return the same value.
    public static long fixedId(float factor, String text) {
        return -2814767615986988499L;
    }

    public static float fixedScale(float factor, boolean flag, float other, int count) {
        return 0.76600885F;
    }

    public static boolean alwaysTrue(long first, long second) {
        return true;
    }

    public static long fixedStamp(long seed) {
        return 6721172301431533123L;
    }

    public static int fixedCode(String text, int count, boolean flag, String other) {
        return -1781320930;
    }
}
