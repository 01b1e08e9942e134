package callback;

/**
 * Gets the name of the page function that should receive ad-position updates.
 */
public interface JsCallback {
    void onCallback(String name);
}
