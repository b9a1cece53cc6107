package unnamed;

/** The response and ad content an ad loader collects for one request. */
public final class ResultFuture extends ResponseHolder {
}
