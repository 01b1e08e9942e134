package app.tile;

import java.util.ArrayList;
import java.util.List;

import app.item.DrawItem;

/**
 * One band of the drawing area (offset and size in px) and the items drawn in it.
 */
public class Tile {
    public int type;
    public int size;
    public int offset;
    public final List<DrawItem> items = new ArrayList<>();

    public void addItem(DrawItem item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }
}
