package ads.reward;

/** A VideoCallback that hears the show event with the ad's eCPM text. */
public interface VideoShowCallback extends VideoCallback {

    void onVideoShow(String ecpm);
}
