/*
 * Wraps another VideoAdListener and relays each of its twelve callbacks, passing any argument
 * unchanged. Each relay sits in its own try block that catches Throwable. An exception or error
 * from the wrapped listener therefore stops here and goes to the warning log under the tag
 * SafeVideoAdListener. The caller then carries on as if the callback had returned normally.
 */
package app.ads4;

import logging.AppLogger;

// Forwards every callback to the wrapped listener and logs anything it throws.
public class SafeVideoAdListener implements VideoAdListener {

    /**
     * Set once in the constructor with no null check. If it is null, every callback throws
     * NullPointerException inside its try block, and that exception is logged like any other.
     */
    private VideoAdListener realListener;

    public SafeVideoAdListener(VideoAdListener realListener) {
        this.realListener = realListener;
    }

    @Override
    public void onAdLoaded(String adId) {
        try {
            realListener.onAdLoaded(adId);
        } catch (Throwable throwable) {
            // Appending an empty string turns a null message into the text "null", so an exception
            // with no message still logs a string. Only the message is logged, not the stack
            // trace.
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onAdShown() {
        try {
            realListener.onAdShown();
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onAdFailed(String error) {
        try {
            realListener.onAdFailed(error);
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onAdClicked(String adId) {
        try {
            realListener.onAdClicked(adId);
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onVideoCached() {
        try {
            realListener.onVideoCached();
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onVideoStart() {
        try {
            realListener.onVideoStart();
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onProgress(int days) {
        try {
            // The int is passed through unchanged; this wrapper gives it no meaning or range.
            realListener.onProgress(days);
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onVideoComplete() {
        try {
            realListener.onVideoComplete();
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onVideoClick() {
        try {
            realListener.onVideoClick();
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onRewardVerify() {
        try {
            realListener.onRewardVerify();
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onVideoEnd() {
        try {
            realListener.onVideoEnd();
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }

    @Override
    public void onAdClosed() {
        try {
            realListener.onAdClosed();
        } catch (Throwable throwable) {
            AppLogger.logWarning("SafeVideoAdListener", throwable.getMessage() + "");
        }
    }
}
