/*
 * Hands a URL to the system DownloadManager so the file is saved in the public Downloads
 * directory, with a notification that stays after it completes; the caller gets the enqueued
 * download id, or -1 when nothing was enqueued.
 */
package ad.selector;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/** Downloads a file a web page offers, through the system download manager. */
public class FileDownloader {

    public static long downloadFile(Context context, String url) {
        // A null context or a null or empty URL returns -1 before any system service is asked for,
        // the same value as when no download service exists.
        if (context == null || url == null || url.isEmpty()) {
            return -1;
        }
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name comes from URLUtil.guessFileName on the URL alone, because no
        // content-disposition or MIME type is passed.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, null, null));
        return dm.enqueue(request);
    }
}
