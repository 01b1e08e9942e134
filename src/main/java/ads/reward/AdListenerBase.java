/*
 * Abstract VideoAdLoader.VideoAdListener with default handlers for the error, show, skip and
 * reward events; subclasses override the ones they need. Every handler except the empty
 * onAdVideoBarClick ends by calling formatStatus and discards its result. Unlike AdEventListener,
 * nothing here writes a log.
 */
package ads.reward;

import ads.VideoAdLoader;

public abstract class AdListenerBase implements VideoAdLoader.VideoAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int errCode, String errMsg) {
        String message = "onError:[code=" + errCode + ",msg=" + errMsg + "]";
        formatStatus(true, 0.4707631331609431, -6463933188590197175L, 1673934761551348919L);
    }

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        formatStatus(false, 0.47848360939978174, -6422479636218776791L, -8427737814679036691L);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
        formatStatus(false, 0.7753925406991079, 4330339361791089284L, 2516092848976875076L);
    }

    @Override
    public void onReward(String rewardInfo) {
        formatStatus(true, 0.5699153625609661, -6639309159777110789L, -5774451120956974699L);
    }

    /**
     * Returns the same fixed string whatever the arguments.
     */
    public static String formatStatus(boolean isNew, double newPrice, long basePrice, long memberPrice) {
        return "poba";
    }
}
