package callbacks;

import app.ad.AdListeners;

import callback.SplashCallback;

/**
 * Answer of the interstitial shown after a background splash, handed to that splash listener.
 */
public class AdRequest2 implements AdListeners.ResultListener {
    private final SplashCallback listener;

    public AdRequest2(SplashCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success) {
        listener.onSplashClose(success);
    }
}
