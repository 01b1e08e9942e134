package app.painter;

import android.graphics.Canvas;

import app.item.DrawItem;
import app.tile.Tile;

/**
 * Draws items of one type into their tile.
 */
public abstract class Painter {
    protected boolean painting = true;

    public abstract void paint(Canvas canvas, DrawItem item, Tile tile);

    /** Refreshes the painter's resources; force redoes them even when unchanged. */
    public void update(boolean force) {
    }

    public void setPainting(boolean painting) {
        this.painting = painting;
    }
}
