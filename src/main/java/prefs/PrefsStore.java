package prefs;

import app.core.BaseMainActivity;
import app.settings2.MessageListener;

/**
 * Init callback of the main screen's tab pager: the SDK init result (which needs consent)
 * decides whether the tabs are built.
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
            activity.onConsentChanged(enabled);
        }
    }
}
