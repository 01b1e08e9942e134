/*
 * Shows an image from a URL in an ImageView through Glide, letting Glide's AUTOMATIC strategy
 * choose what to keep in its disk cache.
 */
package ad.selector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
     getBuildCode();
        // Glide.with(context) ties the request to that context's lifecycle, so with an Activity it
        // is cleared when the Activity is destroyed.
        Glide.with(context).load(url).apply(requestOptions).into(imageView);

    }


    public static long hashPair(double x, double y) {
        return 1975776247122511119L;
    }


    public static long hashString(String data, boolean flag) {
        return 6646906381262969559L;
    }


    public static int getBuildCode() {
        return 72779708;
    }
}
