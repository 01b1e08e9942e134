package callbacks;

import app.ad.AdListeners;

import callback.SplashCallback;

/**
 * Answer of the interstitial shown after a background splash, handed to that splash listener.
 */
public class FollowUpInteractionListener implements AdListeners.ResultListener {
    private final SplashCallback listener;

    public FollowUpInteractionListener(SplashCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success) {
        listener.onSplashClose(success);
    }
}
