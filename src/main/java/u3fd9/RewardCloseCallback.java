package u3fd9;

import app.ad.AdListeners;
import app.pub.newcomer.ui.NewcomerRewardDialog;

/**
 * Answer of the ad shown when the newcomer gift is closed unclaimed: the dialog closes with the
 * ad's outcome.
 */
public class RewardCloseCallback implements AdListeners.ResultListener {
    private final NewcomerRewardDialog dialog;

    public RewardCloseCallback(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success) {
        dialog.closeDialog(success);
    }
}
