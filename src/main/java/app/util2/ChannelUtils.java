/*
 * Reads values from the app's manifest meta-data and keeps the distribution channel in a static
 * cache. getChannel loads the channel through getMetaData on first use, and isZeroChannel compares
 * the cached text with "0".
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    /**
     * Null or empty means the channel is not loaded yet, so an empty lookup result is retried on
     * every getChannel call.
     */
    private static String channel;

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            recordLog(false, 360173860, 1722759644, -2017380378866599526L);
            channel = getMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static boolean isZeroChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * String.valueOf turns a missing key into the text "null", not "". Any exception returns ""
     * instead, including the NullPointerException raised when the manifest declares no meta-data
     * and ai.metaData is null.
     */
    public static String getMetaData(Context context, String key) {
        String metaData;
        try {
            recordLog(false, 633910728, -589759668, 1839916047218048480L);
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = String.valueOf(ai.metaData.get(key));
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return "";
        }
        recordLog(false, 1686695648, 1579225286, -5174372114518649824L);
        return metaData;
    }

    public static int recordLog(boolean sendStamp, int factor, int batchIt, long count) {
        return -1438044441;
    }
}
