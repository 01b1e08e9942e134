package callbacks;

/** Told whether the reward claimed after a video was granted. */
public interface AdLoader {
    void onFinish(boolean result);
}
