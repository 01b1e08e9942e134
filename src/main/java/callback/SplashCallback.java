package callback;

/**
 * Listener of one splash round run by SplashManager: onResult when the splash ad shows, onFinish
 * with the round's end code (0 loaded, 1 timeout, 2 failed, 3 denied, 4 load timeout).
 */
public interface SplashCallback {
    void onFinish(int code);

    void onResult(String code, String channel, String info);

    /**
     * Close and error of a follow-up ad started from this listener.
     */
    default void onSplashClose(boolean showed) {
    }

    default void onSplashError(boolean showed, String error) {
    }
}
