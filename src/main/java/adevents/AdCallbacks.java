package adevents;

import app.ad.AdListeners;

/**
 * Shared hooks a reward-video listener hands its bar-click and skip events to. Like
 * ads.reward.CallbackUtil.registerCallback, nothing in the app acts on them.
 */
public class AdCallbacks {

    public static void onBarClick(AdListeners.ResponseListener listener) {
    }

    public static void onSkip(AdListeners.ResponseListener listener) {
    }
}
