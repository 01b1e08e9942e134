package callback;

/** One yes/no result, e.g. whether a reward video completed. */
public interface BooleanCallback {
    void onResult(boolean result);
}
