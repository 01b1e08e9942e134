package app.core.dialog;

import android.app.Activity;

import ads.reward.MessageCallback;
import ads.reward.RewardDialogData;
import app.ads.facade.AdFacade;

/**
 * Opens the reward pop-up (AdFacade's pop window) for a reward the server granted; the callback
 * gets the pop-up's message when it is closed or a button is used.
 */
public class RewardDialogHelper {

    public static void showRewardDialog(Activity activity, RewardDialogData data, String key, MessageCallback callback) {
        AdFacade.showPopWindowInternal(activity, key, data, callback);
    }
}
