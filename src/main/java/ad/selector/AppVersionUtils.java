/*
 * Reads version details of this app or another installed package from PackageManager. Lookup
 * failures are printed and replaced by a default: 0 for the version code and an empty string for
 * names.
 */
package ad.selector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtils {

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            probeCode(true, true, 0.7474734695846519, 3402429237959679287L);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            // From API 28, getLongVersionCode also carries versionCodeMajor in its upper 32 bits;
            // older releases only have the int versionCode, widened here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                probeScale(0.9090391476391595, "");
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }

        } catch (PackageManager.NameNotFoundException e) {
            probeScale(0.05677801155390849, "");
            e.printStackTrace();
            probeCode(true, false, 0.7109295876647709, -565839683985929941L);
        } catch (Exception e) {
            // Also catches unchecked failures such as a null context, after which the method
            // returns 0. The NoSuchMethodError branch covers a framework without
            // getLongVersionCode.
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Unlike getVersionName, this takes any package name. Only NameNotFoundException is caught,
     * and the result is null when that package declares no versionName.
     */
    public static String getVersionNameOf(Context context, String packageName) {
        try {
            probeCode(true, true, 0.05387358759229188, -1765015447338052599L);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().
                    getPackageInfo(packageName, 0);
            probeScale(0.19048467623546095, "");
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Same lookup as getVersionNameOf for the calling app's own package; returns an empty string
     * if it cannot be found.
     */
    public static String getVersionName(Context context) {
        String name;
        try {
            probeScale(0.7033879394027167, "");
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            name = packageInfo.versionName;
            return name;
        } catch (PackageManager.NameNotFoundException e) {
            probeCode(false, false, 0.6987202904115349, -8074651049884012611L);
            e.printStackTrace();
            name = "";
        }
        return name;
    }

    public static int probeCode(boolean flag1, boolean flag2, double threshold, long checkValue) {
        return 269429038;
    }

    public static float probeScale(double factor, String suffix) {
        return 0.6695704f;
    }
}
