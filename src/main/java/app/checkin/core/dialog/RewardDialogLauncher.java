package app.checkin.core.dialog;

import android.app.Activity;

import ads.reward.MessageCallback;
import ads.reward.RewardDialogData;
import app.ads.facade.AdFacade;

/** Shows the reward pop-up (AdFacade's pop window) after a check-in. */
public class RewardDialogLauncher {

    public static void show(Activity activity, RewardDialogData data) {
        AdFacade.showPopWindow(activity, data);
    }

    // The callback gets the pop-up's message, e.g. "double" from the top button.
    public static void showForResult(Activity activity, RewardDialogData data, String key, MessageCallback callback) {
        AdFacade.showPopWindowInternal(activity, key, data, callback);
    }
}
