package helper;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.File;

/**
 * Clears what the app has cached for the user (cache files and web cookies), used when the
 * privacy consent is withdrawn.
 */
public class UserCacheCleaner {

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        try {
            CookieManager.getInstance().removeAllCookies(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
