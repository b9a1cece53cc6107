/*
 * Nests three immutable holders, so the ad request parcel is reached as params.request.adRequest
 * and the slot size as params.request.adSize. Each level only stores what its constructor is given
 * and does not check for null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;

/** The request an adapter renders for: the ad request parcel and the size of the slot. */
public final class AdRequestContext {
    public final Params params;

    public AdRequestContext(Params params) {
        this.params = params;
    }

    /** The request parameters. */
    public static final class Params {
        public final Data request;

        public Params(Data request) {
            this.request = request;
        }
    }

    /** The ad request parcel and the slot size. */
    public static final class Data {
        public final zzuh adRequest;
        public final zzuk adSize;

        public Data(zzuh adRequest, zzuk adSize) {
            this.adRequest = adRequest;
            this.adSize = adSize;
        }
    }
}
