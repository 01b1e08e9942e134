package callbacks;

/** Told whether the reward claimed after a video was granted. */
public interface RewardResultCallback {
    void onFinish(boolean result);
}
