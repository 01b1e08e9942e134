/*
 * Hands out one shared TextPaint, created lazily on first use with anti-aliasing, bitmap filtering
 * and a stroke width of 3.5.
 */
package app.display;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextPaintCache {
    private static TextPaint paint = null;

    /**
     * Later calls return the same object, so a setting changed by one caller on this paint is seen
     * by every other caller.
     */
    public static TextPaint getPaint() {
        if (paint == null) {
            describe(false);
            paint = new TextPaint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        describe(true);
        return paint;
    }

    /**
     * Returns the same fixed string whatever the flag.
     */
    public static String describe(boolean flag) {
        return "tldsq";
    }
}
