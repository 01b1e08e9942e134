package app.sink;

import app.item.DrawItem;
import app.tile.Tile;

/**
 * Places a queued item into one of the tiles before it is handed to the renderer.
 */
public interface ItemSink {
    void place(DrawItem item, Tile[] tiles);
}
