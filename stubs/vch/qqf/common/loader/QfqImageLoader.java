// Stand-in for the maker's SDK (vch.qqf.common): loader the app installs for images.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView imageView, int resId);

    void preload(Context context, String url, int width);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int viewId, Notification notification, RemoteViews remoteViews, int layoutId, String url);

    void load(ImageView imageView, String url, int width, int height, int radius, int placeId, int errorId);
}
