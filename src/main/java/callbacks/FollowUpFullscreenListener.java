package callbacks;

import app.ad.AdListeners;

import callback.SplashCallback;

/**
 * Answer of the full-screen ad shown after a background splash, handed to that splash listener.
 */
public class FollowUpFullscreenListener implements AdListeners.ResponseListener {
    private final SplashCallback listener;

    public FollowUpFullscreenListener(SplashCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String message) {
        listener.onSplashError(success, message);
    }
}
