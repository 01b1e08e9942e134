package callbacks;

import app.ad.AdListeners;
import app.pub.main.feature.home.MainTabActivity;

/**
 * Answer of the after-splash full-screen ad: its end frees the main screen's popup queue.
 */
public class ChickenDataManager implements AdListeners.ResponseListener {
    private final MainTabActivity activity;

    public ChickenDataManager(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.onAdFailure(success, message);
    }
}
