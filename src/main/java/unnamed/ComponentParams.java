/*
 * An immutable holder whose three references are set once in the constructor. extras is typed
 * Object, so it can carry any adapter's own type.
 */
package unnamed;

/** What the ad of a remote adapter is built from: the request, the response and the adapter's extras. */
public final class ComponentParams {
    public final RequestData requestData;
    public final AdResponse response;
    public final Object extras;

    public ComponentParams(RequestData requestData, AdResponse response, Object extras) {
        this.requestData = requestData;
        this.response = response;
        this.extras = extras;
    }
}
