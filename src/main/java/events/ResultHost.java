package events;

/**
 * A page that shows the state of a running action (success or failure with a message).
 */
public interface ResultHost {
    void onResultStatus(boolean success, String message);

    void onResultReset();
}
