/*
 * Links one AdResponse to an impression tracker that is bound later. onAdShown reports an
 * impression only after a tracker is bound, and each call reports one.
 */
package unnamed;

/** Ties an ad response to the impression tracker of the ad built from it; each showing counts one impression. */
public final class ResponseBinder {
    public final AdResponse response;
    private volatile AdImpressionEmitter tracker;

    public ResponseBinder(AdResponse response) {
        this.response = response;
    }

    public void bind(AdImpressionEmitter tracker) {
        this.tracker = tracker;
    }

    /** The ad is shown: an impression if a tracker is bound. */
    public void onAdShown() {
        // The volatile field is read once into a local, so the null check and the call use the
        // same tracker even if bind runs at the same moment.
        AdImpressionEmitter t = tracker;
        if (t != null) {
            t.onAdImpression();
        }
    }
}
