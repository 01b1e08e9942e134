/*
 * Shared Glide options: a circle crop, a fit-center transform as the default, and automatic disk
 * caching. Each option is a single instance held in a static final field.
 */
package imagecache;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

/** The image transformations app.feed.ImageLoader applies. */
public class AdSettings {

    public static final Transformation<Bitmap> CIRCLE_TRANSFORM = new CircleCrop();

    public static final Transformation<Bitmap> DEFAULT_TRANSFORM = new FitCenter();

    public static final DiskCacheStrategy DEFAULT_CACHE = DiskCacheStrategy.AUTOMATIC;
}
