/*
 * A ContentHolder that also keeps the most recent Response, which is null until set.
 */
package unnamed;

/** Holds the last response of a request, and the content it resolved to. */
public class ResponseHolder extends ContentHolder {
    public Response lastResponse;
}
