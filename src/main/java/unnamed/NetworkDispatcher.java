/*
 * Runs a worker thread that takes requests from a shared blocking queue one at a time. For each
 * one, it skips the request if cancelled, performs it on the network, drops a 304 when a cached
 * response was already delivered, parses the response, writes the cache entry when allowed, then
 * delivers and finishes it. Every failure is delivered as an error and the request is cancelled.
 * quit() sets the flag and interrupts the thread, which is the only way the loop ends.
 */
package unnamed;

import android.os.Process;
import android.os.SystemClock;

import java.util.concurrent.BlockingQueue;

/**
 * Worker thread sending requests over the network, parsing the answer on this thread, storing it
 * in the cache when the request allows, and handing it to the delivery.
 */
public class NetworkDispatcher extends Thread {
    public final BlockingQueue<Request<?>> queue;
    public final Network network;
    public final CacheStorage cache;
    public final GestureCallback delivery;
    /**
     * volatile so that run sees the flag set by quit() from another thread.
     */
    public volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, CacheStorage cache,
                             GestureCallback delivery) {
        super("http-network");
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        // The interrupt wakes a blocked queue.take(), so the thread notices quit without waiting
        // for a request.
        interrupt();
    }

    @Override
    public void run() {
        // Background priority keeps network work from competing with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                // take() blocks until a request arrives; each request is handled in full before
                // the next is taken.
                processRequest(queue.take());
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored and the loop goes back to waiting.
                if (quit) {
                    // The interrupt flag is set again before returning, so code after run can
                    // still see it.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void processRequest(Request request) {
        long startMs = SystemClock.elapsedRealtime();
        try {
            request.addMarker("network-queue-take");
            // A request cancelled while queued is discarded without going to the network.
            if (request.isCanceled()) {
                request.log("network-discard-cancelled");
                request.cancel();
                return;
            }
            NetworkResponse networkResponse = network.performRequest(request);
            request.addMarker("network-http-complete");
            // A 304 for a request already answered from the cache needs no second delivery.
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.log("not-modified");
                request.cancel();
                return;
            }
            // Parsing runs on this worker thread, not on the delivery thread.
            VolleyRequest<?> response = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            // A cache entry is written only when the request allows caching and parsing produced
            // an entry in onError.
            if (request.shouldCache() && response.onError != null) {
                cache.put(request.getCacheKey(), response.onError);
                request.addMarker("network-cache-written");
            }
            // Marked before delivery, so a later 304 for this request hits the not-modified check
            // above and is discarded.
            request.markDelivered();
            delivery.deliverResponse(request, response);
            request.finish(response);
        } catch (BaseException error) {
            // The elapsed time is recorded on the error before it is delivered, and it is measured
            // from when this request was taken.
            error.networkTimeMs = SystemClock.elapsedRealtime() - startMs;
            // The request can replace the error through parseNetworkError before delivery.
            delivery.deliverError(request, request.parseNetworkError(error));
            request.cancel();
        } catch (Exception e) {
            DebugLog.e(e, "Unhandled exception %s", e.toString());
            BaseException error = new WrappedException(e);
            error.networkTimeMs = SystemClock.elapsedRealtime() - startMs;
            delivery.deliverError(request, error);
            request.cancel();
        }
    }
}
