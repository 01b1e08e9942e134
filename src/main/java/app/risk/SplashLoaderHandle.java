package app.risk;

import android.content.Context;

/**
 * The ad risk and limit gate every loader asks before it loads (AdSdk.getSplashLoader()), and the
 * readiness of the SDK's ad config.
 */
public interface SplashLoaderHandle {

    /** Ads are refused on a risky device (checked only when checkDevice is true). */
    boolean isBlocked(boolean checkDevice);

    /** The ad config switches ads off for now. */
    boolean isPaused();

    /** Today's reward-video cap is reached. */
    boolean isCapped();

    /** Today's full-screen-video cap is reached. */
    boolean isExhausted();

    /** The ad config has been loaded. */
    boolean isReady();

    /** True when the config is ready (a forced call also counts a config that is still loading as not ready). */
    boolean showIfReady(boolean force);

    /** Fetches the ad config again. */
    void preload();

    /** Tells the callback 1 once the ad config is ready, else 0. */
    void initLoader(Context context, String appKey, InitCallback callback);

    interface InitCallback {
        void onResult(int code);
    }

    /** Result of the device check (DeviceVerifier): 0, 1 or 2. */
    interface VerifyResultCallback {
        void onResult(int result);
    }
}
