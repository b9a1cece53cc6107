/*
 * hasAdResponse tells whether an answer carries what createAd needs to build its ad as an
 * AdResult.
 */
package unnamed;

/** Makes the ad of an answer, when the answer has what it needs. */
public interface AdRequestHandler<T> extends LoadDispatcher {
    AdResult<T> createAd(AdRequest request, AdResponse response);

    boolean hasAdResponse(AdRequest request, AdResponse response);
}
