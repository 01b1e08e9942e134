/*
 * Buffers draw items in two lists guarded by one lock. enqueue appends bulk items to incoming,
 * insertItem places single items into pending, and takeBatch drains them, assigning each item to
 * tiles through the sink. initTiles and setSink must both be called before takeBatch, because it
 * uses the tile array and the sink.
 */
package app.render;

import android.content.Context;

import app.display.DisplayUtil;
import app.tile.Tile;
import app.item.DrawItem;
import app.sink.ItemSink;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class TileQueue
{
    private ReentrantLock lock;

    private final static int TILE_SIZE = 40;
    private final static int BATCH_SIZE = 30;

    private volatile ArrayList<DrawItem> incoming;
    private volatile ArrayList<DrawItem> pending;
    private Tile[] tiles;
    private Context context;
    private ItemSink sink;

    public TileQueue(Context context)
    {
        this.pending = new ArrayList<>();
        this.incoming = new ArrayList<>();
        this.lock = new ReentrantLock();
        this.context = context.getApplicationContext();
    }

    public void enqueue(List<DrawItem> incoming)
    {
        lock.lock();
        try
        {
            this.incoming.addAll(incoming);
        }
        finally
        {
            lock.unlock();
        }
    }

    public void clear()
    {
        lock.lock();
        try
        {
            this.incoming.clear();
            pending.clear();
        }
        finally
        {
            lock.unlock();
        }
        // Because the context is dropped here, initTiles cannot be used after clear.
        context = null;
    }

    public void initTiles(int type, int fullHeight)
    {
        int tileSize = DisplayUtil.dipToPx(context, TILE_SIZE);
        // Integer division drops any remainder: if the conversion gives 80 px, a height of 1000
        // yields 12 tiles at offsets 0 to 880, and the last 40 px get no tile.
        int tileCount = fullHeight / tileSize;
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

    public synchronized ArrayList<DrawItem> takeBatch()
    {
        lock.lock();
        try
        {
        if(isEmpty())
            return null;

        // incoming is served first; pending is drained only once incoming is empty.
        ArrayList<DrawItem> queue = (incoming.size() > 0 ? incoming : pending);
        ArrayList<DrawItem> take = new ArrayList<>();
        int max = 0;

        // The bound is recomputed after every removal and stays above zero while the chosen list
        // has items, so the loop runs until that list is empty.
        while((max = (queue.size() > BATCH_SIZE ? BATCH_SIZE : queue.size())) > 0)
        {
            DrawItem item = queue.get(0);
            
            sink.place(item, tiles);
            
            take.add(item);
            queue.remove(0);
        }

        if(take.size() > 0)
            return take;

        return null;
        }
        finally
        {
            lock.unlock();
        }
    }

    public boolean isEmpty()
    {
        return incoming.size() == 0 && pending.size() == 0;
    }

    public void setSink(ItemSink itemSink)
    {
        sink = itemSink;
    }

    public void insertItem(int position, DrawItem item)
    {
        lock.lock();

        try
        {
            if(position > -1)
                pending.add(position, item);
            else
                pending.add(item);
        }
        finally
        {
            lock.unlock();
        }
    }
}
