/*
 * Both methods take the same request state and response info, so a caller passes one pair to
 * canLoad and then to load.
 */
package unnamed;

/** One way of loading an ad for a response: {@link #canLoad} tells whether it applies. */
public interface AdLoadStrategy<AdT> {
    boolean canLoad(AdRequestState requestState, AdResponseInfo responseInfo);

    AdResult<AdT> load(AdRequestState requestState, AdResponseInfo responseInfo);
}
