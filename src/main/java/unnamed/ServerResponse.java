/*
 * An ad server reply, pairing the request parameters with the parsed body.
 */
package unnamed;

/** An ad server response: the request it answers and its parsed body. */
public final class ServerResponse {
    public final RequestParamsHolder request;
    public final ResponseBodyParser.Body payload;

    public ServerResponse(RequestParamsHolder request, ResponseBodyParser.Body payload) {
        this.request = request;
        this.payload = payload;
    }
}
