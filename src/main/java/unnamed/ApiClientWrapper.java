/*
 * Extends the platform client type and only remembers the GoogleApi it was created for.
 */
package unnamed;

/** The API client of one GoogleApi. */
public final class ApiClientWrapper<O extends ApiDescriptor.Options> extends com.google.android.gms.common.api.GoogleApiClient {
    public final GoogleApi<O> api;

    public ApiClientWrapper(GoogleApi<O> api) {
        this.api = api;
    }
}
