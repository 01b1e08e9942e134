package app.sdk.bridge;

/**
 * Values the SDK bridge hands to app features, such as the WeChat app id for payments.
 */
public interface BridgeCallback {
    String getWeChatAppID();
}
