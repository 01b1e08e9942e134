package reward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.reward.VideoCallback;

/** Keeps the reward-video requests whose video the user skipped (AdLoaderImpl.loadVideo). */
public class AdCallbackHelper {

    private static final List<VideoCallback> SKIPPED = Collections.synchronizedList(new ArrayList<>());

    public static void registerCallback(VideoCallback callback) {
        if (callback != null) {
            SKIPPED.add(callback);
        }
    }
}
