// Stand-in for the maker's SDK (vch.qqf.common): loads an image URL into an ImageView (placeholder, then the
// downloaded bitmap, or the error image when it fails).
package vch.qqf.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QfqImageUtil {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "qfq-image");
        t.setDaemon(true);
        return t;
    });

    // last URL asked for each view, so a late answer for an older URL is dropped
    private static final Map<ImageView, String> REQUESTED = new WeakHashMap<>();

    public static void load(ImageView imageView, String url, int width, int height, int placeId, int errorId) {
        if (imageView == null) {
            return;
        }
        if (placeId != 0) {
            imageView.setImageResource(placeId);
        }
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            synchronized (REQUESTED) {
                REQUESTED.remove(imageView);
            }
            if (errorId != 0) {
                imageView.setImageResource(errorId);
            }
            return;
        }
        synchronized (REQUESTED) {
            REQUESTED.put(imageView, url);
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                if (conn.getResponseCode() == 200) {
                    try (InputStream in = conn.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (Exception ignored) {
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            if (bitmap != null && width > 0 && height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            final Bitmap result = bitmap;
            imageView.post(() -> {
                synchronized (REQUESTED) {
                    if (!url.equals(REQUESTED.get(imageView))) {
                        return;
                    }
                }
                if (result != null) {
                    imageView.setImageBitmap(result);
                } else if (errorId != 0) {
                    imageView.setImageResource(errorId);
                }
            });
        });
    }
}
