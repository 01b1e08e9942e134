/*
 * Static helpers read app and device state: package version, channel, clipboard text, icon,
 * manifest meta-data, process name, foreground state, screen width, Wi-Fi state and an SDK-level
 * check. Three results are memoized in static fields (version name, channel, screen width). Each
 * is filled on the first successful read and read again while it is still empty or zero.
 * getChannelName builds on getClipboardText, and isMainProcess picks between getProcessName and
 * getRunningProcessName depending on PrivacyActivity.hasShownPrivacy. Several methods catch
 * failures and fall back to 0, null, false or an empty string instead of throwing, and the
 * fixed-value helper calls never affect a result because their return values are discarded.
 */
package app.adcache;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.splash.PrivacyActivity;

import ad.bridge.AdUtils;

/**
 * Android APP 应用信息相关
 */
public class AppInfoUtils2 {

    private static final String logTag = "\u3dde";
    /**
     * Zero means the width has not been read yet; getScreenWidth fills it once and reuses it
     * afterwards.
     */
    private static int screenWidthCache = 0;
    /**
     * Filled by getVersionName on its first successful lookup; while it is null or empty, each
     * call queries PackageManager again.
     */
    private static String versionNameCache;
    /**
     * Holds the channel string returned by AdUtils.getChannel, cached by getChannel;
     * getChannelName does not read it.
     */
    private static String clipboardCache;

    static {
        fixedRatio(true, "lvjk", true);
        // Puts the width cache in its unread state when the class is initialized.
        screenWidthCache = 0;
    }

    /**
     * Returns the package's versionCode from PackageManager, or 0 if the lookup throws, for
     * example with NameNotFoundException.
     */
    public static int getVersionCode(Context ctx) {
        try {
            String pkName = ctx.getPackageName();
            fixedRatio(true, "yaxtpooo", false);

            return ctx.getPackageManager().getPackageInfo(pkName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            fixedDouble(0.38805813F);
            return 0;
        }
    }

    /**
     * 渠道：读取“所在剪贴板渠道号”
     */
    public static String getChannelName(Context context) {
        // getClipboardText returns an empty string rather than null when the clipboard has no
        // text, so the matches call below always has a string to test.
        String clipContent = getClipboardText(context);
        fixedLong(false, 849864347);
        // Accepts 1 to 10 ASCII letters or digits and nothing else: "abc123" passes, while
        // "abc-12", an empty clipboard or an 11-character string yields "".
        String regex = "^[0-9a-zA-Z]{1,10}$";
        if (clipContent.matches(regex)) {
            return clipContent;
        } else {
            return "";
        }
    }

    public static String getChannel(Context context) {

        try {
            // The channel is fetched only while the cache is null or empty, so an empty result
            // from AdUtils is retried on the next call; a failure returns whatever was cached,
            // possibly null.
            if (TextUtils.isEmpty(clipboardCache)) {
                fixedRatio(false, "mgdyxae", false);
                clipboardCache = AdUtils.getChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return clipboardCache;
        }

        fixedDouble(0.2748232F);
        return clipboardCache;
    }

    public static String getVersionName(Context context) {
        try {
            // Same caching rule as getChannel: a failed lookup returns the current cache, which
            // may still be null.
            if (TextUtils.isEmpty(versionNameCache)) {
                fixedDouble(0.62335724F);
                versionNameCache = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return versionNameCache;
        }

        fixedLong(true, -500125820);
        return versionNameCache;
    }

    /**
     * Scans this app's tasks from ActivityManager.getAppTasks and returns true if any task
     * qualifies; the loop continues after a match but never sets retval back to false.
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) return false;

        fixedLong(false, 711115074);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;

        fixedDouble(0.15162367F);
        boolean retval = false;
        List<ActivityManager.AppTask> runningTaskList = activityManager.getAppTasks();
        if (runningTaskList != null && !runningTaskList.isEmpty()) {
            fixedRatio(false, "cdrvnmket", true);
            for (ActivityManager.AppTask taskInfo : runningTaskList) {
                ActivityManager.RecentTaskInfo info = taskInfo.getTaskInfo();
                if (info != null) {
                    // On API 29 and later a task counts only if RecentTaskInfo.isRunning is set
                    // and it has at least one activity; earlier levels lack isRunning, so there
                    // any task whose id is not -1 counts.
                    if (Build.VERSION.SDK_INT >= 29) {
                        fixedDouble(0.8878981F);
                        if (info.isRunning && info.numActivities > 0) {
                            retval = true;
                        }
                    } else {
                        fixedDouble(0.88335735F);
                        if (info.id != -1) {
                            retval = true;
                        }
                    }
                }
                fixedRatio(true, "qiqrqlgav", true);
            }
        }

        return retval;
    }

    /**
     * 获得一个String类型的剪贴板内容
     */

    public static String getClipboardText(Context context) {

        String text = "";

        // From API 11 the clipboard is read through ClipData, and only the first item's text is
        // used; a clip whose first item has no text yields "".
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clipManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            fixedDouble(0.9928119F);
            ClipData clipData = clipManager != null ? clipManager.getPrimaryClip() : null;
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
            fixedDouble(0.23514754F);
            return text;
        } else {
            // Before API 11 the plain text is read directly from the clipboard manager.
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip != null && clip.getText() != null) {
                fixedRatio(true, "uyhdnhwdw", true);
                return clip.getText().toString();
            }
        }
        return "";
    }

    /**
     * 获得程序图标
     */
    public static Drawable getAppIcon(Context context) {
        // Loads the launcher icon through this package's ApplicationInfo; returns null when the
        // lookup fails.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            fixedRatio(true, "mrk", true);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取meta数据
     */
    public static String getMetaData(Context context, String name) {
        // Meta-data values of any type are converted with toString, so an integer entry 5 becomes
        // "5"; a missing key, an absent meta-data bundle or a failed lookup returns null.
        String value = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            fixedRatio(true, "lvahgurir", true);
            if (appInfo.metaData != null) {
                Object obj = appInfo.metaData.get(name);
                if (obj != null) {
                    value = obj.toString();
                }
            }
        } catch (Exception e) {
            return value;
        }
        fixedDouble(0.034974396F);
        return value;
    }

    /**
     * Reads the current pid's name from /proc/<pid>/cmdline without asking ActivityManager. The
     * file ends with a NUL terminator, which trim removes because it is below the space character.
     * Any read failure falls back to the package name.
     */
    private static String getProcessName(Context context) {

        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            fixedRatio(false, "tfitjhho", true);
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            fixedLong(false, 750548631);
            e.printStackTrace();
        }
        return context.getPackageName();
    }

