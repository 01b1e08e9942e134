/*
 * Network dispatcher thread. It takes requests from the queue that DensityUtil and others fill,
 * performs each through NetworkClient and parses the reply. The entry is stored in the shared
 * Cache when allowed, and the outcome is posted through the delivery. Every failure ends as a
 * ServiceError carrying the elapsed time, so the request's listener always hears back unless the
 * request was canceled. quit stops the loop.
 */
package app.request;

import app.network.error.Request;
import app.network.error.ServiceError;

import java.util.concurrent.BlockingQueue;

import request.NetworkResponse;

/**
 * Network dispatcher: takes requests from the network queue, performs them, parses the response
 * and posts the result or the error.
 */
public class NetworkDispatcher extends Thread {
    private final BlockingQueue<Request<?>> queue;
    private final NetworkClient network;
    private final Cache cache;
    private final AdCallbackHelper delivery;
    private volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, NetworkClient network, Cache cache,
                             AdCallbackHelper delivery) {
        this.queue = queue;
        this.network = network;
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
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                // Only quit ends the loop; other interrupts are ignored and the interrupt flag is
                // restored on exit.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            processRequest(request);
        }
    }

    private void processRequest(Request<?> request) {
        // Taken before the cancel check, so the time recorded on an error covers both performing
        // and parsing.
        long start = System.currentTimeMillis();
        try {
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                return;
            }
            NetworkResponse networkResponse = network.performRequest(request);
            Request.Response<?> response = request.parseNetworkResponse(networkResponse);
            // Stored under the same key DensityUtil looks up, so a later identical request can be
            // answered from the cache.
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
            }
            // A parse that returned an error Response is posted here too; MainThreadDelivery then
            // calls deliverError, but the request is still marked delivered.
            delivery.postResponse(request, response);
        } catch (ServiceError error) {
            error.setNetworkTimeMs(System.currentTimeMillis() - start);
            delivery.postError(request, request.parseNetworkError(error));
        } catch (Exception e) {
            ServiceError error = new ServiceError(e);
            error.setNetworkTimeMs(System.currentTimeMillis() - start);
            delivery.postError(request, error);
        }
    }
}
