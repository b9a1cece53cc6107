/*
 * Immutable holder whose three fields the constructor sets once. adapterInfo is typed Object, so
 * its real type is known only to the code that reads it.
 */
package unnamed;

/** What a banner is built from: the request, the response config and the adapter's info. */
public final class AdLoadParams {
    public final AdRequestContext request;
    public final AdResponseConfig config;
    public final Object adapterInfo;

    public AdLoadParams(AdRequestContext request, AdResponseConfig config, Object adapterInfo) {
        this.request = request;
        this.config = config;
        this.adapterInfo = adapterInfo;
    }
}
