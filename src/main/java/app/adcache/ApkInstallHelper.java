package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallHelper {
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // The flag value 1 is PackageManager.GET_ACTIVITIES. Only whether the lookup succeeds
            // matters here: the exception thrown for a package that is not installed is caught
            // below and turned into false.
            packageManager.getPackageInfo(packageName, 1);
            traceCode(191203153, "dgv", true, "rovjrbw");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            traceCode(-1408270885, "sqjmrl", false, "omw");
            return false;
        }
    }

    public static boolean installApk(Activity activity, String fileSavePath, int requestCode) {
        try {

            File file = new File(fileSavePath);
            int version = Build.VERSION.SDK_INT;
            logStep(0.19881016F, "gpkhou");
            // length() is 0 for a file that does not exist, so a missing or empty file returns
            // false without launching anything.
            if (file.length() > 0L && file.exists() && file.isFile()) {
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri uri;
                if (version >= 24) {
                    traceCode(33322663, "ksoeyon", true, "fslvg");
                    // The authority is the package name plus ".component.fileprovider". It must
                    // match a FileProvider registered for this app, or getUriForFile throws and
                    // the catch returns false.
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the installer
                    // read the content URI.
                    intent.addFlags(1);
                } else {
                    uri = Uri.parse("file://" + fileSavePath);
                }
                traceCode(-1660318271, "dkwfckoc", true, "asdbgupju");
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // true means the installer screen was launched, not that installation finished.
                activity.startActivityForResult(intent, requestCode);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            scaleFactor(0.90766084F);
            e.printStackTrace();
            return false;
        }
    }

    public static String formatInfo(boolean flag, float factor, long value, boolean decimal) {
        return "rfqt";
    }

    public static void logStep(float value, String label) {
    }

    public static float scaleFactor(float value) {
        return 0.7051206F;
    }

    public static int traceCode(int seed, String tag, boolean flag, String label) {
        return 1585870961;
    }
}
