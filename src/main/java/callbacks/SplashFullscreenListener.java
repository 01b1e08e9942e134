package callbacks;

import app.ad.AdListeners;
import app.pub.main.feature.home.MainTabActivity;

/**
 * Answer of the after-splash full-screen ad: its end frees the main screen's popup queue.
 */
public class SplashFullscreenListener implements AdListeners.ResponseListener {
    private final MainTabActivity activity;

    public SplashFullscreenListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onAdFailure(success, message);
    }
}
