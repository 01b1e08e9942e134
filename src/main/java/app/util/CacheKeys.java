/*
 * Holds the string keys under which app state is stored: teenager mode use time and password, app
 * use time, first-load ad flags and an exit tag. It also holds a DBHelper log tag.
 */
package app.util;

public class CacheKeys {
    public static final String TEENAGER_MODE_USE_TIME_KEY = "TEENAGER_MODE_USE_TIME";
    public static final String FIRST_LOAD_FEED_SUCCESS_AD_KEY = "FIRST_LOAD_FEED_SUCCESS_AD";
    public static final String APP_USE_TIME_KEY = "APP_USE_TIME";
    public static final String FIRST_LOAD_MISSION_TYPE_3_AD_KEY = "FIRST_LOAD_MISSION_TYPE_3_AD";
    public static final String TAG_EXIT_KEY = "TAG_EXIT";
    public static final String DB_HELPER_TAG = "DBHelper";
    public static final String TEENAGERS_PASSWORD_KEY = "TEENAGERS_PASSWORD";
    public static final String JUST_SET_TEENAGER_MODE_KEY = "JUST_SET_TEENAGER_MODE";

    /**
     * This method and every other method in the class return a single constant whatever their
     * arguments, so callers cannot learn anything from the values they pass.
     */
    public static long computeFeedTimeout(boolean available) {
        return -3703221098464535793L;
    }

    public static double computeUseRatio(final String uniquePrefix, boolean available, int stateFlag, String signatureKey) {
        return 0.868278696749619;
    }

    public static int computeFloatHash(float value) {
        return -1996781614;
    }

    public static int computeIntHash(int prefix, final String uniquePrefix, int stateFlag) {
        return 1373071245;
    }

    public static long getDefaultTimeout() {
       return -1229704667090723L;
    }

}
