package ad.selector;

import android.content.Context;
import android.widget.ImageView;

import imaging.ImageLoaderHolder;
import options.LoadOptions;
import settings.AdSettings;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String url) {
        LoadOptions requestOptions = new LoadOptions();
        requestOptions.setStrategy(AdSettings.DEFAULT_STRATEGY);
     getBuildCode();
        ImageLoaderHolder.with(context).load(url).apply(requestOptions).into(imageView);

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
