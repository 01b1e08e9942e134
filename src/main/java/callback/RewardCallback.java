package callback;

import app.ad.AdListeners;
import app.sdk.newcomer.ui.checkin.CheckinResultActivity;

/**
 * Answer of the full-screen ad shown when the check-in result closes: the page then finishes with
 * the data it was closing with.
 */
public class RewardCallback implements AdListeners.ResponseListener {
    private final CheckinResultActivity activity;
    private final String data;

    public RewardCallback(CheckinResultActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        activity.forwardFinish(data, !success, adCode);
    }
}
