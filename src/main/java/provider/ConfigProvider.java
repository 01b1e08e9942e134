/*
 * Looks up one value in the application's manifest meta-data on every call. A missing key, a
 * missing meta-data block or any lookup failure gives null, so callers must handle null and cast
 * the result to the type the manifest holds.
 */
package provider;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

/**
 * Build values of the app (such as "FLAVOR"), read from the manifest's application meta-data.
 */
public class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    public static ConfigProvider get() {
        return INSTANCE;
    }

    public Object getValue(String key) {
        try {
            Application app = Utils.getApp();
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.get(key);
        } catch (Exception e) {
            return null;
        }
    }
}
