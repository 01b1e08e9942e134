/*
 * Cache-first dispatcher thread. It takes each request from cacheQueue, drops canceled ones, and
 * answers the rest from an unexpired cache entry by parsing the stored bytes and posting the
 * result. A missing, expired or unparsable entry sends the request on to networkQueue for
 * NetworkDispatcher. It runs until quit is called.
 */
package app.request;

import app.network.error.Request;

import java.util.concurrent.BlockingQueue;

import request.NetworkResponse;

/**
 * Cache dispatcher: answers requests from the cache when a fresh entry exists, else passes them
 * on to the network queue.
 */
public class DensityUtil extends Thread {
    private final BlockingQueue<Request<?>> cacheQueue;
    private final BlockingQueue<Request<?>> networkQueue;
    private final Cache cache;
    private final AdCallbackHelper delivery;
    private volatile boolean quit;

    public DensityUtil(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                       Cache cache, AdCallbackHelper delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        // Runs on this thread before the first take, so cache setup stays off the caller's thread.
        cache.initialize();
        while (true) {
            Request<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored. Only quit ends the loop, and the interrupt
                // flag is restored before returning.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            if (request.isCanceled()) {
                request.finish("cache-discard-canceled");
                continue;
            }
            Cache.Entry entry = cache.get(request.getCacheKey());
            // refreshNeeded is not consulted, so an entry past its soft TTL but not its hard TTL
            // is served from cache alone.
            if (entry == null || entry.isExpired()) {
                networkQueue.add(request);
                continue;
            }
            // The stored data and headers go through the same parse as a live reply, with status
            // 200 and a network time of 0.
            Request.Response<?> response = request.parseNetworkResponse(
                    new NetworkResponse(200, entry.data, entry.responseHeaders, 0));
            if (!response.isSuccess()) {
                // An entry that fails to parse falls back to the network instead of reporting an
                // error.
                networkQueue.add(request);
                continue;
            }
            delivery.postResponse(request, response);
        }
    }
}
