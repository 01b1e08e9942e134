package guide;

import android.app.Activity;

import ads.reward.VideoCallback;
import app.ads.facade.AdFacade;

/**
 * Plays the reward video the check-in state asks for over an activity and tells the listener how
 * it ended.
 */
public class CheckInRewardVideoPlayer {

    public interface Listener {
        void onResult(boolean success, int code, String msg);
    }

    private static final CheckInRewardVideoPlayer INSTANCE = new CheckInRewardVideoPlayer();

    public static CheckInRewardVideoPlayer getInstance() {
        return INSTANCE;
    }

    public void addListener(Activity activity, Listener listener) {
        AdFacade.loadRewardVideo(activity, "np_reward", new VideoCallback() {
            @Override
            public void onResponse(boolean canShow, String errMsg) {
                listener.onResult(canShow, canShow ? 0 : -1, errMsg);
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }
}
