/*
 * Nests a zzuh request parcel two levels deep, read as
 * transaction.request.targeting.adRequestParcel; all three classes only store final references.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuh;

/** A mediation transaction: the request and its targeting. */
public final class AdTransaction {
    public final Request request;

    public AdTransaction(Request request) {
        this.request = request;
    }

    /** The request: its targeting. */
    public static final class Request {
        public final Targeting targeting;

        public Request(Targeting targeting) {
            this.targeting = targeting;
        }
    }

    /** The targeting: the ad request parcel. */
    public static final class Targeting {
        public final zzuh adRequestParcel;

        public Targeting(zzuh adRequestParcel) {
            this.adRequestParcel = adRequestParcel;
        }
    }
}
