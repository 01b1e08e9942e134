package callbacks;

import app.pub.main.feature.home.MainTabActivity;
import app.settings2.MessageListener;

/**
 * Init callback of the main tab screen: each answer of the SDK start round sets the page up
 * (MainTabActivity.onPageInit), with whether the splash was shown at start and whether this is
 * the first answer.
 */
public class MainPageInitCallback implements MessageListener {
    private final MainTabActivity activity;
    private final boolean showSplash;
    private boolean first = true;

    public MainPageInitCallback(MainTabActivity activity, boolean showSplash) {
        this.activity = activity;
        this.showSplash = showSplash;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onStateChanged(boolean enabled) {
        activity.onPageInit(showSplash, first);
        first = false;
    }
}
