package callbacks;

import app.pub.main.feature.home.MainTabActivity;
import app.settings2.MessageListener;

/**
 * Init callback of the main tab screen: once the SDK init succeeds the page is set up
 * (MainTabActivity.onPageInit), with whether the splash was shown at start.
 */
public class CoinRewardManager implements MessageListener {
    private final MainTabActivity activity;
    private final boolean showSplash;

    public CoinRewardManager(MainTabActivity activity, boolean showSplash) {
        this.activity = activity;
        this.showSplash = showSplash;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onStateChanged(boolean enabled) {
        activity.onPageInit(showSplash, enabled);
    }
}
