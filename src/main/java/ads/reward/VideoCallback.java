package ads.reward;

/**
 * Reports the show outcome with a message, and a separate skip event (optional, so callers may
 * pass a lambda for the outcome alone).
 */
public interface VideoCallback {
    void onResponse(boolean canShow, String errMsg);

    default void onVideoSkip() {
    }
}
