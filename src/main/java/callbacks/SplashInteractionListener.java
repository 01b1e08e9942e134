package callbacks;

import app.ad.AdListeners;
import app.pub.main.feature.home.MainTabActivity;

/**
 * Answer of the after-splash interstitial: its end frees the main screen's popup queue.
 */
public class SplashInteractionListener implements AdListeners.ResultListener {
    private final MainTabActivity activity;

    public SplashInteractionListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success) {
        activity.onSplashResult(success);
    }
}
