/*
 * Routes HTTP requests into two shared priority queues and runs the threads that drain them. add()
 * records a request in the pending set, stamps it with a rising sequence number and puts it on the
 * cache queue, or straight on the network queue when it may not be cached; finish() takes it out
 * of the set. Nothing is processed until start(), which builds one cache dispatcher and one
 * network dispatcher per pool slot, all sharing the same queues, cache and delivery.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The HTTP request queue: a request added here is answered from the cache when it holds a fresh
 * entry, otherwise sent over the network by one of the worker threads; its listener is then called
 * on the main thread with the parsed response, or its error listener with the failure.
 */
public class NetworkRequestQueue {
    /**
     * Number of network threads the two-argument constructor asks for.
     */
    public static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    /**
     * Counts from 0, so the first request added gets sequence 1.
     */
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    /** Every request added and not finished yet. */
    public final Set<Request<?>> currentRequests = new HashSet<>();
    /**
     * Both queues are made once with the object, so requests still waiting when stop() is called
     * are taken by the threads of the next start().
     */
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();

    public final CacheStorage cache;
    public final Network network;
    public final GestureCallback delivery;
    /**
     * Sized by threadPoolSize and filled only by start(); a size of 0 starts the cache thread
     * alone.
     */
    public final NetworkDispatcher[] dispatchers;
    /**
     * Null until the first start(), then replaced by each start().
     */
    public CacheDispatcher cacheDispatcher;

    public NetworkRequestQueue(CacheStorage cache, Network network) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE);
    }

    public NetworkRequestQueue(CacheStorage cache, Network network, int threadPoolSize) {
        // Responses and errors are handed to a delivery bound to the main looper.
        this(cache, network, threadPoolSize, new MainThreadDelivery(new Handler(Looper.getMainLooper())));
    }

    /**
     * Only stores its parts; no thread runs until start() is called.
     */
    public NetworkRequestQueue(CacheStorage cache, Network network, int threadPoolSize, GestureCallback delivery) {
        this.cache = cache;
        this.network = network;
        this.delivery = delivery;
        this.dispatchers = new NetworkDispatcher[threadPoolSize];
    }

    /** Starts the cache thread and the network threads, stopping any that run. */
    public void start() {
        // Threads of an earlier start() are told to quit before new ones begin reading the same
        // queues.
        stop();
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();
        for (int i = 0; i < dispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(networkQueue, network, cache, delivery);
            dispatchers[i] = dispatcher;
            dispatcher.start();
        }
    }

    /**
     * Asks every dispatcher made by start() to quit; before the first start() all are null and
     * nothing happens, and the fields keep their old references afterwards.
     */
    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
    }

    public CacheStorage getCache() {
        return cache;
    }

    public int getSequenceNumber() {
        // Atomic, so two threads adding at once never get the same number.
        return sequenceGenerator.incrementAndGet();
    }

    /** Queues the request; requests that may not be cached skip the cache thread. */
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            // Recorded as pending before it is queued, so getPendingCount() already counts it
            // while a worker may be handling it.
            currentRequests.add(request);
        }
        // Numbered before either queue sees it, so no worker takes a request without a sequence.
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");
        if (!request.shouldCache()) {
            networkQueue.add(request);
        } else {
            cacheQueue.add(request);
        }
        return request;
    }

    /** Called by the request when it is done. */
    public <T> void finish(Request<T> request) {
        synchronized (currentRequests) {
            // Removing a request that is not in the set changes nothing.
            currentRequests.remove(request);
        }
    }

    /** Number of requests added and not yet finished. */
    public int getPendingCount() {
        synchronized (currentRequests) {
            return currentRequests.size();
        }
    }
}
