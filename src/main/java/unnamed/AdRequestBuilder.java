/*
 * Because it extends ResponseConverter, a builder offers that interface's conversion alongside its
 * two ways of creating a request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

/** Makes the ad request of a component, with or without extras from the URL cache. */
public interface AdRequestBuilder extends ResponseConverter {
    AdResult<Response> create();

    AdResult<Response> withExtras(zzaqx extras);
}
