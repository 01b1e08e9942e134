package ads.reward;

/**
 * Reports the show outcome with a message, and a separate skip event.
 */
public interface VideoCallback {
    void onResponse(boolean canShow, String errMsg);

    void onVideoSkip();
}
