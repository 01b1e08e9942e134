package ads.reward;

/** A VideoCallback that also hears when the video starts showing. */
public interface AdCallbacks extends VideoCallback {

    void onVideoShow();
}
