/*
 * Strokes a 2-pixel outline around an item's rectangle: horizontally from its offset across its
 * span, vertically over the tile from tile.offset through tile.size.
 */
package app.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.item.DrawItem;
import app.tile.Tile;

/**
 * Draws an item as an outlined block at its offset inside its tile.
 */
public class BorderPainter extends Painter {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderPainter() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.parseColor("#FF1E88E5"));
    }

    @Override
    public void paint(Canvas canvas, DrawItem item, Tile tile) {
        // While painting is switched off, or when there is no canvas, nothing is drawn.
        if (!painting || canvas == null) {
            return;
        }
        float left = item.getOffset();
        canvas.drawRect(left, tile.offset, left + item.getSpan(), tile.offset + tile.size, paint);
    }
}
