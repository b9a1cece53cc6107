/*
 * Both lookups return an AdResult wrapping the stream: one by request and calling uid, one by key.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

import java.io.InputStream;

/** The cache of url response streams, asked when the pool misses. */
public interface UrlStreamCache {
    AdResult<InputStream> fetch(zzaqx request, int callingUid);

    AdResult<InputStream> removeByKey(String key);
}
