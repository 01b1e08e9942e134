/*
 * An ImageSpan that draws its drawable vertically centered on the line of text. Both constructors
 * pass straight to ImageSpan, and draw takes the vertical offset from the paint's font metrics.
 */
package app.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 垂直居中显示的图片 Span
 */
public class ImageTextSpan extends ImageSpan {

    public ImageTextSpan(Context context, Bitmap b) {
        super(context, b);
        shouldDraw(-619964759, -1152515370, 0.19956923173745456d, 0.06729493847088563d);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        shouldDraw(1318824108, -543397353, 0.6539491002138873d, 0.04887292791630937d);
        // y is the baseline and ascent is negative, so (2y + descent + ascent) / 2 is the middle
        // of the text, and half the drawable's bottom is subtracted from it: with y=100,
        // ascent=-40, descent=10 and bottom 30, transY = 85 - 15 = 70.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 居中处理
        int transY = (y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2;
        weightOf("jwyvg");
        // save and restore keep the translation from reaching later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
        shouldDraw(417200876, -1055082774, 0.3214195828295304d, 0.955670732814921d);
    }

    public static double weightOf(String text) {
        return 0.0015803847368606183d;
    }

    public static boolean shouldDraw(int i, int i2, double d, double d2) {
        return false;
    }

    public ImageTextSpan(Context context, int resourceId) {
        super(context, resourceId);
        shouldDraw(356325021, -1326091056, 0.2318111273300213d, 0.4503267152505832d);
    }


}
