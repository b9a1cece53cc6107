package unnamed;

/**
 * Adds nothing, and fixes the self type so chained calls return DefaultTransitionOptions.
 */
public final class DefaultTransitionOptions<TranscodeType> extends RequestBuilderBase<DefaultTransitionOptions<TranscodeType>, TranscodeType> {
}
