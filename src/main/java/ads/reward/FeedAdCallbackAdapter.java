package ads.reward;

import vch.qqf.common.loader.QfqAdLoader;

/** A feed-ad callback whose events are each optional, plus the close event. */
public class FeedAdCallbackAdapter implements QfqAdLoader.QfqFeedCallback {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdError(int code, String message) {
    }

    public void onAdClosed() {
    }
}
