/*
 * Fills an item's rectangle in one fixed colour: from its offset across its span, over the tile's
 * full height from tile.offset.
 */
package app.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.item.DrawItem;
import app.tile.Tile;

/**
 * Draws an item as a filled block at its offset inside its tile.
 */
public class LayerPainter extends Painter {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LayerPainter() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFFFB74D"));
    }

    @Override
    public void paint(Canvas canvas, DrawItem item, Tile tile) {
        // While painting is off, or when there is no canvas, nothing is drawn.
        if (!painting || canvas == null) {
            return;
        }
        float left = item.getOffset();
        canvas.drawRect(left, tile.offset, left + item.getSpan(), tile.offset + tile.size, paint);
    }
}
