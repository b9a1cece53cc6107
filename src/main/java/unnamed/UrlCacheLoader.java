/*
 * Loads or removes a URL stream for a request, first through the pool and, if the pool reports a
 * miss, through the cache. loadWithFallback holds the shared flow, and every asynchronous step
 * runs on executor. An empty key fails at once with PoolMissException. Otherwise the lookup runs,
 * and its ExecutionExceptions are mapped by ExecutionExceptionMapper. The outcome then goes
 * through errHandler, and a PoolMissException at any point before this triggers the fallback,
 * whose stream also passes through errHandler.
 */
package unnamed;

import android.os.Binder;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzaqx;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class UrlCacheLoader {
    public final ListeningExecutor executor;
    public final PoolStreamSource poolKeyProvider;
    public final Provider<UrlStreamCache> cache;

    public UrlCacheLoader(ListeningExecutor executor, PoolStreamSource poolKeyProvider, Provider<UrlStreamCache> cache) {
        this.executor = executor;
        this.poolKeyProvider = poolKeyProvider;
        this.cache = cache;
    }

    public final AdResult<zzaqx> load(zzaqx req) {
        StreamResponseReader responseReader = new StreamResponseReader(req);
        PoolStreamSource pool = poolKeyProvider;
        return loadWithFallback(req, PoolLookupTask.create(pool), request -> {
            // The fallback asks the cache, passing the Binder calling uid.
            return cache.get().fetch(request, Binder.getCallingUid());
        }, responseReader);
    }

    public final <RetT> AdResult<RetT> loadWithFallback(
            zzaqx req,
            StreamRequestTask<InputStream> lookup,
            StreamRequestTask<InputStream> fallbackLoad,
            ErrorHandler<InputStream, RetT> errHandler) {

        String poolKey = req.a_5;

        ThreadUtil.checkThread();

        boolean isEmpty = TextUtils.isEmpty(poolKey);
        AdResult<InputStream> foodWorm;

        // A null or empty key skips the pool lookup entirely and goes straight to the fallback
        // below.
        if (isEmpty) {
            foodWorm = Futures.failed(
                    new PoolMissException(0));
        } else {
            foodWorm = Futures.catching(
                    lookup.requestStream(req),
                    ExecutionException.class,
                    ExecutionExceptionMapper.INSTANCE,
                    executor);
        }

        AdResult<RetT> trollator = FutureChain.start(foodWorm)
                .then(errHandler, executor);

        // Only PoolMissException triggers the fallback, including one raised by errHandler; other
        // failures pass through unchanged.
        return Futures.catching(
                trollator,
                PoolMissException.class,
                missing -> {
                    return Futures.transformAsync(fallbackLoad.requestStream(req), errHandler, executor);
                },
                executor);
    }


    public final AdResult<Void> removeUrl(zzaqx req) {
        if (TextUtils.isEmpty(req.d)) {
            // An empty d fails the removal outright, without trying the pool or the cache.
            int i = 1;
            return Futures.failed(new CacheRequestException("Pool key missing from removeUrl call.", i));
        }

        ErrorHandler<InputStream, Void> errHandler = VoidResultFunction.INSTANCE;

        // Removal reuses the load flow: it removes from the pool first, and removes from the cache
        // on a miss.
        return loadWithFallback(
                req,
                request -> {
                    return poolKeyProvider.removeByKey(request.d);
                },
                request -> {
                    return cache.get().removeByKey(request.d);
                },
                errHandler);
    }
}
