/*
 * Moves items from a TileQueue into a TileRenderer on a Handler's thread. start creates the
 * handler, whose first message begins a loop. Every 100 ms that loop takes a batch from the queue,
 * adds it to the renderer and reschedules itself while the dispatcher and renderer are both set.
 * sendItem posts single inserts through the same handler so they reach the queue on that thread,
 * and release stops the loop and empties the queue.
 */
package app.render;

import android.os.Handler;
import android.os.Message;

import app.item.DrawItem;

import java.util.ArrayList;
import java.util.List;

public class TileDispatcher
{
    private RenderHandler handler;
    private TileRenderer renderer;
    private TileQueue queue;
    
    public TileDispatcher(TileQueue queue, TileRenderer renderer)
    {
        this.renderer = renderer;
        this.queue = queue;
    }

    public void start()
    {
        // The no-argument Handler constructor binds to the calling thread's Looper, so start must
        // run on a thread that has one; until it runs, sendItem drops items.
        handler = new RenderHandler(this);
    }

    public void release()
    {
        renderer = null;
        if(handler != null)
        {
            // Removes any scheduled tick; because handler.release clears the dispatcher, a tick
            // already being handled does not reschedule either.
            handler.removeMessages(1);
            handler.release();
        }
    }

    public void sendItem(int offset, DrawItem drawItem)
    {
        if(handler != null)
        {
            InsertMessage msg = new InsertMessage();
            msg.position = offset;
            msg.item = drawItem;

            Message message = handler.obtainMessage();
            message.obj = msg;
            message.what = 2;
            
            handler.sendMessage(message);
        }
    }

    public void enqueue(List<DrawItem> batch)
    {
        queue.enqueue(batch);
    }

    public static class RenderHandler extends Handler
    {
        private TileDispatcher dispatcher;
        
        private final int FRAME_DELAY = 100;
        
        public RenderHandler(TileDispatcher dispatcher)
        {
            this.dispatcher = dispatcher;
            // Posting the first tick here starts the loop as soon as start builds the handler.
            obtainMessage(1).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            switch(msg.what)
            {
                case 1:
                    if(dispatcher != null && dispatcher.renderer != null)
                    {
                        if(dispatcher.queue != null)
                        {
                            ArrayList<DrawItem> draw = dispatcher.queue.takeBatch();
                            
                            if(draw != null)
                            {
                                dispatcher.renderer.addItems(draw);
                            }
                        }
                    
                        Message message = obtainMessage();
                        message.what = 1;
                        sendMessageDelayed(message, FRAME_DELAY);
                    }

                    break;
                case 2:
                    if(dispatcher != null && msg.obj instanceof InsertMessage)
                    {
                        InsertMessage insert = (InsertMessage) msg.obj;
                        // A negative position appends to the queue's pending list; other positions
                        // insert at that index, and an index beyond the list size makes ArrayList
                        // throw.
                        dispatcher.queue.insertItem(insert.position, insert.item);
                    }
                    break;
            }
        }

        public void release()
        {
            if(dispatcher != null)
            {
                if(dispatcher.queue != null)
                    dispatcher.queue.clear();

                dispatcher = null;
            }
        }
    }

    public static class InsertMessage
    {
        public DrawItem item;
        public int position;
    }
}
