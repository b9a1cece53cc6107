/*
 * Both lookup and removeByKey take a pool key and report the stream or its failure as an AdResult.
 */
package unnamed;

import java.io.InputStream;

/** The pool of response streams kept by pool key; a key it doesn't hold fails with {@link PoolMissException}. */
public interface PoolStreamSource {
    AdResult<InputStream> lookup(String poolKey);

    AdResult<InputStream> removeByKey(String poolKey);
}
