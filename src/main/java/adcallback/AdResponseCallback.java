package adcallback;

import ads.reward.VideoShowCallback;

/**
 * A reward or full-screen video callback as the game dialogs write it: show (with the ad's data),
 * result, and an optional skip.
 */
public interface AdResponseCallback extends VideoShowCallback {

    @Override
    default void onVideoSkip() {
    }
}
