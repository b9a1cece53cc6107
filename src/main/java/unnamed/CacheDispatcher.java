/*
 * Background thread that drains the cache queue one request at a time and routes each one.
 * Canceled requests are dropped. Cache misses, hard-expired entries and cached bodies that fail to
 * parse go to the network queue. Fresh hits are delivered at once. Soft-expired hits are delivered
 * and then requeued for the network. quit() sets the volatile flag before it interrupts, so the
 * blocked take can tell a shutdown from a stray interrupt.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Worker thread answering requests from the cache: a fresh entry is delivered at once, a
 * soft-expired one is delivered and then refreshed from the network, and a missing or expired one
 * is passed to the network queue.
 */
public class CacheDispatcher extends Thread {
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final CacheStorage cache;
    public final GestureCallback delivery;
    public volatile boolean quit = false;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                           CacheStorage cache, GestureCallback delivery) {
        super("http-cache");
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // Runs on this thread before the first take, so cache setup stays off the caller's thread
        // and is done before any lookup.
        cache.initialize();
        while (true) {
            try {
                processRequest(cacheQueue.take());
            } catch (InterruptedException e) {
                // An interrupt while quit is unset is ignored and the loop takes again. With quit
                // set, the interrupt flag is restored and run returns.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * Can throw InterruptedException from a blocked put on the network queue. run handles that the
     * same way as an interrupted take.
     */
    public void processRequest(final Request<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        if (request.isCanceled()) {
            request.log("cache-discard-canceled");
            return;
        }
        // The lookup uses the request's cache key, so requests that share a key share one entry.
        CacheStorage.Entry entry = cache.get(request.getCacheKey());
        if (entry == null) {
            request.addMarker("cache-miss");
            networkQueue.put(request);
            return;
        }
        if (entry.isExpired()) {
            request.addMarker("cache-hit-expired");
            // The expired entry stays attached to the request when it goes to the network, unlike
            // the parse-failure path below, which attaches null.
            request.setCacheHeaders(entry);
            networkQueue.put(request);
            return;
        }
        request.addMarker("cache-hit");
        // The cached bytes and headers are rewrapped as a status-200 NetworkResponse, so the same
        // parser handles cache hits and network replies.
        VolleyRequest<?> response = request.parseNetworkResponse(
                new NetworkResponse(200, entry.data, false, 0, entry.headers));
        request.addMarker("cache-hit-parsed");
        if (!response.isSuccess()) {
            request.addMarker("cache-parsing-failed");
            // Null replaces the entry, so the network retry carries none of the data that just
            // failed to parse.
            request.setCacheHeaders(null);
            networkQueue.put(request);
            return;
        }
        if (!entry.isSoftExpired()) {
            delivery.deliverResponse(request, response);
            return;
        }
        // Soft-expired: the cached answer is delivered as an intermediate one, then refreshed.
        request.addMarker("cache-hit-refresh-needed");
        request.setCacheHeaders(entry);
        response.cancelled = true;
        // The Runnable runs after delivery, so the refresh is queued only once the cached response
        // has been handed over. Runnable.run cannot throw InterruptedException, so an interrupted
        // put is kept on the thread's interrupt flag instead.
        delivery.deliverResponseThen(request, response, new Runnable() {
            @Override
            public void run() {
                try {
                    networkQueue.put(request);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }
}
