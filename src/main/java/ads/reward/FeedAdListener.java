/*
 * Wraps an AdListener as a VideoLoader.VideoListener and passes the show, click and error events
 * on to it unchanged.
 */
package ads.reward;

import ads.VideoLoader;

/** Passes a VideoLoader's events on to the caller's AdListener. */
public class FeedAdListener implements VideoLoader.VideoListener {

    /**
     * May be null; each forwarding method checks it first, so in that case events are silently
     * dropped.
     */
    private final AdListener listener;

    public FeedAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
