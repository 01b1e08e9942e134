/*
 * Static entry points for a device identifier. getDeviceId delegates to
 * DeviceHelper.getOrCreateId. The deprecated getDeviceIdLegacy reads the Android ID through
 * DeviceHelper, and the other legacy methods return fixed results.
 */
package app.common.api;

import android.content.Context;

import ad.selector.DeviceHelper;

public class DeviceIdentity {

    @Deprecated
    public static String getDeviceIdLegacy(Context context) {
        return DeviceHelper.getAndroidId(context);
    }

    @Deprecated
    public static void fetchTokenAsyncLegacy(String appName, String method, Context context, ErrorCallback callback) {

    }

    /**
     * 返回空字符串
     */
    @Deprecated
    public static String fetchTokenLegacy(String appName, String method, Context context) {
        return "";
    }

    /**
     * 获取 DeviceId
     * @param context 应用上下文信息
     * @return DeviceId
     */
    public static String getDeviceId(Context context) {
        return DeviceHelper.getOrCreateId(context);
    }
}
