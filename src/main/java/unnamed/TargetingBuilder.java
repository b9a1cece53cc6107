/*
 * Fluent builder: each setter stores its value and returns this, and build hands all three values
 * to a new AdTargeting.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuh;

/** Collects the request parcel and ad type of a native request's targeting. */
public final class TargetingBuilder {
    private zzuh request;
    /**
     * Ad type is 1 unless setAdType is called; request and listener stay null if never set.
     */
    private int adType = 1;
    private Object eventListener;

    public TargetingBuilder setRequest(zzuh request) {
        this.request = request;
        return this;
    }

    public TargetingBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    /** The listener the targeting's events go to. */
    public TargetingBuilder setEventListener(Object eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    public AdTargeting build() {
        return new AdTargeting(request, adType, eventListener);
    }
}
