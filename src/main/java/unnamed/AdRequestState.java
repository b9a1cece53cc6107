/*
 * Wraps the AdRequestParams of a request in two layers, read as state.request.params.
 */
package unnamed;

/** The state of an ad request while an adapter loads it: the request and its parameters. */
public final class AdRequestState {
    public final Request request;

    public AdRequestState(Request request) {
        this.request = request;
    }

    /** The request: its parameters. */
    public static final class Request {
        public final AdRequestParams params;

        public Request(AdRequestParams params) {
            this.params = params;
        }
    }
}
