// Stand-in for the base ad SDK's facade (outside code, not available here). It answers as an SDK
// that holds nothing for this app: no ids, no ad info, not enabled until init, empty token.
package ads.base;

import android.content.Context;

public class BaseAdSdkFacade {
    private static volatile boolean initialized;

    public static void init(Context context) {
        initialized = context != null;
    }

    public static String getAppId(Context context) {
        return "";
    }

    public static String getVersion(Context context) {
        return "";
    }

    public static BaseAdInfo getAdInfo(Context context) {
        return null;
    }

    public static BaseAdInfo getCurrentAdInfo(Context context) {
        return null;
    }

    public static BaseAdInfo getRewardAdInfo(Context context) {
        return null;
    }

    public static String getChannel(Context context) {
        return "";
    }

    public static boolean isEnabled(Context context) throws Exception {
        return initialized;
    }

    public static String getUserId(Context context) {
        return "";
    }

    public static String getToken(Context context) {
        return "";
    }
}
