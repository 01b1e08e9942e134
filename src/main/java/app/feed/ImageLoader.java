/*
 * Static helpers that start Glide image loads into an ImageView. Each load method first asks
 * isActivityDead and returns early when the context is null or an already destroyed Activity.
 * Options are assembled per call: rounded corners, circle crop, a fixed size, or no options. Most
 * calls run inside a try/catch that only prints the stack trace, so callers get no failure signal.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import imagecache.AdSettings;
import app.adcache.RoundedCornersTransformation;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载工具（底层透传 ImageLoaderHolder）。
 */
public class ImageLoader {

    /**
     * 加载圆角图片（占位符同时作为错误图片）。
     *
     * @param context 上下文
     * @param url 图片 URL
     * @param defaultRes 占位/错误图资源 ID
     * @param imageView 目标 ImageView
     */
    public static void loadImageRounded(Context context, String url, int defaultRes, ImageView imageView) {
        // Glide.with on a destroyed Activity throws, so the load is skipped instead of being
        // started for a view that is going away.
        if (isActivityDead(context)) {
            return;
        }
        try {
            // The same defaultRes drawable is passed to both error and placeholder, so the image
            // shown while loading also stays in place after a failed load.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(context))
                    .error(defaultRes)
                    .placeholder(defaultRes);

            Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            // Failures while building or starting the request are logged here and not passed on to
            // the caller.
            e.printStackTrace();
        }
    }

    /**
     * 加载图片（无占位符，无错误图）。
     *
     * @param context 上下文
     * @param url 图片 URL
     * @param imageView 目标 ImageView
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形图片。
     *
     * @param context 上下文
     * @param url 图片 URL
     * @param imageView 目标 ImageView
     */
    public static void loadImageCircle(Context context, String url, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            options.circleCrop()
                    .transform(AdSettings.CIRCLE_TRANSFORM);

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地资源图片（仅占位）。
     */
    public static void loadImageRes(Context context, ImageView imageView, int resId) {
        if (isActivityDead(context)) {
            return;
        }
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    /**
     * 加载指定尺寸的位图图片。
     *
     * @param context 上下文
     * @param defaultRes 占位图资源 ID
     * @param size 目标尺寸 [width, height]
     * @param imageView 目标 ImageView
     */
    public static void loadImageWithSize(Context context, int defaultRes, int[] size, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }
        try {
            // size must hold at least two entries, width then height; for example {200, 100} asks
            // Glide for 200 by 100 pixels. A shorter array throws ArrayIndexOutOfBoundsException,
            // which the catch below absorbs.
            RequestOptions options = new RequestOptions()
                    .transform(AdSettings.DEFAULT_TRANSFORM)
                    .override(size[0], size[1]);

            Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .placeholder(defaultRes)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片加载相关资源。
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            // Unlike the load methods, this call does no destroyed-Activity check; a Glide.with
            // failure is caught below.
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a null context or a destroyed Activity counts as dead. On API levels below 17
     * (JELLY_BEAN_MR1), isDestroyed does not exist, so the method falls through and returns false.
     * A non-Activity context such as the application context also returns false, so loads go
     * ahead.
     */
    private static boolean isActivityDead(Context context) {
        if (context == null) {
            return true;
        }
        // FragmentActivity extends Activity, so both branches run the same isDestroyed check.
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return ((FragmentActivity) context).isDestroyed();
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return ((Activity) context).isDestroyed();
            }
        }
        return false;
    }
}
