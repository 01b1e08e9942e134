package callback;

import reward.PageAdSlot;

/**
 * What the red-packet page's bridge (RedPacketJsBridge) asks of its host. The activity host and
 * the fragment host each answer their own part; the rest does nothing.
 */
public interface BrowserCallback {
    // activity host
    default void onClose() {
    }

    default void onBindWechat(String scene) {
    }

    default void onMoneyBoxInfo(PageAdSlot info) {
    }

    default void onAdvertShown() {
    }

    default void onJavascript(String javascript) {
    }

    // fragment host
    default void onWechatBind(String bindId) {
    }

    default void onEvaluate(String js) {
    }

    default void onAdCallback(PageAdSlot adInfo) {
    }

    default void onRefresh() {
    }

    default void onHide() {
    }
}
