package app.ad;

/** Listeners of the ad-view service (sdk.service.NativeAdService) and the ad views. */
public class AdListeners {

    /** Feed/express ad events. */
    public interface AdListener {
        void onAdShow();

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Banner events. */
    public interface BannerAdListener {
        void onAdShow();

        void onError(int code, String message);

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onReleased() {
        }
    }

    /** Native feed events: the shown ad object, or its interaction type and action text. */
    public interface NativeAdListener {
        <T> void onAdShow(T ad);

        default void onAdShow(int interactionType, String actionText) {
        }

        void onError(int code, String message);

        default void onDislike() {
        }

        default void onAdClicked() {
        }
    }

    /** Result of a video-type ad: shown, skipped, bar clicked, and the final answer. */
    public interface ResponseListener {
        void onResponse(boolean success, String message);

        default void onVideoShow(String source) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /** Result of an interaction (interstitial) ad. */
    public interface ResultListener {
        void onResponse(boolean success);

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Native-ad load progress. */
    public interface AdLoadListener {
        void onStatus(int code);

        void onDetail(String message, String token, String network);
    }
}
