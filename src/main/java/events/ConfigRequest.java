package events;

/** Answer of an ad preload started through ads.AdCallbackHelper2.onConfigReady. */
public interface ConfigRequest {

    void onSuccess();

    void onError(int code, String message);
}
