/*
 * Holds, in a final field, the parameters of the ad request that a ServerResponse answers.
 */
package unnamed;

/** The parameters of the ad request a {@link ServerResponse} answers. */
public final class RequestParamsHolder {
    public final AdRequestParams params;

    public RequestParamsHolder(AdRequestParams params) {
        this.params = params;
    }
}
