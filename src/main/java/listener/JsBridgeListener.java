/*
 * Callbacks a page host implements for JsBridge. onVideoAdClosed carries back the page's own
 * callback name together with whether the reward was granted.
 */
package listener;

import reward.PageAdSlot;

/**
 * What jsbridge.JsBridge asks of its page host.
 */
public interface JsBridgeListener {
    void onClose();

    void onVideoAdClosed(String callback, boolean rewarded);

    void onNavigate(PageAdSlot manager);

    void onMessage(String message);

    void onRetry();

    void onTitle(String title);

    void onReload();

    void onReady();
}
