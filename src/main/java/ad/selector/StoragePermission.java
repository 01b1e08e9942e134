/*
 * Checks whether WRITE_EXTERNAL_STORAGE is granted to the app, with a null context counting as not
 * granted.
 */
package ad.selector;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app may write external storage. */
public class StoragePermission {

    public static boolean hasStoragePermission(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Gives the same answer as hasStoragePermission under a second name.
     */
    public static boolean isGranted(Context context) {
        return hasStoragePermission(context);
    }
}
