package unnamed;

public final class ErrorFallback implements ErrorHandler {
    public static final ErrorHandler instance = new ErrorFallback();

    /**
     * Any failure turns into a result holding null, so callers must handle an empty value rather
     * than an exception.
     */
    @Override
    public final AdResult apply(Object throwable) {
        // Any failure is replaced by an empty result.
        return AdResults.of((Object) null);
    }
}
