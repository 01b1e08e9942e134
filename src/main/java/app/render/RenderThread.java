/*
 * Runs a loop on its own thread that, while running, keeps calling the callback's onFrame,
 * sleeping in 100 ms steps whenever it is paused or the renderer reports no items. pause and
 * unpause switch the sleeping on and off, halt ends the loop, and drawFrame passes a canvas to the
 * renderer.
 */
package app.render;

import android.graphics.Canvas;

import app.callback.RenderCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class RenderThread extends Thread
{
    private static final int SLEEP_MS = 100;

    /**
     * Held weakly so the thread does not keep the callback alive; once it is collected, frames are
     * skipped.
     */
    private volatile WeakReference<RenderCallback> callback;
    private volatile TileRenderer renderer;
    private volatile boolean paused = false;
    private volatile boolean running;
    private ReentrantLock lock = new ReentrantLock();

    public RenderThread(TileRenderer renderer, RenderCallback callback)
    {
        this.renderer = renderer;
        this.callback = new WeakReference<>(callback);
        running = true;
    }
    
    @Override
    public void run()
    {
        super.run();
        
        while(true)
        {
            if(!running)
                break;
            
            // Read once into a local so that halt clearing the field between the null check and
            // isEmpty cannot cause a null dereference.
            TileRenderer current = renderer;
            if((current != null && current.isEmpty()) || paused)
            {
                try
                {
                    Thread.sleep(SLEEP_MS);
                } 
                catch(InterruptedException e)
                {
                    e.printStackTrace();
                } 

                continue;
            }

            lock.lock();
            try
            {
                RenderCallback cb = callback != null ? callback.get() : null;
                if(cb != null)
                    cb.onFrame();
            }
            finally
            {
                lock.unlock();
            }
        }
    }

    public void halt()
    {
        running = false;
        callback.clear();
        // running is cleared first so that, when the interrupt wakes the sleep, the loop sees it
        // and exits.
        this.interrupt();
        renderer = null;
    }

    public void pause()
    {
        paused = true;
    }

    public void drawFrame(Canvas canvas)
    {
        TileRenderer current = renderer;
        if(current != null)
            current.draw(canvas);
    }

    public void unpause()
    {
        paused = false;
    }
}
