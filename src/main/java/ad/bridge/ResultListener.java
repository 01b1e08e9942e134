/*
 * Listener handed a ResponseCallback through onResult; BridgeHolder supplies a ConfigLoader
 * instance.
 */
package ad.bridge;

public interface ResultListener {
    void onResult(ResponseCallback result);
}
