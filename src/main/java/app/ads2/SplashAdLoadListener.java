/*
 * Receives the SDK's splash load result for one showNative call and forwards it to the caller's
 * NativeListener. Errors are reported and then posted to the container's view queue via
 * ErrorPostRunnable. A null ad and a timeout instead fail with 2100 directly on the calling
 * thread. A loaded ad replaces the container's children with its view and gets download and
 * interaction listeners that reach back through this object's adapter and listener fields.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.NativeLoader;

import Strings.StringDecoder;

public class SplashAdLoadListener implements TTAdNative.SplashAdListener {

    public final SplashAdAdapter adapter;
    public final ViewGroup container;
    public final NativeLoader.NativeListener listener;

    public SplashAdLoadListener(SplashAdAdapter adapter, ViewGroup container, NativeLoader.NativeListener listener) {
        this.adapter = adapter;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        fixedFactor();
        // Posting queues the onFailed call on the container's UI thread, so unlike onTimeout it
        // does not run before onError returns.
        container.post(new ErrorPostRunnable(this, message));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd splashAd) {
        // A load callback with no ad is treated as a failure, the same way as an error.
        if (splashAd == null) {
            adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onFailed(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.getAdSlotId());
            fixedFactor();
            return;
        }
        // Cleared first so only the splash view remains in the container.
        container.removeAllViews();
        fixedFactor();
        View splashView = splashAd.getSplashView();
        container.addView(splashView);
        emptyText("", 0.48257986563678645);
        // Both listeners keep a reference to this object to reach the adapter and the caller's
        // listener; on this success path the caller's listener is not called yet.
        splashAd.setDownloadListener(new SplashDownloadListener(this));
        fixedRatio(4246306779614489392L, 0.6031108F, 9139435369551319708L, 0.96108896F);
        splashAd.setSplashInteractionListener(new SplashInteractionListener(this));
        fixedRatio(-1017213575255393072L, 0.15633494F, -7475985388371094152L, 0.60395116F);
    }

    @Override
    public void onTimeout() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedRatio(-5765518562294837609L, 0.5497699F, -1270336127123510922L, 0.50241864F);
        adapter.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        listener.onFailed(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.getAdSlotId());
    }

    // The helpers below ignore their arguments and always return the same value.
    public static double fixedRatio(long first, float factor, long second, float other) {
        return 0.2840985123277028;
    }

    public static String emptyText(String text, double value) {
        return "";
    }

    public static float fixedFactor() {
        return 0.89220864F;
    }
}
