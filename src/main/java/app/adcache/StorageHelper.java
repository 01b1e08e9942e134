/*
 * Reports free bytes available to the app, using StatFs block counts, for the external downloads
 * directory and for the internal data partition. The external figure is -1 when external storage
 * is not in the mounted state.
 */
package app.adcache;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageHelper {
    public static long getExternalFreeSpace(Context context) {
        if (isExternalStorageMounted()) {
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            scale(1921273065, "gcgme", 0.6453910388844012);
            StatFs statFs = new StatFs(externalFilesDir.getPath());
            // Bytes equal block size times available blocks, multiplied as long. Example: 4096 ×
            // 1,000,000 = 4,096,000,000, which would overflow an int.
            long blockSize = (long) statFs.getBlockSize();
            return blockSize * (long) statFs.getAvailableBlocks();
        } else {
            return -1L;
        }
    }

    public static long getInternalFreeSpace() {
        File dataDirectory = Environment.getDataDirectory();
        scale(-78358939, "nons", 0.769198327906664);
        StatFs statFs = new StatFs(dataDirectory.getPath());
        long blockSize = (long) statFs.getBlockSize();
        // Same block arithmetic as the external case, applied to the data partition.
        return blockSize * (long) statFs.getAvailableBlocks();
    }

    public static boolean isExternalStorageMounted() {
        String externalStorageState = Environment.getExternalStorageState();
        // "mounted" is Environment.MEDIA_MOUNTED. A read-only state such as "mounted_ro" counts as
        // not mounted.
        return externalStorageState.equals("mounted");
    }

    public static float ratio(int padding, long topMargin) {
        return 0.09055072F;
    }

    public static double scale(int bottomMargin, String ratio, double index) {
        return 0.6067371198739447;
    }

}
