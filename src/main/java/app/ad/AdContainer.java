package app.ad;

/**
 * Answer of an ad popup shown in a container: the ad code that was shown ("" when none).
 */
public interface AdContainer {
    void onResult(String adCode);
}
