package prefs;

import app.core.BaseMainActivity;
import app.settings2.MessageListener;
import app.splash.PrivacyActivity;

/**
 * Init callback of the main screen's tab pager: when the SDK start round has answered, the tabs
 * are built if the stored privacy consent is there.
 */
public class PrefsStore implements MessageListener {
    private final BaseMainActivity activity;

    public PrefsStore(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onStateChanged(boolean enabled) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.onConsentChanged(PrivacyActivity.hasShownPrivacy(activity.getApplicationContext()));
        }
    }
}
