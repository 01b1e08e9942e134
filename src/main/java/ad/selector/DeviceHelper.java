/*
 * Static helpers the ad SDK uses for reports and pages. They map ad type and network codes to
 * report names, read device and app facts from the system, and keep a device id in shared
 * preferences. A second preferences file holds key/value storage for the web pages. Config checks
 * read AdConfigManager's loaded config, and web storage gets its context from AdConfigManager and
 * does nothing without one. The string readers turn a missing system value into "" rather than
 * null.
 */
package ad.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.app.sdk.ad.bean.AdConfig2;
import com.app.sdk.ad.bean.AdMetaInfo;

import java.io.File;
import java.util.List;
import java.util.UUID;

import config.AdConfigManager;

/**
 * Device, app and ad helpers of the ad SDK.
 */
public class DeviceHelper {

    /**
     * Two separate preference files: PREFS holds only the device id, and WEB_CACHE holds the web
     * pages' values.
     */
    private static final String PREFS = "ad_sdk_device";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String WEB_CACHE = "ad_sdk_web_cache";

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static String resolvePlatform(String platform, String customPlatform) {
        return normalizeValue(platform, customPlatform);
    }

    /** The report name of an ad type (0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 full screen, 7 full interaction). */
    public static String getStringForType(int type) {
        // Unlisted codes, 6 included, fall back to the number as text, so 6 gives "6".
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interactionfull";
            default:
                return String.valueOf(type);
        }
    }

    /** Ads are switched on in the loaded ad config. */
    public static boolean isAdTurnEnabled() {
        AdConfig2.AdConfigModel config = AdConfigManager.getInstance().getConfig();
        // With no loaded config, ads count as off; any non-zero adTurn counts as on.
        return config != null && config.getAdTurn() != 0;
    }

    public static boolean hasValidAdId(AdMetaInfo metaInfo) {
        return metaInfo != null && !isNullOrEmpty(metaInfo.getAdId());
    }

    /** The reporting name of a GroMore platform; a custom network reports its own name. */
    public static String normalizeValue(String platform, String customPlatform) {
        // Empty, "-1" and "custom" (in any case) all mean a custom network. For example,
        // ("pangle", x) gives "csj", ("-1", "myNet") gives "myNet", and ("gdt", x) returns "gdt"
        // unchanged.
        if (isNullOrEmpty(platform) || "-1".equals(platform) || "custom".equalsIgnoreCase(platform)) {
            return customPlatform == null ? "" : customPlatform;
        }
        if ("pangle".equalsIgnoreCase(platform)) {
            return "csj";
        }
        return platform;
    }

    /** The reporting name of a TopOn network firm id. */
    public static String getOptionValue(int networkFirmId) {
        // Unlisted firm ids report as their number, so 99 gives "99".
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            default:
                return String.valueOf(networkFirmId);
        }
    }

    public static String buildUniqueId() {
        // Gives 32 hex characters: the 36-character UUID text without its four dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A device id made once and kept. */
    public static String getOrCreateId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        // An empty stored id is replaced like a missing one. apply writes in the background, but
        // the new id is returned at once.
        if (isNullOrEmpty(id)) {
            id = buildUniqueId();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI slot of the reports: apps cannot read it on current Android, so it is "". */
    public static String getEmptyValue(Context context) {
        return "";
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's label as the launcher shows it. */
    public static String getAppLabel(Context context) {
        if (context == null) {
            return "";
        }
        // loadLabel falls back to the package name when the app declares no label.
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives "".
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** "wifi", "mobile" or "" when offline. */
    public static String getNetworkName(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, reads as offline. Any connected type
        // other than wifi reports as "mobile".
        if (info == null || !info.isConnected()) {
            return "";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** This device's android id is on the list. */
    public static boolean isListed(Context context, List<String> whiteList) {
        // A null list means the device is not listed, and the id is matched exactly.
        return whiteList != null && whiteList.contains(getAndroidId(context));
    }

    public static PackageInfo getApkPackageInfo(Context context, String apkPath) {
        if (context == null || isNullOrEmpty(apkPath)) {
            return null;
        }
        // Parses the archive without installing it; the result is null when the file is not a
        // parsable package.
        return context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
    }

    /** Opens the system installer for a downloaded APK. */
    public static void installApk(Context context, File apk) {
        if (context == null || apk == null || !apk.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".component.fileprovider", apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    // ---- key/value storage of the web pages ----

    private static SharedPreferences webCache() {
        // Until AdConfigManager has a context, writes are dropped and reads give "".
        Context context = AdConfigManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(WEB_CACHE, Context.MODE_PRIVATE);
    }

    public static void putCachedValue(String key, String value) {
        SharedPreferences prefs = webCache();
        if (prefs != null && key != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static String getCachedValue(String key) {
        SharedPreferences prefs = webCache();
        // A missing key reads as "", so callers cannot tell an absent value from an empty one.
        return prefs == null || key == null ? "" : prefs.getString(key, "");
    }

    public static void removeCachedValue(String key) {
        SharedPreferences prefs = webCache();
        if (prefs != null && key != null) {
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * Status bar: transparent over the content, or the given colour; dark icons when dark is true.
     */
    public static void setStatusBarStyle(Activity activity, boolean transparent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with bar backgrounds drawn by the window and the
        // translucent flag cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Starting from the current flags keeps the other system UI bits the window already has.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (transparent) {
            // LAYOUT_FULLSCREEN lets content run under the transparent bar, and LAYOUT_STABLE
            // keeps the insets steady.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!TextUtils.isEmpty(color)) {
            try {
                // A colour string that Color.parseColor rejects leaves the bar colour unchanged.
                window.setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Dark status bar icons need API 23. Below that, or when dark is false, the flag is
        // cleared so earlier dark icons do not linger.
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
