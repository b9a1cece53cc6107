/*
 * Immutable value handed on as an ItemParent. The request params, response data and ad unit id are
 * fixed at construction and read as public fields.
 */
package unnamed;

/** What an ad of a slot is built for: the request, the response data and the ad unit. */
public final class AdLoaderRequest implements ItemParent {
    public final AdRequestParams params;
    public final AdResponseData data;
    public final String adUnitId;

    public AdLoaderRequest(AdRequestParams params, AdResponseData data, String adUnitId) {
        this.params = params;
        this.data = data;
        this.adUnitId = adUnitId;
    }
}
