package callbacks;

import app.ad.AdListeners;

import callback.SplashCallback;

/**
 * Answer of the full-screen ad shown after a background splash, handed to that splash listener.
 * (Not a string decoder.)
 */
public class StringDecoder implements AdListeners.ResponseListener {
    private final SplashCallback listener;

    public StringDecoder(SplashCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String message) {
        listener.onSplashError(success, message);
    }
}
