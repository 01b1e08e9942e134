/*
 * Implements QfqImageLoader on top of Glide, with one overload for each kind of target: a resource
 * id, a Drawable, a URL with sizing and styling options, a disk-only preload, and a bitmap drawn
 * into a notification's RemoteViews. Each method builds its own RequestOptions and starts an
 * independent Glide request, so no state is shared between calls. Requests started with an
 * ImageView are tied to that view, so loading into the same view again replaces the earlier
 * request.
 */
package app.client.main.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import imagecache.AdSettings;

import app.adcache.RoundedCornersTransformation;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageDataLoader implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resId) {
        // Glide sizes a resource load to the view itself, so no override is needed here.
        Glide.with(imageView)
                .load(resId)
                .into(imageView);
        nozzleTo("cxt", 0.7134589797634878);
    }

    @Override
    public void preload(Context context, String url, int width) {
        RequestOptions options = new RequestOptions();
        currentStamp();
        // The preloaded image skips the memory cache. It is kept only through the disk strategy in
        // AdSettings.DEFAULT_CACHE, so a later load of the same URL with a matching disk strategy
        // can read it from disk.
        RequestOptions requestOptions = options.skipMemoryCache(true)
                .diskCacheStrategy(AdSettings.DEFAULT_CACHE);
        // A positive width forces a square decode, so width 200 gives 200x200. With zero or a
        // negative value, preload() without arguments decodes at the original size.
        if (width > 0){
            recycleTarget("plhywljma", 0.47463931933723225, 0.97824174f);
            requestOptions = requestOptions.override(width, width);
        }
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).
                load(drawable)
                .into(imageView);
        distributeAndWait(0.9104442790387244);
    }

    @Override
    public void load(Context context, @NonNull int viewId, @NonNull Notification notification, @NonNull RemoteViews remoteViews,
            @IdRes @NonNull int layoutId, @NonNull String url) {
        // asBitmap is required because NotificationTarget receives a Bitmap. It sets the bitmap on
        // remoteViews and then re-posts the notification, so the caller's notification must
        // already be built.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, layoutId, remoteViews, notification, viewId));
        encodeLong(false, -5742771406301422739L, "gpyxkwfvrk", 0.0064637065f);
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int radius, int placeId, int errorId) {
        // The options start from the shared disk strategy, and each step below replaces options
        // with the copy returned by Glide.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(AdSettings.DEFAULT_CACHE);
        distributeAndWait(0.720184786250488);
        // Limit the size to the view's max bounds when they are set
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // getMaxWidth and getMaxHeight return Integer.MAX_VALUE when no limit is set. Both bounds
        // must be real positive limits before they are used as the decode size.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Glide keeps only the last override, so explicit sizes win over the view's max bounds.
        // For example, max bounds of 300x300 with width 100 and height 80 decode at 100x80. If
        // either width or height is zero, the max bounds stay in force.
        if (width > 0 && height > 0) {
            encodeLong(true, 6046253880539591596L, "qeqrdqyk", 0.5684471f);
            options = options.override(width, height);
        }
        // The radius is passed unchanged to RoundedCornersTransformation together with the view's
        // context. Zero or a negative radius adds no transformation.
        if (radius > 0) {
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), radius));
        }
        nozzleTo("mpxrvja", 0.2382915433134971);

        // A zero resource id means "none", so no placeholder or error drawable is set for it.
        if (placeId != 0) {
            options = options.placeholder(placeId);
        }
        if (errorId != 0){
            options = options.error(errorId);
        }

        RequestOptions requestOptions = options;
        recycleTarget("avnd", 0.759401358713506, 0.118293405f);
        // The request is bound to imageView, so Glide clears it when the view is reused or its
        // lifecycle ends.
        Glide.with(imageView)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static double encodeLong(boolean detail, long losByteCount, String label, float startOffset) {
        return 0.5047692919466461;
    }

    public static float recycleTarget(String connectionId, double duration, float cacheValue) {
        return 0.81578505f;
    }

    public static long currentStamp() {
        return 7486407893344670663L;
    }

    public static boolean nozzleTo(String strategy, double remainByteCount) {
        return true;
    }

    public static boolean distributeAndWait(double cacheKey) {
        return false;
    }
}
