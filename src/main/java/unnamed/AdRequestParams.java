/*
 * Holds the mutable parameters of one ad request; the nested Request and RequestSettings carry the
 * app's request, its ad unit id and size.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.internal.ads.zzaqx;
import com.google.android.gms.internal.ads.zzuk;

/** The parameters of one ad request. */
public class AdRequestParams extends NativeAdRequestParams {
    /** The request as the app made it. */
    public Request adRequest;
    /** Options that make a new component load directly; null to load through the cached path. */
    public Object options;
    /** The size of the ad slot. */
    public zzuk sizeParcel;
    /** The key of the component to build for this request. */
    public RequestParams componentKey;
    /** What the component provider builds the request component from. */
    public RequestParams requestInfo;
    /** Extras of a request served from the URL cache; null when there are none. */
    public zzaqx extras;

    /** The request as the app made it. */
    public static final class Request {
        public RequestSettings requestConfig;
        /**
         * Starts as an empty Bundle, so readers need no null check unless it is replaced.
         */
        public Bundle networkExtras = new Bundle();
    }

    /** The ad unit and size of a request. */
    public static final class RequestSettings {
        public zzuk adSize;
        public String adUnitId;
    }
}
