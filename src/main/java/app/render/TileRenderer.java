/*
 * Holds the list of items to draw and one painter per item type, and draws up to thirty items per
 * call onto a canvas. Each visited item that is hidden is reset and moved to the end of the list.
 * Every other visited item is added to its tile and, if drawable, painted by the painter
 * registered for its type. initTiles must run before draw so that the tile lookup by index
 * succeeds, and isEmpty lets callers check for pending work.
 */
package app.render;

import android.content.Context;
import android.graphics.Canvas;

import app.display.DisplayUtil;
import app.tile.Tile;
import app.source.ItemSource;
import app.item.DrawItem;
import app.painter.BorderPainter;
import app.painter.LayerPainter;
import app.painter.Painter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TileRenderer
{
    private final static int TILE_SIZE = 40;
    private final static int BATCH_SIZE = 30;
    
    private HashMap<Integer, Painter> painters = new HashMap<>();
    private Context context;

    private Tile[] tiles;
    private volatile ArrayList<DrawItem> items = new ArrayList<>();

    private boolean drawing;
    private ItemSource itemSource;

    public TileRenderer(Context context)
    {
        this.context = context.getApplicationContext();

        initPainters();
        // Right after the two default painters are registered, each is updated once without
        // forcing.
        updatePainters(false);
    }

    private synchronized void drawItems(ArrayList<DrawItem> items, Canvas canvas)
    {
        drawing = true;

        if(items == null || items.size() == 0)
            return;

        // With 32 items and the first one hidden, that item goes to the end, moved becomes 1 and
        // the bound is min(32 - 1, 30) = 30, so thirty items are still drawn.
        for(int indx = 0, moved = 0; indx < (items.size() - moved > BATCH_SIZE ? BATCH_SIZE : items.size() - moved); indx++)
        {
            DrawItem drawItem = items.get(indx);
            // getTileIndex must fall within the array built by initTiles; otherwise the lookup
            // throws.
            Tile tile = tiles[drawItem.getTileIndex()];

            if(!drawItem.isVisible())
            {
                // Move the hidden item to the end of the list and reset its offset by type
                items.remove(indx);
                // Removal shifts the next item into this slot, so the index steps back to visit
                // it. Moved items sit at the end of the list and are not visited again in this pass.
                indx--;
                moved++;
                
                drawItem.setVisible(false);

                // Type 1 items take their offset from the tile's type value and type 2 items get
                // the negative of their span; items of other types keep their offset.
                if(drawItem.getType() == 1)
                    drawItem.setOffset(tile.type);
                else
                if(drawItem.getType() == 2)
                    drawItem.setOffset(-drawItem.getSpan());

                // The item is marked pending and appended, so a later call visits it again.
                drawItem.setPending(true);
                items.add(drawItem);
                continue;
            }

            Painter painter = getPainter(drawItem);
            tile.addItem(drawItem);
            
            if(drawItem.isDrawable())
                drawItem(drawItem, painter, canvas, tile);
        }

        drawing = false;
    }

    private Painter getPainter(DrawItem drawItem)
    {
        int type = drawItem.getType();
        return painters.get(type);
    }

    private void drawItem(DrawItem drawItem, Painter painter, Canvas canvas, Tile tile)
    {
        painter.paint(canvas, drawItem, tile);
    }

    private void initPainters()
    {
            LayerPainter layeredPainter = new LayerPainter();
            BorderPainter borderPainter = new BorderPainter();
            painters.put(2, borderPainter);
            painters.put(1, layeredPainter);
        }

    private int randomSpan()
    {
        return (int) ((Math.random() * 20) + 15);
    }

    public void updatePainters(boolean force)
    {
        Set<Integer> keySet = painters.keySet();
        
        for(Integer type : keySet)
            painters.get(type).update(force);
    }
    
    public void initTiles(int type, int fullHeight)
    {
        int tileSize = DisplayUtil.dipToPx(context, TILE_SIZE);
        int tileCount = fullHeight/tileSize;
        tiles = new Tile[tileCount];

        for(int count = 0; count < tileCount; count++)
        {
            Tile tile = new Tile();
            tile.type = type;
            tile.size = tileSize;
            tile.offset = (count * tileSize);
            tiles[count] = tile;
        }
    }

    public void draw(Canvas canvas)
    {
        drawItems(items, canvas);
    }

    public void setItemSource(ItemSource itemSource)
    {
        this.itemSource = itemSource;
    }
    
    public void addItems(ArrayList<DrawItem> items)
    {
        if(items == null || items.size() <= 0)
            return;

        this.items.addAll(items);
    }

    public void registerPainter(Painter painter, int forType)
    {
        if(painter == null)
        {
            return;
        }
        
        // The constructor already registers types 1 and 2, so registering either again throws,
        // while a null painter is ignored.
        if(painters.containsKey(forType))
            throw new IllegalArgumentException("Already has the key of painter");
        
        painters.put(forType, painter);
    }

    public boolean isEmpty()
    {
        if(items != null && items.size() != 0)
            return false;

        // drawing is reset here because drawItems returns early on an empty list without clearing
        // it.
        drawing = false;
        return true;
    }
    
    public void setPainting(boolean painting)
    {
        Set<Integer> keySet = painters.keySet();
        
        for(Integer type : keySet)
            painters.get(type).setPainting(painting);
    }
}
