package unnamed;

import com.google.android.gms.internal.ads.zzum;

/** Observer that takes an ad payload. */
public interface AdPayloadReceiver {
    // Takes the delivered payload.
    void receive(zzum payload);
}
