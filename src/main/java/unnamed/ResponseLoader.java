/*
 * Base for loaders that send a zzaqx request and return an AdResult of the parsed ServerResponse.
 * Each loader is tied to the LoaderContext it was constructed with, and subclasses may throw
 * AdRequestException instead of returning a result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqx;

/** Loads the server response of an ad request. */
public abstract class ResponseLoader {
    public final LoaderContext loaderContext;

    public ResponseLoader(LoaderContext loaderContext) {
        this.loaderContext = loaderContext;
    }

    /** Sends {@code request}; the result holds the parsed response. */
    public abstract AdResult<ServerResponse> loadResponse(zzaqx request) throws AdRequestException;
}
