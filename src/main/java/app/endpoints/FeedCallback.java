package app.endpoints;

/**
 * Result of one game API call: the parsed model, or the server's or transport's error text.
 */
public interface FeedCallback<T> {
    void onSuccess(T data);

    void onError(String msg);
}
