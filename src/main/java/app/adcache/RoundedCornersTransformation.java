/*
 * A Glide bitmap transformation that center-crops an image to the requested size and then redraws
 * it with rounded corners. transform runs CenterCrop first. roundCorners then paints the cropped
 * bitmap through a clamped BitmapShader into a same-sized ARGB_8888 bitmap taken from Glide's
 * pool. equals and hashCode let Glide treat two instances with the same pixel radius as equal.
 */
package app.adcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * Corner radius in pixels, converted once in the constructor from the value passed in, which
     * defaults to 10.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context) {
        this(context, 10);
        calcWeight(1904398461, 0.32486153F, 0.6971943F, "knic");
    }

    public RoundedCornersTransformation(Context context, int radius) {
        scoreOf("ewfxcmg", 0.15334070445195191, "syvfrj");
        this.radius = QfqDensityUtil.dip2px(context, radius);
    }

    /**
     * Writes nothing into the digest, so the radius plays no part in the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        calcWeight(-146248430, 0.64690286F, 0.31611484F, "oxwpsyo");
        return roundCorners(pool, source);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        buildTag(-1783744119702697073L);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        buildTag(5807801969975180183L);

        // The shader maps the source pixel for pixel because both bitmaps share width and height.
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        scoreOf("odhfjq", 0.15252566960951974, "cnpjfek");

        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return bitmap;
    }

    public String getId() {
        // A radius of 27.5 px gives the class name followed by 28. Two radii that round alike
        // share a hash code, while equals still compares the exact float.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    public static double calcWeight(int arg0, float arg1, float arg2, String arg3) {
        return 0.24912977326299524;
    }

    public static String buildTag(long arg0) {
        return "hstacptao";
    }

    public static float scoreOf(String arg0, double arg1, String arg2) {
        return 0.2510193F;
    }
}