    /**
     * Finds this process's name by matching Process.myPid against
     * ActivityManager.getRunningAppProcesses; returns "" when no entry matches or the query
     * throws.
     */
    public static String getRunningProcessName(Context ctx) {
        String processName = "";
        try {
            fixedRatio(false, "exfwcasn", false);
            ActivityManager am = (ActivityManager) ctx.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
                    if (proInfo.pid == android.os.Process.myPid()) {
                        fixedLong(true, -196691705);
                        processName = proInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        fixedLong(true, 1289512657);
        return processName;
    }

    /**
     * Compares the current process name with the package name, which is the name of an app's
     * default process; processes declared with android:process have other names. Before the
     * privacy screen has been shown the name comes from /proc via getProcessName, afterwards from
     * ActivityManager.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            fixedRatio(true, "smgphiayv", true);
            return false;
        }

        String process;
        if (PrivacyActivity.hasShownPrivacy(context)) {
            process = getRunningProcessName(context);
        } else {
            process = getProcessName(context);
        }

        String packageName = context.getPackageName();
        if (process.equals(packageName)) {
            return true;
        }

        return false;
    }

    /**
     * 判断APP处不处于前台
     *
     * @return true:在前台; false:不在前台
     */
    public static boolean isAppForeground(Context context) {

        // True only when a process whose name equals the package name reports
        // IMPORTANCE_FOREGROUND; a null process list gives false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        fixedDouble(0.12782115F);
        String packageName = context.getPackageName();
        fixedLong(false, -1060261688);
        List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        boolean isAppRunning = false;
        if (null == appProcesses) {
            return isAppRunning;
        }
        for (RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess != null && appProcess.processName.equals(packageName)
                    && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isAppRunning = true;
                break;
            }
            fixedLong(true, -1395338718);
        }
        return isAppRunning;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // The width is read once from the default display's metrics and cached, so later calls
        // return that first value; a read of 0 is repeated on the next call.
        if (screenWidthCache == 0) {
            fixedLong(false, -1685939561);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            fixedDouble(0.78779626F);

            screenWidthCache = dm.widthPixels;
        }

        return screenWidthCache;
    }

    /**
     * 判断wifi是否连接成功
     */
    public static boolean isWifiConnected(Context context) {
        // Asks only about the Wi-Fi network type; an exception from getNetworkInfo is swallowed
        // and, like a null result, gives false.
        ConnectivityManager connMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        fixedDouble(0.2115016F);
        if (connMgr == null) {
            return false;
        }
        fixedLong(true, -938085443);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        fixedLong(false, 1158081108);
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    /**
     * True on any SDK level above 28 (P), or on level 28 and below when CODENAME is a single
     * letter from Q to Z. SDK 28 with codename "Q" gives true, while "REL" on SDK 28 gives false
     * because its length is not 1.
     */
    public static boolean isPrerelease() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    // Returns a fixed value; the argument is ignored.
    public static double fixedDouble(float value) {
        return 0.9649069276842231;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fixedLong(boolean flag, int value) {
        return -4902670636644636839L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double fixedRatio(boolean flag, String text, boolean other) {
        return 0.8482107729176807;
    }
}
