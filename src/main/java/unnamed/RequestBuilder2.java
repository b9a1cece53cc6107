package unnamed;

/**
 * Adds nothing, and fixes the self type so chained calls return RequestBuilder2.
 */
public final class RequestBuilder2<TranscodeType> extends RequestBuilderBase<RequestBuilder2<TranscodeType>, TranscodeType> {
}
