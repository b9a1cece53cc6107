/*
 * Adapts a PoolStreamSource to StreamRequestTask: each request is answered by looking up its a_5
 * value in the pool given to create.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

import java.io.InputStream;

/** Looks a request's stream up in the pool by the request's pool key. */
public final class PoolLookupTask implements StreamRequestTask<InputStream> {
    public final PoolStreamSource pool;

    private PoolLookupTask(PoolStreamSource pool) {
        this.pool = pool;
    }

    public static PoolLookupTask create(PoolStreamSource pool) {
        return new PoolLookupTask(pool);
    }

    @Override
    public AdResult<InputStream> requestStream(zzaqx request) {
        // Only a_5 serves as the key; the pool's AdResult is returned unchanged, with nothing
        // removed or retried here.
        return pool.lookup(request.a_5);
    }
}
