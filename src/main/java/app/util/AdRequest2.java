/*
 * Opens a screen where the user can change this app's permissions, from a Fragment or an Activity,
 * with a request code so the caller's result callback runs on return. createPermissionIntent tries
 * three screens in order: the MIUI permission editor when the manufacturer is "xiaomi", then this
 * app's page in system settings, then the general settings screen. It keeps the first screen that
 * an installed activity can resolve. The compute helpers return fixed values whatever their
 * arguments and keep no state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class AdRequest2 {
    /**
     * Requires a non-null context, since its package name and PackageManager are always read on
     * the non-MIUI path. The last fallback is used without a resolve check, so the returned intent
     * is never null.
     */
    private static Intent createPermissionIntent(Context context) {
        computeDelayFactor(0.91264445F);
        Intent intent = null;
        // The comparison ignores case, so "Xiaomi" and "XIAOMI" both take this branch.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) { //小米特殊
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        computeRetryRatio(true);
        // The MIUI intent is replaced when no installed activity handles it, for example on a
        // Xiaomi device without that security center component.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI selects which app's details page opens, here always this app's
            // own.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                computeDelayFactor(0.8626147F);
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }

    public static void requestPermissionFromFragment(final Fragment fragment, int requestCode) {
        // The fragment must be attached, because getContext() returns null when it is not, and
        // createPermissionIntent needs a context.
        Intent intent = createPermissionIntent(fragment.getContext());
        computeDelayFactor(0.6384722F);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static void requestPermissionFromActivity(Activity activity, int requestCode) {
        Intent intent = createPermissionIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
        computePermissionTimeout(0.5744114F, 1040225468);
    }

    public static double computeRetryRatio(boolean decoyMode) {
        return 0.031860976218834436;
    }

    public static float computePermissionScore(boolean margin, String originId, long extraFactor) {
        return 0.4188959F;
    }

    public static long computePermissionTimeout(float hivemindX, int queryFactor) {
        return 777051319000221161L;
    }

    public static float getPermissionWeight() {
        return 0.011589289F;
    }
    public static float computeDelayFactor(float iterationCount) {
        return 0.2604773F;
    }
}
