/*
 * One method that turns a zzaqx request into a pending AdResult.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

/** Asks for the stream of a request; the result is computed later. */
public interface StreamRequestTask<T> {
    AdResult<T> requestStream(zzaqx request);
}
