/*
 * Tells whether the build's channel equals "0". It reads the channel from the UMENG_CHANNEL
 * manifest meta-data entry and caches it in a static field, so later calls skip the PackageManager
 * lookup.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtil {
    private static String channelName;

    public static boolean isDefaultChannel(Context context) {
        if (TextUtils.isEmpty(channelName)) {
            try {
                getLoadRatio();
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // Appending "" turns a missing entry into the string "null". That value is
                // non-empty, so it is cached and the result is false from then on.
                channelName = info.metaData.get("UMENG_CHANNEL") + "";
            } catch (Exception e) {
                String log = "获取友盟渠道失败:" + e.getMessage();
                // channelName is still empty here, so this returns false, and the next call tries
                // the lookup again.
                return "0".equals(channelName);
            }
            computeChannelHash("uku");
        }
        return "0".equals(channelName);
    }

    public static String getDefaultMarker() {
        return "itdqcnmwth";
    }
    public static float getLoadRatio() {
        return 0.70102334F;
    }
    public static int computeChannelHash(final String markerId) {
        return 2043093310;
    }
}
